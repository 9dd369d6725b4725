package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.AVChatObserver;

/**
 * Posted by d_2 to the main looper: tells the incoming-call observers about the chat.
 */
final class d_2$1 implements Runnable {
    private final com.netease.nimlib.avchat.b_2 chatData;

    d_2$1(d_2 handler, com.netease.nimlib.avchat.b_2 chatData) {
        this.chatData = chatData;
    }

    @Override
    public final void run() {
        com.netease.nimlib.g.a_2.a(AVChatObserver.class.getSimpleName() + "/observeIncomingCall", chatData);
    }
}
