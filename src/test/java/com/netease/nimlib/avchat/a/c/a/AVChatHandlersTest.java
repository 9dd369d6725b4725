/*
 * Feeds hand-built server responses to the call-signalling handlers under Robolectric and checks
 * what they store, publish and send. setUp points each named observer event at events, so events
 * lists published payloads in arrival order. sender.sent lists every outgoing request, and
 * record(chatId) reads a stored call record. A response's chained a(serial, code) ties it to the
 * request registered by sender.a and gives its result code; the tests expect 200 to count as
 * success and 408 or 500 as failure.
 */
package com.netease.nimlib.avchat.a.c.a;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nimlib.b.c.a_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatControlCommand;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.*;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AVChatHandlersTest {
    private final List<Object> events = new ArrayList<>();
    private final com.netease.nimlib.b.d_2 sender = com.netease.nimlib.b.d_2.a();
    private final com.netease.nimlib.avchat.a.a.a.d_2 handler = new com.netease.nimlib.avchat.a.a.a.d_2();

    @Before
    public void setUp() {
        // me is the local account that expected records list next to the peer, as in [amy, me] for
        // an incoming call.
        com.netease.nimlib.b_2.a("me");
        // Clearing keeps indices such as sent.get(0) counting only this test's own requests.
        sender.sent.clear();
        // Each test starts with the setting under 14 on; the incoming-call test turns it off so
        // that calls get rejected.
        com.netease.nimlib.avchat.b.b_2.a(14, true);
        for (String name : new String[]{"observeCalleeAckNotification", "observeHangUpNotification", "observeControlNotification",
                "observeOnlineAckNotification", "observeUserAccountUidMappingNotification", "observeIncomingCall"}) {
            com.netease.nimlib.g.a_2.b("AVChatObserver/" + name, events::add);
        }
    }

    private static com.netease.nimlib.avchat.h_2 record(long chatId) {
        return com.netease.nimlib.avchat.c_2.a(chatId);
    }

    private static com.netease.nimlib.m.d.b.c_2 prop(String json) {
        return new com.netease.nimlib.m.d.b.c_2().a(10, json);
    }

    private static String recordJson(long chatId) {
        return "{\"chatId\":" + chatId + ",\"type\":2,\"accounts\":[\"me\",\"bob\"],\"time\":1000,\"state\":\"Success\",\"duration\":30}";
    }

    @Test
    public void callInfoHandlerTakesOnlySuccessfulType12() {
        new com.netease.nimlib.avchat.a.a.a.a_2().a(new j_2(5, 1, 77, "amy"));
        assertEquals(5, com.netease.nimlib.avchat.g_2.last.chatId);
        assertEquals("amy", com.netease.nimlib.avchat.g_2.last.account);
        assertEquals(AVChatType.AUDIO, com.netease.nimlib.avchat.g_2.last.type);
        // Neither a failed result code (500) nor a response of another class may replace last, so
        // chatId stays 5.
        new com.netease.nimlib.avchat.a.a.a.a_2().a(new j_2(6, 1, 77, "amy").a(0, 500));
        new com.netease.nimlib.avchat.a.a.a.a_2().a(new g_2("amy", 7, 0));
        assertEquals(5, com.netease.nimlib.avchat.g_2.last.chatId);
    }

    @Test
    public void recordHandlersStoreRecordsAndAckTheList() {
        new com.netease.nimlib.avchat.a.a.a.b_2().a(new l_2(prop(recordJson(100))));
        assertEquals(AVChatRecordState.Success, record(100).state);
        assertEquals(Arrays.asList("me", "bob"), record(100).accounts);
        // The same record answered with code 408 is not stored at all.
        new com.netease.nimlib.avchat.a.a.a.b_2().a(new l_2(prop(recordJson(101))).a(0, 408));
        assertNull(record(101));

        com.netease.nimlib.avchat.a.a.a.c_2 list = new com.netease.nimlib.avchat.a.a.a.c_2();
        // Each listed record carries its own id under 12 (9002, 9003), and the handler gathers
        // them into a single ack.
        list.a(new m_2(Arrays.asList(prop(recordJson(102)).a(12, 9002), prop(recordJson(103)).a(12, 9003))));
        assertTrue(com.netease.nimlib.avchat.d_2.listed(102) && com.netease.nimlib.avchat.d_2.listed(103));
        assertEquals(1, sender.sent.size());
        com.netease.nimlib.b.c.d.a_2 ack = (com.netease.nimlib.b.c.d.a_2) sender.sent.get(0);
        // The ack is expected on service 9, command 11, with the ids in list order.
        assertEquals(9, ack.service);
        assertEquals(11, ack.command);
        assertEquals(Arrays.asList(9002L, 9003L), ack.ids);
        // Looking up the ack's serial gives null, since no answer is pending for it.
        assertNull("an ack awaits no answer", sender.b(ack.serial));
        // Neither an empty list nor a failed one (500) sends an ack or stores a record, so sent
        // stays at one.
        list.a(new m_2(new ArrayList<>()));
        list.a(new m_2(Arrays.asList(prop(recordJson(104)).a(12, 9004))).a(0, 500));
        assertEquals(1, sender.sent.size());
        assertNull(record(104));
    }

    @Test
    public void callResultHandsBackChatDataOrHangsUpAndAlwaysStoresAMissedRecord() {
        // Call type 2 with callees bob and cat; the stored record is expected as type VIDEO with
        // me listed first.
        com.netease.nimlib.avchat.a.b.a.h_2 call = new com.netease.nimlib.avchat.a.b.a.h_2(2, Arrays.asList("bob", "cat"), false);
        int serial = sender.a(call);
        Map<String, Long> uids = Collections.singletonMap("me", 11L);
        // The response carries time 5000, chat id 200 and uid 11; on 200 the handler answers the
        // call with chat data and stores record 200 as Missed.
        handler.a(new n_2(5000, 200, uids, 11, "bob", "x", "srv").a(serial, 200));
        com.netease.nimlib.avchat.b_2 chat = (com.netease.nimlib.avchat.b_2) call.result;
        assertTrue(call.answered);
        assertEquals(200, chat.chatId);
        assertEquals(5000, chat.time);
        assertEquals(11, chat.uid);
        assertEquals("srv", chat.serverAddresses);
        assertEquals(uids, chat.accountUids);
        assertEquals(Arrays.asList("me", "bob", "cat"), record(200).accounts);
        assertEquals(AVChatRecordState.Missed, record(200).state);
        assertEquals(AVChatType.VIDEO, record(200).type);
        assertEquals(5000, record(200).time);

        // With the true flag the handler answers without chat data and sends a hang-up for the new
        // chat instead.
        com.netease.nimlib.avchat.a.b.a.h_2 hangUpCall = new com.netease.nimlib.avchat.a.b.a.h_2(1, Arrays.asList("bob"), true);
        serial = sender.a(hangUpCall);
        handler.a(new n_2(6000, 201, uids, 11, "bob", "x", "srv").a(serial, 200));
        assertTrue(hangUpCall.answered);
        assertNull(hangUpCall.result);
        // Index 2 because the first call is entry 0, this call entry 1, and the handler's hang-up
        // entry 2.
        assertEquals(201, ((com.netease.nimlib.avchat.a.b.a.d_2) sender.sent.get(2)).chatId);

        com.netease.nimlib.avchat.a.b.a.h_2 failed = new com.netease.nimlib.avchat.a.b.a.h_2(1, Arrays.asList("bob"), false);
        serial = sender.a(failed);
        // On 408 no chat id is taken from the response, so the record lands under 0, stamped with
        // the current time; hence time >= before.
        long before = System.currentTimeMillis();
        handler.a(new n_2(7000, 202, uids, 11, "bob", "x", "srv").a(serial, 408));
        assertTrue(failed.answered);
        assertNull(failed.result);
        assertTrue("a failed call keeps no chat id", record(0).time >= before);
        assertEquals(AVChatRecordState.Missed, record(0).state);
    }

    @Test
    public void incomingCallNotifiesOrRejectsWhenTheSwitchIsOff() {
        handler.a(new b_2("srv", "amy", 1, 300, 4000, 12, null, "x", true, false));
        assertTrue("posted, not yet delivered", events.isEmpty());
        // The event is posted to the main looper, so it arrives only once idle() runs the queue.
        shadowOf(Looper.getMainLooper()).idle();
        com.netease.nimlib.avchat.b_2 chat = (com.netease.nimlib.avchat.b_2) events.get(0);
        assertEquals("amy", chat.account);
        assertEquals(300, chat.chatId);
        assertEquals(AVChatType.AUDIO, chat.type);
        // The incoming record lists the caller first, then me, and starts as Missed.
        assertEquals(Arrays.asList("amy", "me"), record(300).accounts);
        assertEquals(AVChatRecordState.Missed, record(300).state);

        // With the last flag true no event is published, yet the record is still stored.
        handler.a(new b_2("srv", "amy", 1, 301, 4000, 12, null, "x", true, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertNotNull(record(301));

        // With the setting off the call is neither published nor stored, and the handler sends a
        // hang-up for chat 302, which is the first request sent in this test.
        com.netease.nimlib.avchat.b.b_2.a(14, false);
        handler.a(new b_2("srv", "amy", 1, 302, 4000, 12, null, "x", true, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertNull(record(302));
        assertEquals(302, ((com.netease.nimlib.avchat.a.b.a.d_2) sender.sent.get(0)).chatId);
    }

    @Test
    public void resultsAndCompletionsReachTheirRequests() {
        a_2[] requests = {new com.netease.nimlib.b.c.d.a_2(), new com.netease.nimlib.b.c.d.a_2(), new com.netease.nimlib.b.c.d.a_2()};
        handler.a(new i_2("v").a(sender.a(requests[0]), 200));
        handler.a(new f_2("info").a(sender.a(requests[1]), 200));
        handler.a(new d_2(8).a(sender.a(requests[2]), 200));
        // The test expects i_2 to answer with an e_2 holding its value and f_2 with an a_2 holding
        // its info, while d_2 only marks its request answered.
        assertEquals("v", ((com.netease.nimlib.avchat.e_2) requests[0].result).value);
        assertEquals("info", ((com.netease.nimlib.avchat.a_2) requests[1].result).info);
        assertTrue(requests[2].answered);
        assertNull(requests[2].result);

        a_2 failed = new com.netease.nimlib.b.c.d.a_2();
        // A 500 result still marks the request answered but leaves no result.
        handler.a(new i_2("v").a(sender.a(failed), 500));
        assertTrue(failed.answered);
        assertNull(failed.result);
    }

    @Test
    public void acksUpdateTheStoredRecordAndNotify() {
        new com.netease.nimlib.avchat.a.a.a.b_2().a(new l_2(prop(recordJson(400))));
        // A reject ack for stored chat 400 publishes CALLEE_ACK_REJECT and marks the record
        // Rejected.
        handler.a(new c_2("bob", 2, 400, false));
        AVChatCalleeAckEvent ack = (AVChatCalleeAckEvent) events.get(0);
        assertEquals(AVChatEventType.CALLEE_ACK_REJECT, ack.type);
        assertEquals("bob", ack.chat.account);
        assertEquals(AVChatRecordState.Rejected, record(400).state);

        // An agreeing online-client ack moves the same record on to Success and reports client
        // type 4.
        handler.a(new k_2(9, 400, 2, true, 4));
        AVChatOnlineAckEvent online = (AVChatOnlineAckEvent) events.get(1);
        assertEquals(AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE, online.type);
        assertEquals(4, online.clientType);
        assertEquals(AVChatRecordState.Success, record(400).state);

        // For chat 499, which has no record, the ack is still published but nothing is stored.
        handler.a(new c_2("bob", 2, 499, true));
        assertEquals(2, ((AVChatCalleeAckEvent) events.get(2)).chat.type.ordinal());
        assertNull(record(499));
    }

    @Test
    public void hangUpWritesTheDurationOnceInWholeSeconds() {
        com.netease.nimlib.avchat.h_2 call = com.netease.nimlib.avchat.h_2.a(recordJson(500).replace("30", "0"));
        com.netease.nimlib.avchat.d_2.a(call);
        // A hang-up at 66400 against record time 1000 gives 65400 ms, which becomes 65 whole
        // seconds with the fraction dropped.
        handler.a(new g_2("bob", 500, 1000 + 65400));
        assertEquals(AVChatEventType.PEER_HANG_UP, ((AVChatCommonEvent) events.get(0)).type);
        assertEquals(65, record(500).getDuration());
        // A second hang-up at 100000 is still published but must not overwrite the 65.
        handler.a(new g_2("bob", 500, 1000 + 99000));
        assertEquals(65, record(500).getDuration());
        assertEquals(2, events.size());
    }

    @Test
    public void controlJoinAndMappingArePublished() {
        // Command byte 3 is expected to arrive as VIDEO_ON for chat 600.
        handler.a(new e_2("bob", (byte) 3, 600));
        AVChatControlEvent control = (AVChatControlEvent) events.get(0);
        assertEquals(AVChatControlCommand.VIDEO_ON, control.command);
        assertEquals(600, control.chat.chatId);

        Map<String, Long> uids = new HashMap<>();
        uids.put("me", 21L);
        uids.put("bob", 22L);
        // With false the join result is chat data whose uid is me's entry in the map (21); with
        // true, as with probe below, the request is answered without data.
        com.netease.nimlib.avchat.a.b.a.e_2 join = new com.netease.nimlib.avchat.a.b.a.e_2(false);
        handler.a(new h_2(3000, 601, uids, "srv", "x", "room").a(sender.a(join), 200));
        com.netease.nimlib.avchat.b_2 chat = (com.netease.nimlib.avchat.b_2) join.result;
        assertEquals(21, chat.uid);
        assertEquals("room", chat.channelName);
        assertEquals(601, chat.chatId);
        com.netease.nimlib.avchat.a.b.a.e_2 probe = new com.netease.nimlib.avchat.a.b.a.e_2(true);
        handler.a(new h_2(3000, 602, uids, "srv", "x", "room").a(sender.a(probe), 200));
        assertTrue(probe.answered);
        assertNull(probe.result);

        // The mapping notification publishes the very map it carries, hence assertSame.
        handler.a(new com.netease.nimlib.avchat.a.c.a.a_2(uids));
        assertSame(uids, events.get(1));
    }
}
