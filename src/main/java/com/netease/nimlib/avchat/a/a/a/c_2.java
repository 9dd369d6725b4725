/*
 * When response.m() is true, walks the m_2 item list, passing h_2.a(item.c(10)) with true to
 * avchat d_2.a and collecting each item's e(12) as a Long. If any ids were collected, they go out
 * in one request built with bytes 9 and 11 through com.netease.nimlib.b.d_2.a(); an empty list
 * sends nothing.
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.m_2;
import com.netease.nimlib.avchat.h_2;
import com.netease.nimlib.b.b.i_2;

import java.util.ArrayList;
import java.util.List;

public final class c_2 extends i_2 {
    @Override
    public final void a(com.netease.nimlib.b.d.a_2 response) {
        if (response.m()) {
            m_2 p2plist = (m_2) response;
            List<Long> ids = new ArrayList<>(p2plist.a().size());
            for (com.netease.nimlib.m.d.b.c_2 item : p2plist.a()) {
                com.netease.nimlib.avchat.d_2.a(h_2.a(item.c(10)), true);
                ids.add(item.e(12));
            }
            if (!ids.isEmpty()) {
                com.netease.nimlib.b.c.d.a_2 request = new com.netease.nimlib.b.c.d.a_2();
                request.a((byte) 9);
                request.b((byte) 11);
                request.a(ids);
                com.netease.nimlib.b.d_2.a().a(request, com.netease.nimlib.b.f.a_2.d);
            }
        }
    }
}
