package com.netease.nimlib.sdk.avchat.constant;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): a control command sent during a call. */
public enum AVChatControlCommand {
    UNKNOWN(-1), AUDIO_ON(1), AUDIO_OFF(2), VIDEO_ON(3), VIDEO_OFF(4), BUSY(5);

    private final int value;

    AVChatControlCommand(int value) {
        this.value = value;
    }

    public static AVChatControlCommand typeOfValue(int value) {
        for (AVChatControlCommand command : values()) {
            if (command.value == value) {
                return command;
            }
        }
        return UNKNOWN;
    }
}
