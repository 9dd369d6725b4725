package com.netease.nimlib.avchat;

import java.io.Serializable;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): a value answered to a chat request. */
public class e_2 implements Serializable {
    public final String value;

    public e_2(String value) {
        this.value = value;
    }
}
