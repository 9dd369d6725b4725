package com.netease.nimlib;

/** Stand-in for the IM SDK core (the served SDK clashes with this code's packages): the current account. */
public final class b_2 {
    private static String account;

    public static void a(String current) {
        account = current;
    }

    public static String b() {
        return account;
    }
}
