package com.netease.nimlib.b.c;

import java.io.Serializable;

/** Stand-in for the IM SDK core (the served SDK clashes with this code's packages): a request; the sender gives it a serial and the answer's result lands here. */
public abstract class a_2 {
    public byte service;
    public byte command;
    public int serial;
    public boolean answered;
    public Serializable result;

    public void a(byte service) {
        this.service = service;
    }

    public void b(byte command) {
        this.command = command;
    }
}
