package com.netease.nimlib.avchat.a.c.a;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): chat info (type 13). */
public class f_2 extends com.netease.nimlib.b.d.a_2 {
    private final String info;

    public f_2(String info) {
        super(13);
        this.info = info;
    }

    public String a() {
        return info;
    }
}
