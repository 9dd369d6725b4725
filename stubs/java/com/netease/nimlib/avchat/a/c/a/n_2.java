package com.netease.nimlib.avchat.a.c.a;

import java.util.Map;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the answer to a call (type 1). */
public class n_2 extends com.netease.nimlib.b.d.a_2 {
    private final long time;
    private final long chatId;
    private final Map<String, Long> accountUids;
    private final long uid;
    private final String account;
    private final String extra;
    private final String serverAddresses;

    public n_2(long time, long chatId, Map<String, Long> accountUids, long uid, String account, String extra, String serverAddresses) {
        super(1);
        this.time = time;
        this.chatId = chatId;
        this.accountUids = accountUids;
        this.uid = uid;
        this.account = account;
        this.extra = extra;
        this.serverAddresses = serverAddresses;
    }

    public long a() {
        return time;
    }

    public long b() {
        return chatId;
    }

    public Map<String, Long> c() {
        return accountUids;
    }

    public long d() {
        return uid;
    }

    public String e() {
        return account;
    }

    public String f() {
        return extra;
    }

    public String g() {
        return serverAddresses;
    }
}
