package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.avchat.b_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatControlCommand;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): a control command from the peer. */
public class AVChatControlEvent extends AVChatCommonEvent {
    public final AVChatControlCommand command;

    public AVChatControlEvent(AVChatEventType type, b_2 chat, AVChatControlCommand command) {
        super(type, chat);
        this.command = command;
    }
}
