package com.dravizo.qiaotalk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nimlib.avchat.a.c.a.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric is the host. It opens the app's screens and feeds the IM SDK's handlers,
 * doing the host's part only, and prints what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        avChatHandlers();
    }

    private static void show(String what, Object value) {
        System.out.println(what + ": " + value);
    }

    /** The IM SDK core's part: an account, an observer, a sent call, then the server's responses. */
    private void avChatHandlers() {
        System.out.println("== AV-chat response handlers ==");
        com.netease.nimlib.b_2.a("me");
        for (String name : new String[]{"observeIncomingCall", "observeCalleeAckNotification", "observeHangUpNotification",
                "observeControlNotification", "observeOnlineAckNotification", "observeUserAccountUidMappingNotification"}) {
            com.netease.nimlib.g.a_2.b("AVChatObserver/" + name, event -> show("observer " + name, describe(event)));
        }
        com.netease.nimlib.b.d_2 sender = com.netease.nimlib.b.d_2.a();
        com.netease.nimlib.avchat.a.a.a.d_2 handler = new com.netease.nimlib.avchat.a.a.a.d_2();
        com.netease.nimlib.avchat.a.b.a.h_2 call = new com.netease.nimlib.avchat.a.b.a.h_2(2, Arrays.asList("bob"), false);
        handler.a(new n_2(System.currentTimeMillis(), 1001, Collections.singletonMap("me", 7L), 7, "bob", "", "srv").a(sender.a(call), 200));
        show("call answered with", describe(call.result));
        handler.a(new c_2("bob", 2, 1001, true));
        handler.a(new e_2("bob", (byte) 3, 1001));
        handler.a(new g_2("bob", 1001, System.currentTimeMillis() + 42000));
        handler.a(new b_2("srv", "amy", 1, 1002, System.currentTimeMillis(), 8, null, "", false, false));
        shadowOf(Looper.getMainLooper()).idle();
        com.netease.nimlib.avchat.b.b_2.a(14, false);
        handler.a(new b_2("srv", "cat", 1, 1003, System.currentTimeMillis(), 9, null, "", false, false));
        new com.netease.nimlib.avchat.a.a.a.a_2().a(new j_2(1004, 1, 0, "dan"));
        show("call info", describe(com.netease.nimlib.avchat.g_2.last));
        new com.netease.nimlib.avchat.a.a.a.c_2().a(new m_2(Arrays.asList(new com.netease.nimlib.m.d.b.c_2()
                .a(10, "{\"chatId\":1005,\"type\":1,\"accounts\":[\"me\",\"eve\"],\"state\":\"Success\",\"duration\":12}").a(12, 55))));
        for (Object record : com.netease.nimlib.avchat.d_2.all().values()) {
            show("stored", record);
        }
        for (com.netease.nimlib.b.c.a_2 request : sender.sent) {
            show("sent", request.getClass().getName() + " #" + request.serial);
        }
    }

    private static String describe(Object event) {
        if (event instanceof com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent) {
            com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent common = (com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent) event;
            return common.type + " " + describe(common.chat);
        }
        if (event instanceof com.netease.nimlib.avchat.b_2) {
            com.netease.nimlib.avchat.b_2 chat = (com.netease.nimlib.avchat.b_2) event;
            return "chat " + chat.chatId + " with " + chat.account + " (" + chat.type + ")";
        }
        return String.valueOf(event);
    }
}
