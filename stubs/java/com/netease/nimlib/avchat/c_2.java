package com.netease.nimlib.avchat;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): looks up a stored call record by chat id. */
public final class c_2 {
    public static h_2 a(long chatId) {
        synchronized (d_2.class) {
            return d_2.records.get(chatId);
        }
    }
}
