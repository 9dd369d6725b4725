package com.netease.nimlib.m.d.b;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the IM SDK core (the served SDK clashes with this code's packages): a property bag of numbered values. */
public final class c_2 {
    private final Map<Integer, String> values = new HashMap<>();

    public c_2 a(int key, Object value) {
        values.put(key, String.valueOf(value));
        return this;
    }

    public String c(int key) {
        return values.get(key);
    }

    public long e(int key) {
        String value = values.get(key);
        return value == null ? 0 : Long.parseLong(value);
    }
}
