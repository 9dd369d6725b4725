package com.netease.nimlib.avchat.a.b.a;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the request that hangs up or rejects a chat. */
public class d_2 extends com.netease.nimlib.b.c.a_2 {
    public final long chatId;

    public d_2(long chatId) {
        this.chatId = chatId;
    }
}
