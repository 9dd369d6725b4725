package com.netease.nimlib.avchat.a.b.a;

import java.util.List;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the request that starts a call. */
public class h_2 extends com.netease.nimlib.b.c.a_2 {
    private final int chatType;
    private final List<String> callees;
    private final boolean hangUpWhenAnswered;

    public h_2(int chatType, List<String> callees, boolean hangUpWhenAnswered) {
        this.chatType = chatType;
        this.callees = callees;
        this.hangUpWhenAnswered = hangUpWhenAnswered;
    }

    public List<String> d() {
        return callees;
    }

    public int e() {
        return chatType;
    }

    public boolean g() {
        return hangUpWhenAnswered;
    }
}
