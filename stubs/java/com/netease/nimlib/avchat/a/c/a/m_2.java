package com.netease.nimlib.avchat.a.c.a;

import java.util.List;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): a list of call records, each in property 10 with its id in 12. */
public class m_2 extends com.netease.nimlib.b.d.a_2 {
    private final List<com.netease.nimlib.m.d.b.c_2> records;

    public m_2(List<com.netease.nimlib.m.d.b.c_2> records) {
        super(0);
        this.records = records;
    }

    public List<com.netease.nimlib.m.d.b.c_2> a() {
        return records;
    }
}
