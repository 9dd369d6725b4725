package com.netease.nimlib.avchat.b;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the IM SDK core (the served SDK clashes with this code's packages): the SDK's switches, all on until turned off. */
public final class b_2 {
    private static final Set<Integer> off = new HashSet<>();

    public static synchronized boolean a(int key) {
        return !off.contains(key);
    }

    public static synchronized void a(int key, boolean on) {
        if (on) {
            off.remove(key);
        } else {
            off.add(key);
        }
    }
}
