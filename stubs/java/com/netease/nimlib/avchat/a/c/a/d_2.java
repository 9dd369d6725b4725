package com.netease.nimlib.avchat.a.c.a;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): a completion that carries no data (types 4, 6, 8, 10). */
public class d_2 extends com.netease.nimlib.b.d.a_2 {

    public d_2(int type) {
        super(type);
    }
}
