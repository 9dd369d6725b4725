package com.netease.nimlib.avchat.a.c.a;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): a chat request's answer (type 3). */
public class i_2 extends com.netease.nimlib.b.d.a_2 {
    private final String value;

    public i_2(String value) {
        super(3);
        this.value = value;
    }

    public String a() {
        return value;
    }
}
