package com.netease.nimlib.avchat;

import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): a call record; the server sends it as JSON. */
public class h_2 {
    public long chatId;
    public AVChatType type;
    public List<String> accounts = new ArrayList<>();
    public long time;
    public AVChatRecordState state;
    public int duration;

    /** Reads a record from the server's JSON: chatId, type, accounts, time, state, duration. */
    public static h_2 a(String json) {
        try {
            JSONObject object = new JSONObject(json);
            h_2 record = new h_2();
            record.chatId = object.getLong("chatId");
            record.type = AVChatType.typeOfValue(object.optInt("type"));
            JSONArray accounts = object.optJSONArray("accounts");
            for (int i = 0; accounts != null && i < accounts.length(); i++) {
                record.accounts.add(accounts.getString(i));
            }
            record.time = object.optLong("time");
            record.state = AVChatRecordState.valueOf(object.optString("state", "Missed"));
            record.duration = object.optInt("duration");
            return record;
        } catch (Exception e) {
            throw new IllegalArgumentException("bad call record: " + json, e);
        }
    }

    public void a(AVChatType type) { this.type = type; }

    public void a(List<String> accounts) { this.accounts = accounts; }

    public void a(AVChatRecordState state) { this.state = state; }

    public void a(int duration) { this.duration = duration; }

    public void b(long time) { this.time = time; }

    public long b() { return time; }

    public void c(long chatId) { this.chatId = chatId; }

    public int getDuration() { return duration; }

    @Override
    public String toString() {
        return "record " + chatId + " " + type + " " + accounts + " " + state + " " + duration + "s";
    }
}
