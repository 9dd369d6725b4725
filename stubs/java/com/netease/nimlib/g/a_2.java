package com.netease.nimlib.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Stand-in for the IM SDK core (the served SDK clashes with this code's packages): the observer notifier: an event goes to the observers registered under its name. */
public final class a_2 {
    private static final Map<String, List<Consumer<Object>>> observers = new HashMap<>();

    public static synchronized void b(String name, Consumer<Object> observer) {
        observers.computeIfAbsent(name, k -> new ArrayList<>()).add(observer);
    }

    public static void a(String name, Object event) {
        List<Consumer<Object>> list;
        synchronized (a_2.class) {
            list = new ArrayList<>(observers.getOrDefault(name, new ArrayList<>()));
        }
        for (Consumer<Object> observer : list) {
            observer.accept(event);
        }
    }
}
