package com.netease.nimlib.avchat.a.c.a;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the peer hung up (type 7). */
public class g_2 extends com.netease.nimlib.b.d.a_2 {
    private final String account;
    private final long chatId;
    private final long time;

    public g_2(String account, long chatId, long time) {
        super(7);
        this.account = account;
        this.chatId = chatId;
        this.time = time;
    }

    public String a() {
        return account;
    }

    public long b() {
        return chatId;
    }

    public long c() {
        return time;
    }
}
