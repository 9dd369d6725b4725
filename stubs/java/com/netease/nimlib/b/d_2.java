package com.netease.nimlib.b;

import com.netease.nimlib.b.c.a_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the IM SDK core (the served SDK clashes with this code's packages): the request sender. It keeps what it sends in {@link #sent} (there is no server link),
 * and the requests that await an answer by serial. */
public final class d_2 {
    private static final d_2 INSTANCE = new d_2();
    public final List<a_2> sent = new ArrayList<>();
    private final Map<Integer, a_2> waiting = new HashMap<>();
    private int serial;

    public static d_2 a() {
        return INSTANCE;
    }

    public synchronized int a(a_2 request) {
        return a(request, com.netease.nimlib.b.f.a_2.a);
    }

    public synchronized int a(a_2 request, com.netease.nimlib.b.f.a_2 option) {
        request.serial = ++serial;
        sent.add(request);
        if (option.awaitsAnswer) {
            waiting.put(request.serial, request);
        }
        return request.serial;
    }

    /** The request still waiting under this serial, or null. */
    public synchronized a_2 b(int serial) {
        return waiting.get(serial);
    }

    /** Hands the result to the request waiting under this serial; it waits no more. */
    public synchronized void a(int serial, Serializable result) {
        a_2 request = waiting.remove(serial);
        if (request != null) {
            request.result = result;
            request.answered = true;
        }
    }
}
