package com.netease.nimlib.b.f;

/** Stand-in for the IM SDK core (the served SDK clashes with this code's packages): how a request is sent. */
public final class a_2 {
    /** The sender keeps the request until its answer arrives. */
    public static final a_2 a = new a_2(true);
    /** Sent with no answer awaited. */
    public static final a_2 d = new a_2(false);

    public final boolean awaitsAnswer;

    private a_2(boolean awaitsAnswer) {
        this.awaitsAnswer = awaitsAnswer;
    }
}
