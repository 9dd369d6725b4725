package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): whether a message was received or sent. */
public enum MsgDirectionEnum {
    In, Out
}
