package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.avchat.b_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the answer of the callee's other online client. */
public class AVChatOnlineAckEvent extends AVChatCommonEvent {
    public final int clientType;

    public AVChatOnlineAckEvent(AVChatEventType type, b_2 chat, int clientType) {
        super(type, chat);
        this.clientType = clientType;
    }
}
