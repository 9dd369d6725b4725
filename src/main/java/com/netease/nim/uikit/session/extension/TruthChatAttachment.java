/*
 * Message attachment holding a value string and a list of strings, both fixed at construction. The
 * list is stored as passed, not copied, so later changes by the caller show through getFlag.
 */
package com.netease.nim.uikit.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

/**
 * A truth-words question and the answers offered for it.
 */
public class TruthChatAttachment implements MsgAttachment {
    private final String value;
    private final List<String> flag;

    public TruthChatAttachment(String value, List<String> flag) {
        this.value = value;
        this.flag = flag;
    }

    public String getValue() {
        return value;
    }

    public List<String> getFlag() {
        return flag;
    }
}
