package com.dravizo.qiaotalk.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView on a rounded solid background, in the colour its layout gives as background.
 */
public class CustumShapeBgTextView extends TextView {
    public CustumShapeBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(getBackground() instanceof ColorDrawable ? ((ColorDrawable) getBackground()).getColor() : 0xFFFE6187);
        shape.setCornerRadius(15 * getResources().getDisplayMetrics().density);
        setBackgroundDrawable(shape);
    }
}
