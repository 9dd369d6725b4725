package com.dravizo.qiaotalk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A tag showing sex and age: ♂ on blue or ♀ on pink, then the age.
 */
public class SexTagView extends TextView {
    public SexTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSexAndAge(boolean male, int age) {
        setText((male ? "♂" : "♀") + age);
        setBackgroundColor(male ? 0xFF4A90E2 : 0xFFFE6187);
    }
}
