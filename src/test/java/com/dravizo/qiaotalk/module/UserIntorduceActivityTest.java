/*
 * Robolectric tests of the user profile screen against the local API server, which runs on port
 * 18080 during each test while user 1001 is logged in. Each screen is opened by a userid extra or
 * a deep link, and the helper waits until the loading view is gone, meaning the server's answer
 * has been applied. The tests cover shown fields, image paging and title fade, error cases, the
 * more menu, friend requests, and the cases where chat or a video call is refused.
 */
package com.dravizo.qiaotalk.module;

import static com.dravizo.qiaotalk.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravizo.qiaotalk.MyLoginActivity;
import com.dravizo.qiaotalk.avchat.AVChatActivity;
import com.lbb.yiliao.R;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.sun.net.httpserver.HttpServer;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import utils.EventMessages;

@RunWith(RobolectricTestRunner.class)
public class UserIntorduceActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Started before login; tearDown stops it, and a test that stops it midway starts it
        // again.
        server = startServer();
        login("1001");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static UserIntorduceActivity open(Intent intent) throws InterruptedException {
        UserIntorduceActivity activity = Robolectric.buildActivity(UserIntorduceActivity.class, intent).setup().get();
        // await runs up to 1000 rounds of main-looper idling with a 10 ms sleep each, about 10 s,
        // then fails if the loading view is still visible.
        await(() -> activity.loadingEnterView.getVisibility() == View.GONE);
        return activity;
    }

    private static UserIntorduceActivity open(String uid) throws InterruptedException {
        return open(new Intent(RuntimeEnvironment.getApplication(), UserIntorduceActivity.class).putExtra("userid", uid));
    }

    private static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    /**
     * The resource id the background was inflated from, which tells the red dot from the gray one.
     */
    private static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsTheUserAndPagesItsImages() throws Exception {
        // An empty uid is refused with a toast and nothing is started.
        UserIntorduceActivity.start(RuntimeEnvironment.getApplication(), "");
        assertEquals("用户不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        UserIntorduceActivity activity = open("2002");
        assertEquals("Lily", activity.userLayoutName.getText().toString());
        assertEquals("2002", activity.idNumTv.getText().toString());
        assertEquals("2.5聊币/分", activity.feeMin.getText().toString());
        assertEquals("声音好听的主播", activity.introduceLetter.getText().toString());
        assertEquals("杭州", activity.addressTv.getText().toString());
        assertEquals("♀22", activity.userSexTagView.getText().toString());
        assertEquals(3, activity.tagFlowLayout.getChildCount());
        assertEquals(View.VISIBLE, activity.addFriendTv.getVisibility());
        // 6 pages: video cover, avatar and 4 of the user's 6 album photos.
        assertEquals("video cover, avatar and 4 of 6 album photos", 6, activity.showViewPager.getAdapter().getCount());
        assertEquals(6, activity.dotsLl.getChildCount());
        assertEquals(R.drawable.ic_vector_redpoint, backgroundOf(activity.dotsLl.getChildAt(0)));

        // PageEvent(2) lands on item 3 because page 0 is the video cover. Dot 3 turns red and dot
        // 0 turns gray.
        EventBus.getDefault().post(new EventMessages.PageEvent(2));
        assertEquals("one further on for the video cover", 3, activity.showViewPager.getCurrentItem());
        assertEquals(R.drawable.ic_vector_redpoint, backgroundOf(activity.dotsLl.getChildAt(3)));
        assertEquals(R.drawable.ic_vector_graypoint, backgroundOf(activity.dotsLl.getChildAt(0)));

        // fade is the scroll distance over which the title bar goes from clear to opaque. For
        // example, 400 - 100 = 300; scrolling 150 gives alpha 0.5, and scrolling 600 is clamped to
        // 1.
        int fade = activity.showViewPager.getHeight() - activity.title_rl.getHeight();
        activity.onScroll(fade / 2);
        assertEquals(0.5f, activity.title_rl.getAlpha(), 0.01f);
        activity.onScroll(fade * 2);
        assertEquals(1f, activity.title_rl.getAlpha(), 0f);

        activity.findViewById(R.id.back_img).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        activity.onDestroy();
    }

    @Test
    public void deepLinkAndEmptyFieldsAndErrors() throws Exception {
        // The deep link's user_id query supplies the id. User 4004 has no intro, address or tags,
        // so those parts are hidden or show 未知, and only 2 pages remain.
        UserIntorduceActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("qiaotalk://user?user_id=4004")));
        assertEquals("Coco", activity.userLayoutName.getText().toString());
        assertEquals(View.GONE, activity.introduceSpeakLayout.getVisibility());
        assertEquals("未知", activity.addressTv.getText().toString());
        assertEquals(View.GONE, activity.userTagLayout.getVisibility());
        assertEquals(2, activity.showViewPager.getAdapter().getCount());
        activity.onDestroy();

        // An unknown id gives a toast, and the chat and call buttons then start nothing.
        activity = open("9999");
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.wx_chat_tv, R.id.avchat_tv}) {
            activity.findViewById(id).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertNull(next(activity));
        activity.onDestroy();

        // Stopping the server makes the request fail, which shows the load-failure toast.
        server.stop(0);
        activity = open("2002");
        assertEquals("加载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        activity.onDestroy();
        server = startServer();

        // Logged out, opening the profile goes straight to login, and so does every action button.
        logout();
        activity = open("2002");
        assertEquals(MyLoginActivity.class, next(activity));
        for (int id : new int[]{R.id.more_img, R.id.add_friend_tv, R.id.wx_chat_tv, R.id.avchat_tv}) {
            activity.findViewById(id).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(MyLoginActivity.class, next(activity));
        }
        activity.onDestroy();
    }

    @Test
    public void moreMenuAliasBlacklistAndReport() throws Exception {
        UserIntorduceActivity activity = open("2002");
        activity.moreImg.performClick();
        // Opening the popup dims the window to alpha 0.7; picking an entry restores 1.
        assertEquals(0.7f, activity.getWindow().getAttributes().alpha, 0f);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.alias).performClick();
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // An empty alias is refused with a toast.
        dialog.findViewById(R.id.alias_sure).performClick();
        assertEquals("别名不能为空哦！", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.alias_edit)).setText("小L");
        dialog.findViewById(R.id.alias_sure).performClick();
        // The saved alias shows as nickname(alias), and a fresh open gets it back from the server.
        await(() -> "Lily(小L)".equals(activity.userLayoutName.getText().toString()));
        assertEquals("Lily(小L)", open("2002").userLayoutName.getText().toString());

        activity.moreImg.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.black).performClick();
        await(() -> "已添加至您的黑名单".equals(ShadowToast.getTextOfLatestToast()));
        activity.moreImg.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.report).performClick();
        await(() -> "已举报了该用户".equals(ShadowToast.getTextOfLatestToast()));
        activity.onDestroy();
    }

    @Test
    public void addFriendOnceThenTipAndNoSecondRequest() throws Exception {
        UserIntorduceActivity activity = open("2002");
        activity.addFriendTv.performClick();
        await(() -> "请求已经发送,等待用户验证".equals(ShadowToast.getTextOfLatestToast()));
        // The second tap shows a tip dialog instead, and the single toast shows that only one
        // request was answered.
        activity.addFriendTv.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("您已经发送过好友请求了哦！请不要重复发送！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, ShadowToast.shownToastCount());
        activity.onDestroy();
    }

    @Test
    public void messageChecksThenOpensTheChatAndVideoCallCarriesTheChargeFlag() throws Exception {
        // Seeds the cache entry for acc2002 from which the chat title Lily(莉莉) is expected to
        // come.
        NimUserInfoCache.getInstance().put("acc2002", "Lily", "莉莉", false);
        UserIntorduceActivity activity = open("2002");
        activity.findViewById(R.id.wx_chat_tv).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class, shadowOf(chat).getIntentClass());
        assertEquals("acc2002", chat.getStringExtra("account"));
        assertEquals("Lily(莉莉)", chat.getStringExtra("title"));
        activity.onDestroy();

        // The charge flag given to the profile is expected to be carried over to the video call
        // intent.
        Intent charged = new Intent(RuntimeEnvironment.getApplication(), UserIntorduceActivity.class)
                .putExtra("userid", "2002").putExtra("AV_CHAT_ACTIVITY_CHARGE_TYPE", true);
        activity = open(charged);
        activity.avchatTv.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(AVChatActivity.class, shadowOf(call).getIntentClass());
        assertEquals("acc2002", call.getStringExtra("account"));
        assertTrue(call.getBooleanExtra("AV_CHAT_ACTIVITY_CHARGE_TYPE", false));
        activity.onDestroy();

        // Each row gives the viewer uid, a field key and value to edit, the profile uid, and the
        // expected refusal toast: a disabled viewer, anchor to anchor, and a banned target.
        String[][] refusals = {{"1001", "disable", "1", "2002", "您已经被封停!"},
                {"4004", "role", "1", "2002", "主播之间不能发消息哦，还是去撩用户好啦"},
                {"1001", "role", "0", "3003", "该用户已经被封停!"}};
        for (String[] refusal : refusals) {
            login(refusal[0], refusal[1], refusal[2]);
            activity = open(refusal[3]);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            activity.findViewById(R.id.wx_chat_tv).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(refusal[4], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
            activity.onDestroy();
        }
    }
}
