package com.netease.nimlib.avchat.a.c.a;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): one call record, in property 10. */
public class l_2 extends com.netease.nimlib.b.d.a_2 {
    private final com.netease.nimlib.m.d.b.c_2 record;

    public l_2(com.netease.nimlib.m.d.b.c_2 record) {
        super(0);
        this.record = record;
    }

    public com.netease.nimlib.m.d.b.c_2 a() {
        return record;
    }
}
