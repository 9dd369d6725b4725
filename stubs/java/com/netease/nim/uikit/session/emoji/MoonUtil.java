package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the IM UI kit (never published to a registry): emoji text; the kit's emoji art is not here, so the text is set as it is. */
public final class MoonUtil {
    public static void identifyFaceExpression(Context context, TextView textView, String value, int align) {
        textView.setText(value);
    }
}
