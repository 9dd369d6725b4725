package com.netease.nimlib.avchat.a.b.a;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the request that joins a chat; a probe only asks and gets no chat data back. */
public class e_2 extends com.netease.nimlib.b.c.a_2 {
    private final boolean probe;

    public e_2(boolean probe) {
        this.probe = probe;
    }

    public boolean e() {
        return probe;
    }
}
