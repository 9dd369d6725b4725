/*
 * Acts only when response.m() is true and p() equals 12, casting to j_2 and passing its a(), d(),
 * b() and c() values, in that order, to g_2.a.
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.j_2;
import com.netease.nimlib.avchat.g_2;
import com.netease.nimlib.b.b.i_2;

public final class a_2 extends i_2 {
    @Override
    public final void a(com.netease.nimlib.b.d.a_2 response) {
        if (response.m()) {
            switch (response.p()) {
                case 12:
                    j_2 callInfo = (j_2) response;
                    g_2.a(callInfo.a(), callInfo.d(), callInfo.b(), callInfo.c());
                    return;
                default:
                    return;
            }
        }
    }
}
