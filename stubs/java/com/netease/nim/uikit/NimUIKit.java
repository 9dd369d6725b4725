package com.netease.nim.uikit;

import android.content.Context;

import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/** Stand-in for the IM UI kit (never published to a registry): its entry point, set up by the app's Application. */
public final class NimUIKit {
    private static Context context;
    private static UserInfoProvider userInfoProvider;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        userInfoProvider = NimUserInfoCache.getInstance();
    }

    public static Context getContext() {
        return context;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }
}
