/*
 * Dispatches one response on its p() code. Cases 1, 3, 13 and 14 pass a built result to the
 * inherited a(response, result), with null in 1, 3 and 14 when none is built, and cases 4, 6, 8
 * and 10 pass null. Case 2, conditionally, and cases 5, 7, 9, 12 and 15 hand an event or value to
 * com.netease.nimlib.g.a_2.a under a key of AVChatObserver's simple name plus an observe suffix.
 * Cases 1 and 2 create call records in state Missed; cases 5, 7 and 12 look records up through
 * avchat c_2.a and update them. Each new or updated record goes to avchat d_2.a.
 */
package com.netease.nimlib.avchat.a.a.a;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.avchat.AVChatObserver;
import com.netease.nimlib.avchat.a.b.a.h_2;
import com.netease.nimlib.avchat.a.c.a.f_2;
import com.netease.nimlib.avchat.a.c.a.g_2;
import com.netease.nimlib.avchat.a.c.a.k_2;
import com.netease.nimlib.avchat.a.c.a.n_2;
import com.netease.nimlib.avchat.e_2;
import com.netease.nimlib.b.b.i_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatControlCommand;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class d_2 extends i_2 {
    @Override
    public final void a(com.netease.nimlib.b.d.a_2 response) {
        // Stays null unless a case builds a result, so cases 1, 3 and 14 still call a(response,
        // null) when nothing was built.
        Serializable result = null;
        switch (response.p()) {
            case 1: {
                n_2 callResponse = (n_2) response;
                // b(callResponse), cast to the a.b.a h_2 type, supplies the chat type through e()
                // and, through d(), the accounts added after b_2.b().
                h_2 callRequest = (h_2) b(callResponse);
                com.netease.nimlib.avchat.h_2 record = new com.netease.nimlib.avchat.h_2();
                record.a(AVChatType.typeOfValue(callRequest.e()));
                List<String> accounts = new ArrayList<>();
                accounts.add(com.netease.nimlib.b_2.b());
                accounts.addAll(callRequest.d());
                record.a(accounts);
                record.b(System.currentTimeMillis());
                // The record starts as Missed, stamped with the current time, and is stored at the
                // end whether or not m() is true.
                record.a(AVChatRecordState.Missed);
                if (callResponse.m()) {
                    // When g() is true, no chat data is built: a new a.b.a d_2 made from the
                    // response's b() is sent through com.netease.nimlib.b.d_2.a(), and result
                    // stays null.
                    if (callRequest.g()) {
                        com.netease.nimlib.b.d_2.a().a(new com.netease.nimlib.avchat.a.b.a.d_2(callResponse.b()));
                    } else {
                        com.netease.nimlib.avchat.b_2 chatData = new com.netease.nimlib.avchat.b_2();
                        chatData.b(callResponse.a());
                        chatData.c(callResponse.d());
                        chatData.a(callResponse.b());
                        chatData.c(callResponse.g());
                        chatData.a(callResponse.c());
                        chatData.a(callResponse.e());
                        chatData.b(callResponse.f());
                        // Only on this path does the record get the response's a() and b() values.
                        record.b(callResponse.a());
                        record.c(callResponse.b());
                        result = chatData;
                    }
                }
                a(callResponse, result);
                com.netease.nimlib.avchat.d_2.a(record);
                return;
            }
            case 2: {
                com.netease.nimlib.avchat.a.c.a.b_2 incomingCall = (com.netease.nimlib.avchat.a.c.a.b_2) response;
                // If avchat b.b_2.a(14) is false, an a.b.a d_2 built from the call's d() is sent
                // and the method returns, so no chat data is used and no record is stored.
                if (!com.netease.nimlib.avchat.b.b_2.a(14)) {
                    com.netease.nimlib.b.d_2.a().a(new com.netease.nimlib.avchat.a.b.a.d_2(incomingCall.d()));
                    return;
                }
                com.netease.nimlib.avchat.b_2 chatData = new com.netease.nimlib.avchat.b_2();
                chatData.b(incomingCall.e());
                chatData.a(AVChatType.typeOfValue(incomingCall.c()));
                chatData.a(incomingCall.d());
                chatData.a(incomingCall.b());
                chatData.c(incomingCall.f());
                chatData.c(incomingCall.a());
                chatData.a(incomingCall.g());
                chatData.b(incomingCall.h());
                chatData.a(incomingCall.i());
                // chatData is handed on only when n() is false, posted to the main looper; the
                // record below is stored either way.
                if (!incomingCall.n()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        // Tells the incoming-call observers about the chat on the main looper.
                        @Override
                        public final void run() {
                            com.netease.nimlib.g.a_2.a(AVChatObserver.class.getSimpleName() + "/observeIncomingCall", chatData);
                        }
                    });
                    com.netease.nimlib.i.b_2.c("AVChatResponseHandler", "receive an online incoming call");
                }
                com.netease.nimlib.avchat.h_2 record = new com.netease.nimlib.avchat.h_2();
                record.a(AVChatRecordState.Missed);
                record.a(AVChatType.typeOfValue(incomingCall.c()));
                record.c(incomingCall.d());
                record.b(incomingCall.e());
                // Here the call's b() comes first and b_2.b() second, the reverse of the order
                // used in case 1.
                List<String> accounts = new ArrayList<>();
                accounts.add(incomingCall.b());
                accounts.add(com.netease.nimlib.b_2.b());
                record.a(accounts);
                com.netease.nimlib.avchat.d_2.a(record);
                return;
            }
            case 3: {
                com.netease.nimlib.avchat.a.c.a.i_2 chatResponse = (com.netease.nimlib.avchat.a.c.a.i_2) response;
                if (chatResponse.m()) {
                    // Only a response with m() true gets an e_2 result wrapping its a().
                    result = new e_2(chatResponse.a());
                }
                a(chatResponse, result);
                return;
            }
            case 4:
            case 6:
            case 8:
            case 10:
                // These codes share one response type and always pass a null result.
                a((com.netease.nimlib.avchat.a.c.a.d_2) response, null);
                return;
            case 5: {
                com.netease.nimlib.avchat.a.c.a.c_2 calleeAck = (com.netease.nimlib.avchat.a.c.a.c_2) response;
                // d() picks agree or reject, and the same flag later sets the stored record to
                // Success or Rejected.
                AVChatEventType eventType = calleeAck.d() ? AVChatEventType.CALLEE_ACK_AGREE : AVChatEventType.CALLEE_ACK_REJECT;
                com.netease.nimlib.g.a_2.a(AVChatObserver.class.getSimpleName() + "/observeCalleeAckNotification", new AVChatCalleeAckEvent(eventType, new com.netease.nimlib.avchat.b_2(calleeAck.c(), calleeAck.a(), AVChatType.typeOfValue(calleeAck.b()))));
                // A null lookup leaves no record to update; the event has already been dispatched.
                com.netease.nimlib.avchat.h_2 record = com.netease.nimlib.avchat.c_2.a(calleeAck.c());
                if (record != null) {
                    record.a(calleeAck.d() ? AVChatRecordState.Success : AVChatRecordState.Rejected);
                    com.netease.nimlib.avchat.d_2.a(record);
                }
                return;
            }
            case 7: {
                g_2 hangUp = (g_2) response;
                com.netease.nimlib.g.a_2.a(AVChatObserver.class.getSimpleName() + "/observeHangUpNotification", new AVChatCommonEvent(AVChatEventType.PEER_HANG_UP, new com.netease.nimlib.avchat.b_2(hangUp.b(), hangUp.a(), AVChatType.UNKNOWN, hangUp.c())));
                com.netease.nimlib.avchat.h_2 record = com.netease.nimlib.avchat.c_2.a(hangUp.b());
                // The duration is filled in only while it is still 0, so a second hang-up for the
                // same record leaves it unchanged. If both times are in milliseconds, a gap of
                // 65,400 becomes 65 after the division and int cast truncate.
                if (record != null && record.getDuration() == 0) {
                    record.a((int) ((hangUp.c() - record.b()) / 1000));
                    com.netease.nimlib.avchat.d_2.a(record);
                }
                return;
            }
            case 9: {
                com.netease.nimlib.avchat.a.c.a.e_2 control = (com.netease.nimlib.avchat.a.c.a.e_2) response;
                // The control command comes from b() through AVChatControlCommand.typeOfValue; the
                // chat type is fixed to UNKNOWN.
                com.netease.nimlib.g.a_2.a(AVChatObserver.class.getSimpleName() + "/observeControlNotification", new AVChatControlEvent(AVChatEventType.CONTROL_NOTIFICATION, new com.netease.nimlib.avchat.b_2(control.c(), control.a(), AVChatType.UNKNOWN), AVChatControlCommand.typeOfValue(control.b())));
                return;
            }
            case 12: {
                k_2 onlineAck = (k_2) response;
                AVChatEventType eventType = onlineAck.d() ? AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE : AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_REJECT;
                // The chat data gets null as its second value, and e() goes to the event as a
                // separate argument.
                AVChatOnlineAckEvent event = new AVChatOnlineAckEvent(eventType, new com.netease.nimlib.avchat.b_2(onlineAck.b(), null, AVChatType.typeOfValue(onlineAck.c()), onlineAck.a()), onlineAck.e());
                com.netease.nimlib.g.a_2.a(AVChatObserver.class.getSimpleName() + "/observeOnlineAckNotification", event);
                // As in case 5, the record found for b() becomes Success or Rejected from d().
                com.netease.nimlib.avchat.h_2 record = com.netease.nimlib.avchat.c_2.a(onlineAck.b());
                if (record != null) {
                    record.a(onlineAck.d() ? AVChatRecordState.Success : AVChatRecordState.Rejected);
                    com.netease.nimlib.avchat.d_2.a(record);
                }
                return;
            }
            case 13: {
                f_2 infoResponse = (f_2) response;
                com.netease.nimlib.avchat.a_2 info = new com.netease.nimlib.avchat.a_2();
                info.a(infoResponse.a());
                // Unlike cases 1, 3 and 14, the info object is passed without checking m().
                a(infoResponse, info);
                return;
            }
            case 14: {
                com.netease.nimlib.avchat.a.c.a.h_2 joinResponse = (com.netease.nimlib.avchat.a.c.a.h_2) response;
                com.netease.nimlib.avchat.a.b.a.e_2 joinRequest = (com.netease.nimlib.avchat.a.b.a.e_2) b(joinResponse);
                // Chat data is built only when m() is true and the request's e() is false;
                // otherwise a(joinResponse, null) runs.
                if (joinResponse.m() && !joinRequest.e()) {
                    com.netease.nimlib.avchat.b_2 chatData = new com.netease.nimlib.avchat.b_2();
                    chatData.b(joinResponse.a());
                    // The c() map must hold an entry for b_2.b(), since its Long is unboxed
                    // directly.
                    chatData.c(joinResponse.c().get(com.netease.nimlib.b_2.b()).longValue());
                    chatData.a(joinResponse.b());
                    chatData.c(joinResponse.d());
                    chatData.a(joinResponse.c());
                    chatData.b(joinResponse.e());
                    chatData.c(joinResponse.d());
                    chatData.e(joinResponse.f());
                    result = chatData;
                }
                a(joinResponse, result);
                return;
            }
            case 15:
                // Passes the a() value of the a.c.a a_2 response straight through under the
                // observeUserAccountUidMappingNotification key.
                com.netease.nimlib.g.a_2.a(AVChatObserver.class.getSimpleName() + "/observeUserAccountUidMappingNotification", ((com.netease.nimlib.avchat.a.c.a.a_2) response).a());
                return;
            // Other codes return without calling a(response, result) or dispatching anything.
            default:
                return;
        }
    }
}
