package com.netease.nimlib.sdk.avchat.constant;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): how a call ended. */
public enum AVChatRecordState {
    Missed, Success, Rejected
}
