package com.netease.nimlib.avchat.a.c.a;

import java.util.Map;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the answer to joining a chat (type 14). */
public class h_2 extends com.netease.nimlib.b.d.a_2 {
    private final long time;
    private final long chatId;
    private final Map<String, Long> accountUids;
    private final String serverAddresses;
    private final String extra;
    private final String channelName;

    public h_2(long time, long chatId, Map<String, Long> accountUids, String serverAddresses, String extra, String channelName) {
        super(14);
        this.time = time;
        this.chatId = chatId;
        this.accountUids = accountUids;
        this.serverAddresses = serverAddresses;
        this.extra = extra;
        this.channelName = channelName;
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

    public String d() {
        return serverAddresses;
    }

    public String e() {
        return extra;
    }

    public String f() {
        return channelName;
    }
}
