package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

/** Stand-in for the IM UI kit (never published to a registry): screen sizes. */
public final class ScreenUtil {
    public static int dip2px(float dips) {
        return (int) (dips * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
