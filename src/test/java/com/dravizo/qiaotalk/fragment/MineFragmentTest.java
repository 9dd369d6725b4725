/*
 * Robolectric tests of the mine tab in MainTabActivity. Each test stores user 1001 through login,
 * sometimes with JSON field edits, builds the activity, and checks what the tab shows and which
 * screen each tap opens. Menu rows are found by an integer tag inside body_container. Profile
 * changes are made by rewriting the stored user and posting "update" on EventBus; these tests
 * start no server.
 */
package com.dravizo.qiaotalk.fragment;

import static com.dravizo.qiaotalk.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravizo.qiaotalk.*;
import com.dravizo.qiaotalk.module.PriceSettingActivity2;
import com.dravizo.qiaotalk.module.home.UserDataSettingActivity;
import com.dravizo.qiaotalk.module.mine.*;
import com.lbb.yiliao.R;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ActivityController<MainTabActivity> controller;

    /**
     * Replaces controller, so tests destroy the earlier activity before starting another one.
     */
    private MainTabActivity start(String... edits) throws Exception {
        login("1001", edits);
        controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, runs queued main-looper work, then takes the next started activity. Returns null
     * when the click started nothing, for example when it only showed a dialog.
     */
    private static Class<?> tap(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    /**
     * Rows carry their index as an Integer tag; findViewWithTag compares with equals, so index 0
     * finds the first entry.
     */
    private static View row(Activity activity, int index) {
        return ((ViewGroup) activity.findViewById(R.id.body_container)).findViewWithTag(index);
    }

    @Test
    public void showsTheStoredUserAndRebuildsTheMenuOnUpdate() throws Exception {
        MainTabActivity activity = start();
        assertEquals("小明", text(activity, R.id.nick_name));
        assertEquals("ID1001", text(activity, R.id.id_tv));
        assertEquals("投诉率:1.5%", text(activity, R.id.mine_complain_tv));
        assertEquals("123.45", text(activity, R.id.acount_tv));
        assertEquals("充值", text(activity, R.id.charge_cash_tv));
        // The default role gives four rows, and each row's title is its second child.
        String[] titles = {"成为主播", "黑名单", "意见反馈", "设置"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) ((ViewGroup) row(activity, i)).getChildAt(1)).getText().toString());
        }
        // The child count is saved so that pause/resume and a detach/attach of the fragment can be
        // checked not to add rows again.
        ViewGroup menu = activity.findViewById(R.id.body_container);
        int views = menu.getChildCount();
        controller.pause().resume();
        assertEquals("no stacked rows", views, menu.getChildCount());
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().getFragments().get(0);
        activity.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        assertEquals("view made again", views, menu.getChildCount());

        // Stores the user as role 1 with anchor_balance 500. After update, the button reads 提现 and
        // 500 shows as 5.00, which is 500 / 100 to two decimals.
        login("1001", "role", "1", "anchor_balance", "500");
        EventBus.getDefault().post("update");
        assertEquals("提现", text(activity, R.id.charge_cash_tv));
        assertEquals("5.00", text(activity, R.id.acount_tv));
        assertEquals("价格设置", ((TextView) ((ViewGroup) row(activity, 0)).getChildAt(1)).getText().toString());
        // Role 2 brings back the recharge button and puts the applying title on row 0.
        login("1001", "role", "2");
        EventBus.getDefault().post("update");
        assertEquals("充值", text(activity, R.id.charge_cash_tv));
        assertEquals("正在申请主播", ((TextView) ((ViewGroup) row(activity, 0)).getChildAt(1)).getText().toString());
        // With no stored user, update is expected to leave the tab as it was, so row 0 still reads
        // the applying title.
        logout();
        EventBus.getDefault().post("update");
        assertEquals("正在申请主播", ((TextView) ((ViewGroup) row(activity, 0)).getChildAt(1)).getText().toString());

        View zoom = activity.findViewById(R.id.zoom_container);
        long now = SystemClock.uptimeMillis();
        View scroll = activity.findViewById(R.id.scroll_view);
        // The first move at y 10 records the start and pulls 0. The second move at y 110 pulls
        // 100, so zoom_container is expected to grow.
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 10, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 110, 0));
        assertTrue(zoom.getScaleY() > 1);
        // ACTION_UP resets the scale to exactly 1.
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 110, 0));
        assertEquals(1f, zoom.getScaleY(), 0f);
        controller.destroy();
    }

    @Test
    public void roleEntryFollowsLoginInfoAndRole() throws Exception {
        // An empty session counts as logged out: rows 0 and 1, the header, the charge button and
        // the account area all open login.
        MainTabActivity activity = start("session", "");
        assertEquals(MyLoginActivity.class, tap(activity, row(activity, 0)));
        assertEquals(MyLoginActivity.class, tap(activity, row(activity, 1)));
        for (View view : new View[]{activity.findViewById(R.id.header_rl), activity.findViewById(R.id.charge_cash_tv), activity.findViewById(R.id.account_container)}) {
            assertEquals(MyLoginActivity.class, tap(activity, view));
        }
        controller.destroy();

        // The literal avatar "null" counts as incomplete profile info. Row 0 starts nothing and
        // shows the prompt instead, and its confirm button opens profile editing.
        activity = start("avatar", "null");
        assertNull(tap(activity, row(activity, 0)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("亲爱的聊友，完善个人信息之后才可以申请主播哦!", ((TextView) dialog.findViewById(R.id.alias_message)).getText().toString());
        assertEquals(UserDataSettingActivity.class, tap(activity, dialog.findViewById(R.id.alias_sure)));
        controller.destroy();

        // A complete user with the default role gets the agreement prompt from row 0; the other
        // entries open their own screens directly.
        activity = start();
        assertNull(tap(activity, row(activity, 0)));
        assertEquals(AgreementActivity.class, tap(activity, ShadowDialog.getLatestDialog().findViewById(R.id.alias_sure)));
        assertEquals(BlackNameActivity.class, tap(activity, row(activity, 1)));
        assertEquals(SuggesstionBackActivity.class, tap(activity, row(activity, 2)));
        assertEquals(UserInfoModifyActivity.class, tap(activity, activity.findViewById(R.id.header_rl)));
        assertEquals(ChargeActivity.class, tap(activity, activity.findViewById(R.id.charge_cash_tv)));
        assertEquals(FundExchangeActivity.class, tap(activity, activity.findViewById(R.id.account_container)));
        controller.destroy();

        // For role 1, the charge button opens the bank card screen when there is no card, and
        // withdrawal once bankCard has a cardHolder.
        activity = start("role", "1");
        assertEquals(PriceSettingActivity2.class, tap(activity, row(activity, 0)));
        assertEquals(ModifyBnakCardActivity.class, tap(activity, activity.findViewById(R.id.charge_cash_tv)));
        controller.destroy();
        activity = start("role", "1", "bankCard", "{\"cardHolder\":\"小明\"}");
        assertEquals(TakeCashActivity.class, tap(activity, activity.findViewById(R.id.charge_cash_tv)));
        controller.destroy();
        // Role 2 sends row 0 to the applying screen.
        activity = start("role", "2");
        assertEquals(ApplyingActivity.class, tap(activity, row(activity, 0)));
        controller.destroy();
    }

    @Test
    public void logOutInSettingsSendsTheUserToLogin() throws Exception {
        MainTabActivity activity = start();
        // Row 3 opens settings for a result, so the intent is read with
        // getNextStartedActivityForResult.
        row(activity, 3).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        ((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Logging out in settings is expected to set result 1205 and clear the stored login.
        assertEquals(1205, shadowOf(setting).getResultCode());
        assertFalse(UserManager.getInstance().isLogin());

        MineFragment fragment = (MineFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Only request 1204 together with result 1205 sends the user to login and finishes the
        // activity; the two mismatched calls leave it open.
        fragment.onActivityResult(1204, 0, null);
        fragment.onActivityResult(1, 1205, null);
        assertFalse(activity.isFinishing());
        fragment.onActivityResult(1204, 1205, null);
        assertEquals(MyLoginActivity.class, shadowOf(shadowOf(activity).getNextStartedActivity()).getIntentClass());
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void withdrawAndFundScreens() throws Exception {
        MainTabActivity activity = start("role", "1", "bankCard", "{\"cardHolder\":\"小明\"}");
        activity.findViewById(R.id.charge_cash_tv).performClick();
        TakeCashActivity cash = Robolectric.buildActivity(TakeCashActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertNotNull(cash.findViewById(R.id.edit_cash_amount));
        assertNotNull(cash.findViewById(R.id.bank_card_container));
        controller.destroy();

        // Built on its own, without going through the mine tab.
        FundExchangeActivity fund = Robolectric.buildActivity(FundExchangeActivity.class).setup().get();
        ViewPager pager = fund.findViewById(R.id.fund_pager);
        assertEquals("支出", pager.getAdapter().getPageTitle(0));
        assertEquals("收入", pager.getAdapter().getPageTitle(1));
        // The pager child at index 1 is expected to read 56.00 on the expense page; after
        // switching to page 1, the second fragment's view reads 0.00.
        assertEquals("56.00", ((TextView) pager.getChildAt(1)).getText().toString());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.00", ((TextView) ((android.support.v4.app.FragmentActivity) fund).getSupportFragmentManager().getFragments().get(1).getView()).getText().toString());
    }
}
