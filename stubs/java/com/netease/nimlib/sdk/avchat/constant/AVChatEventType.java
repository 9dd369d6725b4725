package com.netease.nimlib.sdk.avchat.constant;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): what an AV-chat event tells. */
public enum AVChatEventType {
    CALLEE_ACK_AGREE, CALLEE_ACK_REJECT, PEER_HANG_UP, CONTROL_NOTIFICATION,
    CALLEE_ONLINE_CLIENT_ACK_AGREE, CALLEE_ONLINE_CLIENT_ACK_REJECT
}
