package com.netease.nimlib.sdk.uinfo;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): gives the user info of an account. */
public interface UserInfoProvider {
    UserInfo getUserInfo(String account);

    interface UserInfo {
        String getName();
    }
}
