package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the IM UI kit (never published to a registry): the IM users' names, aliases and the friend list, in memory;
 * the IM stand-in fills it with {@link #put}. */
public final class NimUserInfoCache implements UserInfoProvider {
    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, String> aliases = new HashMap<>();
    private final Set<String> friends = new HashSet<>();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String account, String name, String alias, boolean friend) {
        names.put(account, name);
        aliases.put(account, alias);
        if (friend) {
            friends.add(account);
        } else {
            friends.remove(account);
        }
    }

    public synchronized String getAlias(String account) {
        return aliases.get(account);
    }

    public synchronized boolean isFriend(String account) {
        return friends.contains(account);
    }

    @Override
    public synchronized UserInfo getUserInfo(String account) {
        final String name = names.containsKey(account) ? names.get(account) : account;
        return () -> name;
    }
}
