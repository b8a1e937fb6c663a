// Stand-in for azhon AppUpdate's NumberProgressBar (not served): a bar drawing its percentage.
package com.azhon.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (paint.getTextSize() * 1.5f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = paint.measureText(text), y = getHeight() / 2f;
        float end = (getWidth() - textWidth) * progress / 100f;
        // The reached and text colours are fixed here. The library's bar lets callers and XML
        // attributes set them.
        paint.setColor(Color.parseColor("#FF3F7CF7"));
        canvas.drawRect(0, y - 2, end, y + 2, paint);
        canvas.drawText(text, end, y + paint.getTextSize() / 3, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(end + textWidth, y - 2, getWidth(), y + 2, paint);
    }
}
