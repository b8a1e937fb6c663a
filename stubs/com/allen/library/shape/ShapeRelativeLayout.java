// Stand-in for ShapeRelativeLayout (com.allen.library, not served): a RelativeLayout whose rounded
// solid background comes from shapeSolidColor/shapeCornersRadius and can be changed per corner.
package com.allen.library.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.allen.library.helper.ShapeBuilder;
import com.zenvetra.khy.module.resource.R;

public class ShapeRelativeLayout extends RelativeLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout);
        shapeBuilder = new ShapeBuilder(a.getColor(R.styleable.ShapeRelativeLayout_shapeSolidColor, Color.WHITE),
                a.getDimension(R.styleable.ShapeRelativeLayout_shapeCornersRadius, 0f));
        a.recycle();
        shapeBuilder.into(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
