package com.netease.nimlib.avchat.a.c.a;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the callee's answer (type 5). */
public class c_2 extends com.netease.nimlib.b.d.a_2 {
    private final String account;
    private final int chatType;
    private final long chatId;
    private final boolean agree;

    public c_2(String account, int chatType, long chatId, boolean agree) {
        super(5);
        this.account = account;
        this.chatType = chatType;
        this.chatId = chatId;
        this.agree = agree;
    }

    public String a() {
        return account;
    }

    public int b() {
        return chatType;
    }

    public long c() {
        return chatId;
    }

    public boolean d() {
        return agree;
    }
}
