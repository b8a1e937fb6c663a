// Stand-in for SuperTextView (com.coorchice.library, not served): a TextView on a solid background
// whose corners (stv_corner) are rounded or square one by one.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import com.zenvetra.khy.module.resource.R;

public class SuperTextView extends AppCompatTextView {
    private final float corner;
    private int solid;
    private boolean leftTop = true, rightTop = true, rightBottom = true, leftBottom = true;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only stv_corner and stv_solid are read here; other attributes of CoorChice's
        // SuperTextView, such as stroke width and colour, have no effect.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoorSuperTextView);
        corner = a.getDimension(R.styleable.CoorSuperTextView_stv_corner, 0f);
        solid = a.getColor(R.styleable.CoorSuperTextView_stv_solid, Color.TRANSPARENT);
        a.recycle();
        updateBackground();
    }

    private SuperTextView updateBackground() {
        float lt = leftTop ? corner : 0, rt = rightTop ? corner : 0, rb = rightBottom ? corner : 0, lb = leftBottom ? corner : 0;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solid);
        drawable.setCornerRadii(new float[]{lt, lt, rt, rt, rb, rb, lb, lb});
        setBackground(drawable);
        return this;
    }

    public SuperTextView setSolid(int color) {
        solid = color;
        return updateBackground();
    }

    public SuperTextView setLeftTopCornerEnable(boolean enable) {
        leftTop = enable;
        return updateBackground();
    }

    public SuperTextView setRightTopCornerEnable(boolean enable) {
        rightTop = enable;
        return updateBackground();
    }

    public SuperTextView setRightBottomCornerEnable(boolean enable) {
        rightBottom = enable;
        return updateBackground();
    }

    public SuperTextView setLeftBottomCornerEnable(boolean enable) {
        leftBottom = enable;
        return updateBackground();
    }
}
