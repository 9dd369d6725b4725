package com.netease.nimlib.avchat;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): the AV-chat observer type; its simple name prefixes the observer names. */
public interface AVChatObserver {
}
