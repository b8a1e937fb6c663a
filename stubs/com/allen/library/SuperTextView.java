// Stand-in for SuperTextView (com.allen.library, not served): a row with start, centre and end
// texts, set from the sLeft/sCenter/sRightTextString attributes or in code.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zenvetra.khy.module.resource.R;

public class SuperTextView extends RelativeLayout {
    private final TextView start, center, end;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the three text attributes are read here; the library's row also takes icons,
        // dividers, text styles and more from its attributes, and this stub ignores them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        start = add(a.getString(R.styleable.SuperTextView_sLeftTextString), RelativeLayout.ALIGN_PARENT_START);
        center = add(a.getString(R.styleable.SuperTextView_sCenterTextString), RelativeLayout.CENTER_HORIZONTAL);
        end = add(a.getString(R.styleable.SuperTextView_sRightTextString), RelativeLayout.ALIGN_PARENT_END);
        a.recycle();
    }

    private TextView add(CharSequence text, int rule) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        addView(view, lp);
        return view;
    }

    public SuperTextView setRightString(CharSequence text) {
        end.setText(text);
        return this;
    }

    public SuperTextView setStartOnClickListener(View.OnClickListener listener) {
        start.setOnClickListener(listener);
        return this;
    }

    public SuperTextView setEndOnClickListener(View.OnClickListener listener) {
        end.setOnClickListener(listener);
        return this;
    }
}
