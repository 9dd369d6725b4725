/*
 * Builds a back arrow and a centered title in code. The arrow finishes the hosting screen, so the
 * context has to be an Activity, and the title comes from the android:text attribute of the layout
 * tag.
 */
package com.dravizo.qiaotalk.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A screen's title bar: a back arrow that closes the screen, and the title given as android:text.
 */
public class TitleBar extends RelativeLayout {
    public TitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(v -> ((Activity) context).finish());
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        TextView title = new TextView(context);
        // Returns null when the attribute is absent, which leaves the title empty.
        title.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
