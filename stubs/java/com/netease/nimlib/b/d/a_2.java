package com.netease.nimlib.b.d;

/** Stand-in for the IM SDK core (the served SDK clashes with this code's packages): a response from the server. */
public abstract class a_2 {
    private final int type;
    private int serial;
    private int code = 200;

    protected a_2(int type) {
        this.type = type;
    }

    /** Sets the serial of the request this answers and the result code (200 is success). */
    public a_2 a(int serial, int code) {
        this.serial = serial;
        this.code = code;
        return this;
    }

    public boolean m() {
        return code == 200;
    }

    public int p() {
        return type;
    }

    public int q() {
        return serial;
    }
}
