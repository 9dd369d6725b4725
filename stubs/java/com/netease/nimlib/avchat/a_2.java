package com.netease.nimlib.avchat;

import java.io.Serializable;

/** Stand-in for the IM SDK (the served SDK clashes with this code's packages): chat info answered to an info request. */
public class a_2 implements Serializable {
    public String info;

    public void a(String info) {
        this.info = info;
    }
}
