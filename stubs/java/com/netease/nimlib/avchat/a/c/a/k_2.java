package com.netease.nimlib.avchat.a.c.a;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the answer of the callee's other online client (type 12). */
public class k_2 extends com.netease.nimlib.b.d.a_2 {
    private final long time;
    private final long chatId;
    private final int chatType;
    private final boolean agree;
    private final int clientType;

    public k_2(long time, long chatId, int chatType, boolean agree, int clientType) {
        super(12);
        this.time = time;
        this.chatId = chatId;
        this.chatType = chatType;
        this.agree = agree;
        this.clientType = clientType;
    }

    public long a() {
        return time;
    }

    public long b() {
        return chatId;
    }

    public int c() {
        return chatType;
    }

    public boolean d() {
        return agree;
    }

    public int e() {
        return clientType;
    }
}
