package com.netease.nimlib.avchat.a.c.a;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): call info (type 12 of its service). */
public class j_2 extends com.netease.nimlib.b.d.a_2 {
    private final long chatId;
    private final int chatType;
    private final long time;
    private final String account;

    public j_2(long chatId, int chatType, long time, String account) {
        super(12);
        this.chatId = chatId;
        this.chatType = chatType;
        this.time = time;
        this.account = account;
    }

    public long a() {
        return chatId;
    }

    public int b() {
        return chatType;
    }

    public long c() {
        return time;
    }

    public String d() {
        return account;
    }
}
