package com.netease.nimlib.b.b;

import com.netease.nimlib.b.c.a_2;
import com.netease.nimlib.b.d_2;

import java.io.Serializable;

/** Stand-in for the IM SDK core (the served SDK clashes with this code's packages): the base of the response handlers. */
public abstract class i_2 {
    public abstract void a(com.netease.nimlib.b.d.a_2 response);

    /** Delivers the result to the request this response answers. */
    protected void a(com.netease.nimlib.b.d.a_2 response, Serializable result) {
        d_2.a().a(response.q(), result);
    }

    /** The request this response answers, or null. */
    protected a_2 b(com.netease.nimlib.b.d.a_2 response) {
        return d_2.a().b(response.q());
    }
}
