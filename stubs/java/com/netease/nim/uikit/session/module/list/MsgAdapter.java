package com.netease.nim.uikit.session.module.list;

/** Stand-in for the IM UI kit (never published to a registry): the message list's adapter, as far as its view holders reach it. */
public class MsgAdapter {
    private ViewHolderEventListener eventListener;

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface ViewHolderEventListener {
        void onTruthWordsAnswerClick(String answer);
    }
}
