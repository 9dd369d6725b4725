package com.netease.nimlib.sdk.msg.attachment;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): a message's attachment. */
public interface MsgAttachment {
}
