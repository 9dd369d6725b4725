/*
 * Keeps five message fields fixed from construction; in the SDK, IMMessage is an interface, not a
 * constructible class.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): a chat message. */
public class IMMessage {
    private final String sessionId;
    private final String fromNick;
    private final MsgDirectionEnum direct;
    private final Map<String, Object> remoteExtension;
    private final MsgAttachment attachment;

    public IMMessage(String sessionId, String fromNick, MsgDirectionEnum direct, Map<String, Object> remoteExtension, MsgAttachment attachment) {
        this.sessionId = sessionId;
        this.fromNick = fromNick;
        this.direct = direct;
        this.remoteExtension = remoteExtension;
        this.attachment = attachment;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFromNick() {
        return fromNick;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }
}
