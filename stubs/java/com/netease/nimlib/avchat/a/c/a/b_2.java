package com.netease.nimlib.avchat.a.c.a;

import java.util.Map;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): an incoming call (type 2). */
public class b_2 extends com.netease.nimlib.b.d.a_2 {
    private final String serverAddresses;
    private final String caller;
    private final int chatType;
    private final long chatId;
    private final long time;
    private final long uid;
    private final Map<String, Long> accountUids;
    private final String extra;
    private final boolean needRecord;
    private final boolean offline;

    public b_2(String serverAddresses, String caller, int chatType, long chatId, long time, long uid, Map<String, Long> accountUids, String extra, boolean needRecord, boolean offline) {
        super(2);
        this.serverAddresses = serverAddresses;
        this.caller = caller;
        this.chatType = chatType;
        this.chatId = chatId;
        this.time = time;
        this.uid = uid;
        this.accountUids = accountUids;
        this.extra = extra;
        this.needRecord = needRecord;
        this.offline = offline;
    }

    public String a() {
        return serverAddresses;
    }

    public String b() {
        return caller;
    }

    public int c() {
        return chatType;
    }

    public long d() {
        return chatId;
    }

    public long e() {
        return time;
    }

    public long f() {
        return uid;
    }

    public Map<String, Long> g() {
        return accountUids;
    }

    public String h() {
        return extra;
    }

    public boolean i() {
        return needRecord;
    }

    public boolean n() {
        return offline;
    }
}
