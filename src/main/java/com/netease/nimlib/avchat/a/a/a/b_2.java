/*
 * When response.m() is true, casts it to l_2, wraps a().c(10) with h_2.a and passes the result to
 * avchat d_2.a; otherwise does nothing.
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.l_2;
import com.netease.nimlib.avchat.h_2;
import com.netease.nimlib.b.b.i_2;

public final class b_2 extends i_2 {
    @Override
    public final void a(com.netease.nimlib.b.d.a_2 response) {
        if (response.m()) {
            com.netease.nimlib.avchat.d_2.a(h_2.a(((l_2) response).a().c(10)));
        }
    }
}
