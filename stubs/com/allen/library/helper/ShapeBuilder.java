// Stand-in for SuperTextView's ShapeBuilder (com.allen.library, not served): a rounded, solid background.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private final float[] radii = new float[8];
    private final int solidColor;

    public ShapeBuilder(int solidColor, float radius) {
        this.solidColor = solidColor;
        java.util.Arrays.fill(radii, radius);
    }

    private ShapeBuilder corner(int index, float radius) {
        radii[index] = radius;
        radii[index + 1] = radius;
        return this;
    }

    public ShapeBuilder setShapeCornersTopLeftRadius(float radius) {
        return corner(0, radius);
    }

    public ShapeBuilder setShapeCornersTopRightRadius(float radius) {
        return corner(2, radius);
    }

    public ShapeBuilder setShapeCornersBottomRightRadius(float radius) {
        return corner(4, radius);
    }

    public ShapeBuilder setShapeCornersBottomLeftRadius(float radius) {
        return corner(6, radius);
    }

    /**
     * Only a solid fill and corner radii are drawn here; the library's builder can also set
     * stroke, gradient and pressed-state colours.
     */
    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadii(radii.clone());
        view.setBackground(drawable);
    }
}
