package com.netease.nimlib.avchat;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): keeps the call info the server last sent. */
public final class g_2 {
    public static b_2 last;

    public static void a(long chatId, String account, int type, long time) {
        last = new b_2(chatId, account, AVChatType.typeOfValue(type), time);
    }
}
