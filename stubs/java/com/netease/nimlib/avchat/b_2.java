package com.netease.nimlib.avchat;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.io.Serializable;
import java.util.Map;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the data of one AV chat. */
public class b_2 implements Serializable {
    public long chatId;
    public String account;
    public AVChatType type;
    public long time;
    public long uid;
    public String serverAddresses;
    public String extra;
    public String channelName;
    public boolean needRecord;
    public Map<String, Long> accountUids;

    public b_2() {
    }

    public b_2(long chatId, String account, AVChatType type) {
        this(chatId, account, type, 0);
    }

    public b_2(long chatId, String account, AVChatType type, long time) {
        this.chatId = chatId;
        this.account = account;
        this.type = type;
        this.time = time;
    }

    public void a(long chatId) { this.chatId = chatId; }

    public void a(String account) { this.account = account; }

    public void a(AVChatType type) { this.type = type; }

    public void a(Map<String, Long> accountUids) { this.accountUids = accountUids; }

    public void a(boolean needRecord) { this.needRecord = needRecord; }

    public void b(long time) { this.time = time; }

    public void b(String extra) { this.extra = extra; }

    public void c(long uid) { this.uid = uid; }

    public void c(String serverAddresses) { this.serverAddresses = serverAddresses; }

    public void e(String channelName) { this.channelName = channelName; }
}
