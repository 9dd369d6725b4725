package com.netease.nimlib.i;

import android.util.Log;

/** Stand-in for the IM SDK core (the served SDK clashes with this code's packages): the logger. */
public final class b_2 {
    public static void c(String tag, String message) {
        Log.i(tag, message);
    }
}
