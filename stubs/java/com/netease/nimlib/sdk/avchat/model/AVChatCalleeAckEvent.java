package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.avchat.b_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the callee's answer to a call. */
public class AVChatCalleeAckEvent extends AVChatCommonEvent {
    public AVChatCalleeAckEvent(AVChatEventType type, b_2 chat) {
        super(type, chat);
    }
}
