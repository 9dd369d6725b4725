package com.netease.nimlib.avchat;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the call record store, one record a chat id. */
public final class d_2 {
    static final Map<Long, h_2> records = new LinkedHashMap<>();
    /** Chat ids whose record came from the server's list. */
    static final Map<Long, Boolean> fromList = new LinkedHashMap<>();

    public static void a(h_2 record) {
        a(record, false);
    }

    public static synchronized void a(h_2 record, boolean listed) {
        records.put(record.chatId, record);
        fromList.put(record.chatId, listed);
    }

    public static synchronized Map<Long, h_2> all() {
        return new LinkedHashMap<>(records);
    }

    public static synchronized boolean listed(long chatId) {
        return Boolean.TRUE.equals(fromList.get(chatId));
    }
}
