/*
 * Drives the app under Robolectric as one test that prints what each screen or handler shows. A
 * stub API server is started on the port taken from the configured host and serves users from a
 * file. The sign-in data is written to shared preferences first, so the Mine tab and the profile
 * screen, which read the stored user, see user 1001. The server is stopped once those two screens
 * are done, even on failure. After that, the chat message holders and the AV-chat handlers are
 * exercised, and every result goes through show as one output line.
 */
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
    public void start() throws Exception {
        // The port is whatever follows the last colon of the host string, since the greedy pattern
        // removes everything up to it: a host ending in ":8080" gives 8080. A host with no colon
        // is parsed whole, and text that is not a number makes parseInt throw.
        com.sun.net.httpserver.HttpServer apiServer = server.ApiServer.start(
                Integer.parseInt(config.ApiUrls.HOST.replaceAll(".*:", "")), java.nio.file.Paths.get("stubs/server/users.txt"));
        try {
            // Must run before the screens below, which read the user back from the same
            // preferences file.
            signIn();
            mineTab();
            profile();
        } finally {
            // Stopping with zero delay frees the port at once, and the finally block means a
            // screen that throws does not leave the server running.
            apiServer.stop(0);
        }
        chatMessages();
        avChatHandlers();
    }

    /** The message list's part: one holder a message kind, a message or two bound to each. */
    private void chatMessages() {
        System.out.println("== Chat message views ==");
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Puts the sender account into the user cache before any message from it is bound.
        com.netease.nim.uikit.cache.NimUserInfoCache.getInstance().put("bob", "Bob", null, true);
        com.netease.nim.uikit.session.module.list.MsgAdapter adapter = new com.netease.nim.uikit.session.module.list.MsgAdapter();
        // Tapping an answer in the truth-words holder reports through this listener, so the click
        // at the end of this method prints here.
        adapter.setEventListener(answer -> show("answer tapped", answer));
        com.netease.nim.uikit.session.viewholder.MsgViewHolderGift gift = new com.netease.nim.uikit.session.viewholder.MsgViewHolderGift();
        // Binds one gift message for each direction value, so the notification label is printed
        // once per direction.
        for (com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum direct : com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.values()) {
            android.view.View item = gift.getView(context, adapter, new com.netease.nimlib.sdk.msg.model.IMMessage("bob", "Bob", direct,
                    Collections.singletonMap("name", "玫瑰"), null), 0);
            show("gift " + direct, ((android.widget.TextView) item.findViewById(com.lbb.yiliao.R.id.message_item_notification_label)).getText());
        }
        com.netease.nim.uikit.session.viewholder.MsgViewHolderTruthWords truth = new com.netease.nim.uikit.session.viewholder.MsgViewHolderTruthWords();
        // The attachment holds a question and three answers, which are read back below from the
        // text body and the answer container.
        android.view.View item = truth.getView(context, adapter, new com.netease.nimlib.sdk.msg.model.IMMessage("bob", "Bob",
                com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In, null,
                new com.netease.nim.uikit.session.extension.TruthChatAttachment("你最怕什么？", Arrays.asList("黑", "高", "蛇"))), 1);
        show("truth words question", ((android.widget.TextView) item.findViewById(com.lbb.yiliao.R.id.nim_message_item_text_body)).getText());
        android.view.ViewGroup answers = (android.view.ViewGroup) item.findViewById(com.lbb.yiliao.R.id.ll_answercontainer);
        // Each answer child is cast to TextView, and its layout params are cast to LinearLayout's
        // to print their margins; a child of another kind throws ClassCastException.
        for (int i = 0; i < answers.getChildCount(); i++) {
            android.widget.TextView answer = (android.widget.TextView) answers.getChildAt(i);
            android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) answer.getLayoutParams();
            show("answer " + i, answer.getText() + " (margins top " + params.topMargin + "px, bottom " + params.bottomMargin + "px)");
        }
        // Clicks the third answer; with fewer than three children, getChildAt returns null and
        // this throws.
        answers.getChildAt(2).performClick();
    }

    /** What sign-in would store: user 1001 of the server's data file, with its session. */
    private void signIn() {
        // Mode 0 is MODE_PRIVATE, the same "user" file that UserManager opens, and commit writes
        // synchronously before the next screen reads it. The expend of 5600 shows as 56 on the
        // fund screen, which divides by 100.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("user",
                "{\"uid\":\"1001\",\"session\":\"s1001\",\"nickname\":\"小明\",\"accid\":\"acc1001\",\"sex\":1,\"role\":0,"
                        + "\"birthday\":788918400000,\"avatar\":\"a.png\",\"thumbnail\":\"null\",\"callCount\":200,\"complaintcount\":3,"
                        + "\"consumer_balance\":12345,\"expend\":5600,\"income\":0,\"albumUploadCount\":0,\"album\":[],\"albumThumb\":[],\"tags\":[],\"verifyingAttrs\":[]}").commit();
    }

    /**
     * Runs the queued main-looper tasks and sleeps 10 ms per round until done is true or 300
     * rounds pass, about three seconds plus idle time. On timeout it returns quietly, so the
     * caller reads whatever state the screen is in. The sleep gives work on other threads, such as
     * the HTTP reply, time to post back.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is absent from the activity's views.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the launcher activity, MainTabActivity, and shows its Mine tab. */
    private void mineTab() {
        System.out.println("== Mine tab ==");
        // setup() drives the activity through create, start and resume, so MineFragment is added
        // and its views exist before they are read.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(MainTabActivity.class).setup().get();
        for (int id : new int[]{com.lbb.yiliao.R.id.nick_name, com.lbb.yiliao.R.id.id_tv, com.lbb.yiliao.R.id.mine_complain_tv,
                com.lbb.yiliao.R.id.acount_tv, com.lbb.yiliao.R.id.charge_cash_tv}) {
            // Labels each value with the id's resource entry name, such as nick_name.
            show(activity.getResources().getResourceEntryName(id), text(activity, id));
        }
        android.view.ViewGroup menu = (android.view.ViewGroup) activity.findViewById(com.lbb.yiliao.R.id.body_container);
        // Rows are found by their Integer tag, which MineMenuView sets to the row index, so at
        // least four rows are assumed. Child 1 of a row is its title and child 0 its icon.
        for (int i = 0; i < 4; i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) menu.findViewWithTag(i);
            row.performClick();
            // Reading the next started activity also consumes it, so each row sees only the intent
            // its own click started. A null result means the click opened no activity, and it is
            // printed as a dialog.
            android.content.Intent next = shadowOf(activity).getNextStartedActivity();
            show("menu " + i, ((android.widget.TextView) row.getChildAt(1)).getText() + " -> "
                    + (next == null ? "dialog" : next.getComponent().getShortClassName()));
        }
        activity.findViewById(com.lbb.yiliao.R.id.account_container).performClick();
        // Throws NullPointerException if the account row started no activity.
        show("account row", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
        activity.finish();
    }

    /** Opens the profile of user 2002 as the user list would, and shows what it loaded. */
    private void profile() throws InterruptedException {
        System.out.println("== User profile ==");
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.dravizo.qiaotalk.module.UserIntorduceActivity.class).putExtra("userid", "2002");
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(com.dravizo.qiaotalk.module.UserIntorduceActivity.class, intent).setup().get();
        // The profile loads from the stub server, and the loading view turning GONE marks the
        // reply as handled.
        idleUntil(() -> activity.findViewById(com.lbb.yiliao.R.id.view_loading_enter_view).getVisibility() == android.view.View.GONE);
        for (int id : new int[]{com.lbb.yiliao.R.id.user_layout_name, com.lbb.yiliao.R.id.id_num_tv, com.lbb.yiliao.R.id.activity_intorduce_user_sex,
                com.lbb.yiliao.R.id.address_tv, com.lbb.yiliao.R.id.fee_min, com.lbb.yiliao.R.id.introduce_fun}) {
            show(activity.getResources().getResourceEntryName(id), text(activity, id));
        }
        show("tags", ((android.view.ViewGroup) activity.findViewById(com.lbb.yiliao.R.id.tag_flow_layout)).getChildCount());
        // The page count comes from ImagePagerAdapter, one page per image layout.
        show("image pages", ((android.support.v4.view.ViewPager) activity.findViewById(com.lbb.yiliao.R.id.show_viewPager)).getAdapter().getCount());
        show("add friend shown", activity.findViewById(com.lbb.yiliao.R.id.add_friend_tv).getVisibility() == android.view.View.VISIBLE);
        activity.findViewById(com.lbb.yiliao.R.id.add_friend_tv).performClick();
        // Adding a friend answers with a toast, so the first toast text marks the reply.
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        show("add friend", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        activity.findViewById(com.lbb.yiliao.R.id.avchat_tv).performClick();
        // The call button must start an activity; its full class name is printed.
        show("video call opens", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.finish();
    }

    private static void show(String what, Object value) {
        // String concatenation prints a null value as the text null.
        System.out.println(what + ": " + value);
    }

    /** The IM SDK core's part: an account, an observer, a sent call, then the server's responses. */
    private void avChatHandlers() {
        System.out.println("== AV-chat response handlers ==");
        com.netease.nimlib.b_2.a("me");
        for (String name : new String[]{"observeIncomingCall", "observeCalleeAckNotification", "observeHangUpNotification",
                "observeControlNotification", "observeOnlineAckNotification", "observeUserAccountUidMappingNotification"}) {
            // Each observer is registered under "AVChatObserver/" plus its name and prints what it
            // receives through describe.
            com.netease.nimlib.g.a_2.b("AVChatObserver/" + name, event -> show("observer " + name, describe(event)));
        }
        com.netease.nimlib.b.d_2 sender = com.netease.nimlib.b.d_2.a();
        com.netease.nimlib.avchat.a.a.a.d_2 handler = new com.netease.nimlib.avchat.a.a.a.d_2();
        com.netease.nimlib.avchat.a.b.a.h_2 call = new com.netease.nimlib.avchat.a.b.a.h_2(2, Arrays.asList("bob"), false);
        handler.a(new n_2(System.currentTimeMillis(), 1001, Collections.singletonMap("me", 7L), 7, "bob", "", "srv").a(sender.a(call), 200));
        // Read straight after the handler call returns, with no idling in between.
        show("call answered with", describe(call.result));
        handler.a(new c_2("bob", 2, 1001, true));
        handler.a(new e_2("bob", (byte) 3, 1001));
        handler.a(new g_2("bob", 1001, System.currentTimeMillis() + 42000));
        handler.a(new b_2("srv", "amy", 1, 1002, System.currentTimeMillis(), 8, null, "", false, false));
        // Runs the tasks posted to the main looper so far, before the calls that follow.
        shadowOf(Looper.getMainLooper()).idle();
        com.netease.nimlib.avchat.b.b_2.a(14, false);
        handler.a(new b_2("srv", "cat", 1, 1003, System.currentTimeMillis(), 9, null, "", false, false));
        new com.netease.nimlib.avchat.a.a.a.a_2().a(new j_2(1004, 1, 0, "dan"));
        show("call info", describe(com.netease.nimlib.avchat.g_2.last));
        new com.netease.nimlib.avchat.a.a.a.c_2().a(new m_2(Arrays.asList(new com.netease.nimlib.m.d.b.c_2()
                .a(10, "{\"chatId\":1005,\"type\":1,\"accounts\":[\"me\",\"eve\"],\"state\":\"Success\",\"duration\":12}").a(12, 55))));
        // Prints every stored record through its own toString.
        for (Object record : com.netease.nimlib.avchat.d_2.all().values()) {
            show("stored", record);
        }
        // Lists every request the sender kept, by class name and serial.
        for (com.netease.nimlib.b.c.a_2 request : sender.sent) {
            show("sent", request.getClass().getName() + " #" + request.serial);
        }
    }

    private static String describe(Object event) {
        // A common event prints as its type followed by its chat, which this method describes
        // again. Anything else, null included, falls through to String.valueOf.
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
