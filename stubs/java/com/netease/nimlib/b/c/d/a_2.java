package com.netease.nimlib.b.c.d;

import java.util.List;

/** Stand-in for the IM SDK core (the served SDK clashes with this code's packages): a request carrying a list of ids. */
public class a_2 extends com.netease.nimlib.b.c.a_2 {
    public List<Long> ids;

    public void a(List<Long> ids) {
        this.ids = ids;
    }
}
