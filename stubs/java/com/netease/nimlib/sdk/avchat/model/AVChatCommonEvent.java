package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.avchat.b_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): an AV-chat event about one chat. */
public class AVChatCommonEvent {
    public final AVChatEventType type;
    public final b_2 chat;

    public AVChatCommonEvent(AVChatEventType type, b_2 chat) {
        this.type = type;
        this.chat = chat;
    }
}
