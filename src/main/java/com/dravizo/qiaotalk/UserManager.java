package com.dravizo.qiaotalk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dravizo.qiaotalk.avchat.AVChatActivity;
import com.dravizo.qiaotalk.mvp.bean.CardInfo;
import com.dravizo.qiaotalk.mvp.bean.UserBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.netease.nim.uikit.cache.NimUserInfoCache;

import config.ApiUrls;
import utils.DensityUtils;

/**
 * The logged-in user: the user JSON that sign-in stores in SharedPreferences file "user", key "user".
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private SharedPreferences preferences;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** Called by the Application before any screen asks for the user. */
    public static void init(Context context) {
        INSTANCE.preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /** The stored user, or null when none is stored. */
    public UserBean getUser() {
        String json = preferences.getString("user", null);
        return json == null ? null : new UserBean(json);
    }

    public UserBean getUserInfo() {
        return getUser();
    }

    /** A stored user with a session. */
    public boolean isLogin() {
        UserBean user = getUser();
        return user != null && !DensityUtils.isEmpty(user.session);
    }

    public boolean isHost() {
        UserBean user = getUser();
        return user != null && user.role == 1;
    }

    /** Nickname, avatar, sex and birthday are all set. */
    public boolean isInfoComplete() {
        UserBean user = getUser();
        return user != null && !DensityUtils.isEmpty(user.nickname) && !DensityUtils.isEmpty(user.avatar)
                && user.sex != 0 && user.birthday != 0;
    }

    /** The card in the user's bankCard JSON, or null when there is none. */
    public CardInfo getCardInfo() {
        UserBean user = getUser();
        return user == null || DensityUtils.isEmpty(user.bankCard) ? null : new CardInfo(user.bankCard);
    }

    public boolean isFriend(String accid) {
        return NimUserInfoCache.getInstance().isFriend(accid);
    }

    /** Forgets the stored user. */
    public void logout() {
        preferences.edit().remove("user").commit();
    }

    /** Asks the API server for the user userId, as the stored user. */
    public void requestUserInfo(Context context, String userId, StringCallback callback) {
        UserBean user = getUser();
        OkGo.post(ApiUrls.USER_INFO).tag(context.getClass().getSimpleName())
                .params("id", user == null ? "" : user.uid)
                .params("session", user == null ? "" : user.session)
                .params("userId", userId)
                .execute(callback);
    }

    /** Opens the call screen for the user's account, charged or not; sign-in comes first. */
    public void startAvChat(Activity activity, UserBean userInfo, boolean charged) {
        if (!isLogin()) {
            MyLoginActivity.start(activity);
            return;
        }
        // Nothing to call before the profile has loaded.
        if (userInfo == null) return;
        Intent intent = new Intent(activity, AVChatActivity.class);
        intent.putExtra("account", userInfo.accid);
        intent.putExtra("AV_CHAT_ACTIVITY_CHARGE_TYPE", charged);
        activity.startActivity(intent);
    }
}
