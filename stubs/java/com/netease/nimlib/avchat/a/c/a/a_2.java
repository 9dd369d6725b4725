package com.netease.nimlib.avchat.a.c.a;

import java.util.Map;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the account-to-uid mapping of a chat (type 15). */
public class a_2 extends com.netease.nimlib.b.d.a_2 {
    private final Map<String, Long> accountUids;

    public a_2(Map<String, Long> accountUids) {
        super(15);
        this.accountUids = accountUids;
    }

    public Map<String, Long> a() {
        return accountUids;
    }
}
