/*
 * Shows the current user's profile page: a header with avatar and nickname, a balance row whose
 * action button depends on the user's role, and a menu whose first entry also changes with that
 * role. Each time the fragment resumes, and whenever an "update" string arrives on EventBus while
 * it is resumed, refreshUserInfo reads the UserBean from UserManager, copies its role into the
 * role field and redraws header, menu, ID, complaint rate and balance. MenuClickListener branches
 * on that role field, so it follows the last refresh. Many actions check login first and open the
 * login screen for logged-out users.
 */
package com.dravizo.qiaotalk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.MineMenuView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lbb.yiliao.R;
import com.dravizo.qiaotalk.AgreementActivity;
import com.dravizo.qiaotalk.ApplyingActivity;
import com.dravizo.qiaotalk.MainTabActivity;
import com.dravizo.qiaotalk.MyLoginActivity;
import com.dravizo.qiaotalk.SettingActivity;
import com.dravizo.qiaotalk.UserInfoModifyActivity;
import com.dravizo.qiaotalk.UserManager;
import com.dravizo.qiaotalk.module.PriceSettingActivity2;
import com.dravizo.qiaotalk.module.home.UserDataSettingActivity;
import com.dravizo.qiaotalk.module.mine.ChargeActivity;
import com.dravizo.qiaotalk.module.mine.FundExchangeActivity;
import com.dravizo.qiaotalk.module.mine.ModifyBnakCardActivity;
import com.dravizo.qiaotalk.module.mine.TakeCashActivity;
import com.dravizo.qiaotalk.mvp.bean.CardInfo;
import com.dravizo.qiaotalk.mvp.bean.UserBean;
import com.dravizo.qiaotalk.widget.HeadZoomScrollView;
import com.dravizo.qiaotalk.widget.AliasDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import utils.MoneyFormat;
import utils.DensityUtils;
import utils.ImageLoader;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class MineFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private static final String priceSettingLabel = "价格设置";
    private static final String applyingLabel = "正在申请主播";
    private static final String becomeHostLabel = "成为主播";
    /**
     * Request code sent with the settings screen; onActivityResult acts only when this comes back
     * paired with settingResultCode.
     */
    private static final int settingRequestCode = 1204;
    private static final int settingResultCode = 1205;
    /**
     * Shared with MineMenuView; initMenu overwrites the first title on each refresh to match the
     * role, so the initial first entry is only a default.
     */
    private String[] menuTitles = {"成为播主", "黑名单", "意见反馈", "设置"};
    private int[] menuIcons = {R.drawable.zhubo, R.drawable.heimingdan, R.drawable.yijian, R.drawable.shezhi};
    private int[] menuTypes = {0, 1, 18, 1, 18};
    @BindView(R.id.header_img)
    SimpleDraweeView headerImg;
    @BindView(R.id.mine_complain_tv)
    TextView mineComplainTv;
    @BindView(R.id.header_rl)
    RelativeLayout headerRl;
    @BindView(R.id.header_container)
    RelativeLayout headerContainer;
    @BindView(R.id.mine_account_tv)
    TextView mineAccountTv;
    @BindView(R.id.acount_tv)
    TextView acountTv;
    @BindView(R.id.charge_cash_tv)
    TextView chargeCashTv;
    @BindView(R.id.mine_zhubo_shouru)
    TextView mineZhuboShouru;
    @BindView(R.id.zhubo_shouru_tv)
    TextView zhuboShouruTv;
    @BindView(R.id.zhubo_shouru_container)
    LinearLayout zhuboShouruContainer;
    @BindView(R.id.account_container)
    RelativeLayout accountContainer;
    @BindView(R.id.body_container)
    LinearLayout bodyContainer;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.me_head_image)
    SimpleDraweeView meHeadImage;
    @BindView(R.id.scroll_view)
    HeadZoomScrollView scrollView;
    @BindView(R.id.zoom_container)
    RelativeLayout zoomContainer;
    @BindView(R.id.head_alpha_bg)
    TextView headAlpha_bg;
    /**
     * Set by refreshUserInfo and stays null until a user is loaded; role is copied from it on each
     * refresh and drives initMenu and MenuClickListener.
     */
    private UserBean userInfo;
    private int role;
    /**
     * One dialog is created lazily and reused by both showApplyDialog and showCompleteInfoDialog,
     * which each reset its text and listeners before use.
     */
    private AliasDialog dialog;

    private MineMenuView menuView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is kept for the fragment's whole life, so inflation and ButterKnife binding
        // happen only on the first call; later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, null);
            ButterKnife.bind(this, rootView);
        }
        // This subscription is removed only in onDestroy, so a view made again for the same
        // fragment keeps the one it has.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Runs on every call, so the zoom target is set again even when the cached view is reused.
        scrollView.setZoomView(zoomContainer);
        return rootView;
    }

    private void updateHeader(UserBean user) {
        if (!"null".equals(user.thumbnail)) {
            meHeadImage.setImageURI(user.avatar);
        }
        if (user.sex == 2) {
            headAlpha_bg.setBackgroundDrawable(getResources().getDrawable(R.drawable.personal_center_gradient));
        } else {
            headAlpha_bg.setBackgroundDrawable(getResources().getDrawable(R.drawable.personal_center_gradient));
        }
    }

    /**
     * Chooses the first menu title and the balance button text from role: 1 gets the price-setting
     * title, 2 the applying title, 0 the become-host title. Any other role leaves both as they
     * were. A new MineMenuView is built on each call, since this runs on every refresh.
     */
    private void initMenu(View root) {
        if (role == 1) {
            menuTitles[0] = priceSettingLabel;
            chargeCashTv.setText("提现");
        } else if (role == 2) {
            chargeCashTv.setText("充值");
            menuTitles[0] = applyingLabel;
        } else if (role == 0) {
            chargeCashTv.setText("充值");
            menuTitles[0] = becomeHostLabel;
        }
        // Looked up again from the given root rather than relying only on the ButterKnife-bound
        // field.
        bodyContainer = root.findViewById(R.id.body_container);
        menuView = new MineMenuView(getActivity(), bodyContainer, menuTitles, menuIcons, menuTypes, userInfo, new MenuClickListener());
        headerRl.setOnClickListener(this);
        chargeCashTv.setOnClickListener(this);
        accountContainer.setOnClickListener(this);
    }

    /**
     * Routes menu taps by the view's integer tag, which must be set, since a null tag fails the
     * unboxing cast. Cases that pick a screen fill intent and fall through to the single
     * startActivity call at the end; cases that return early start nothing more here.
     */
    private class MenuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            Intent intent = null;
            switch (tag) {
                case 0:
                    // For role 0, a logged-out user goes to login; a logged-in user with
                    // incomplete info gets the complete-info dialog, otherwise the apply dialog.
                    // Neither dialog path sets intent, so nothing starts below.
                    if (role == 0) {
                        if (!UserManager.getInstance().isLogin()) {
                            MyLoginActivity.start(getActivity());
                            return;
                        }
                        if (!UserManager.getInstance().isInfoComplete()) {
                            //权限不满足弹出框
                            showCompleteInfoDialog();
                        } else {
                            showApplyDialog();
                        }
                    } else if (role == 1) {
                        intent = new Intent(getActivity(), PriceSettingActivity2.class);
                    } else {
                        intent = new Intent(getActivity(), ApplyingActivity.class);
                    }
                    break;
                case 1:
                    if (!UserManager.getInstance().isLogin()) {
                        MyLoginActivity.start(getActivity());
                        return;
                    }
                    intent = new Intent(getActivity(), BlackNameActivity.class);
                    break;
                case 2:
                    intent = new Intent(getActivity(), SuggesstionBackActivity.class);
                    break;
                // Started for a result so onActivityResult can react when settings closes; the
                // return skips the plain startActivity below.
                case 3:
                    intent = new Intent(getActivity(), SettingActivity.class);
                    startActivityForResult(intent, settingRequestCode);
                    return;
                default:
                    break;
            }
            if (intent != null) {
                startActivity(intent);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Handles the three views registered in initMenu, comparing by identity. The charge button
     * uses userInfo.role rather than the role field; both hold the same value after a refresh.
     */
    @Override
    public void onClick(View view) {
        if (view == headerRl) {
            if (!UserManager.getInstance().isLogin()) {
                MyLoginActivity.start(getActivity());
            } else {
                Intent intent = new Intent(getActivity(), UserInfoModifyActivity.class);
                getActivity().startActivity(intent);
            }
        } else if (view == chargeCashTv) {
            if (!UserManager.getInstance().isLogin()) {
                MyLoginActivity.start(getActivity());
            } else if (userInfo.role == 1) {
                CardInfo cardInfo = UserManager.getInstance().getCardInfo();
                // A role-1 user without saved card info or with an empty holder name is sent to
                // the bank-card screen first; only with a holder name present does the cash-out
                // screen open.
                if (cardInfo == null || TextUtils.isEmpty(cardInfo.cardHolder) || cardInfo.cardHolder == null) {
                    ModifyBnakCardActivity.start(getActivity());
                } else {
                    TakeCashActivity.start(getActivity());
                }
            } else {
                startActivity(new Intent(getActivity(), ChargeActivity.class));
            }
        } else if (view == accountContainer) {
            if (!UserManager.getInstance().isLogin()) {
                MyLoginActivity.start(getActivity());
            } else {
                startActivity(new Intent(getActivity(), FundExchangeActivity.class));
            }
        }
    }

    /**
     * Every call reruns init and display and then sets title, message, buttons and listeners, so
     * the shared dialog always shows this prompt's content. Confirming opens the agreement screen
     * and then dismisses.
     */
    private void showApplyDialog() {
        if (dialog == null) {
            dialog = new AliasDialog(getActivity());
        }
        dialog.init();
        dialog.display();
        dialog.setTitle("温馨提示");
        dialog.setMessage("亲爱的聊友，申请主播后就再也无法呼叫其他主播了噢！确定要申请吗？");
        dialog.setButtonText("取消", "去申请");
        dialog.setOnCancelClickListener(new AliasDialog.CancelClickListener() {

            @Override
            public void onEitdClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.setOnSureClickListener(new AliasDialog.OnSureClickListener() {

            @Override
            public void OnSureClick(View v) {
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Uses the same shared dialog as showApplyDialog but sets no title. Confirming dismisses
     * first, then opens the user data screen.
     */
    private void showCompleteInfoDialog() {
        if (dialog == null) {
            dialog = new AliasDialog(getActivity());
        }
        dialog.init();
        dialog.display();
        dialog.setMessage("亲爱的聊友，完善个人信息之后才可以申请主播哦!");
        dialog.setButtonText("下次再说", "立即前往");
        dialog.setOnCancelClickListener(new AliasDialog.CancelClickListener() {

            @Override
            public void onEitdClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.setOnSureClickListener(new AliasDialog.OnSureClickListener() {

            @Override
            public void OnSureClick(View v) {
                dialog.dismiss();
                UserDataSettingActivity.start(getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    /**
     * Does nothing when UserManager has no user, leaving the views as they were. Otherwise updates
     * header and menu before filling the text views.
     */
    private void refreshUserInfo() {
        userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            role = userInfo.getRole();
            updateHeader(userInfo);
            initMenu(rootView);
            // The thumbnail is loaded at 80 dp converted to pixels for both width and height, and
            // only when DensityUtils reports the thumbnail non-empty.
            int imgSize = ScreenUtil.dip2px(80);
            String headUrl = userInfo.getThumbnail();
            if (!DensityUtils.isEmpty(userInfo.thumbnail)) {
                ImageLoader.load(headerImg, headUrl, imgSize, imgSize);
            }
            nickName.setText(userInfo.getNickname());
            // The ID is the "ID" prefix joined to uid with no separator, e.g. uid 1001 shows
            // "ID1001".
            idTv.setText("ID" + userInfo.uid);
            // Zero calls is handled separately so the division never has a zero divisor. The 100.0
            // factor forces floating-point division and gives a percentage. For example, 3
            // complaints over 200 calls prints "投诉率:1.5%".
            if (userInfo.callCount == 0) {
                mineComplainTv.setText("投诉率:0.0%");
            } else {
                mineComplainTv.setText("投诉率:" + userInfo.complaintcount * 100.0 / userInfo.callCount + "%");
            }
            // balance is divided by 100 as a float before formatting, e.g. a balance of 12345 is
            // passed as 123.45.
            acountTv.setText(MoneyFormat.formatMoney(1.0f * userInfo.balance / 100));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreateView; this is the only unregister, so the
        // subscription spans from first view creation to destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The host activity must be a MainTabActivity, because the result is forwarded through a
        // cast.
        if (requestCode == settingRequestCode && resultCode == settingResultCode) {
            ((MainTabActivity) getActivity()).onSettingResult();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUpdateEvent(String event) {
        // Runs on the main thread so views can be touched. Events that arrive while not resumed
        // are dropped; onResume refreshes anyway, so the next resume shows current data.
        if ("update".equals(event) && !getActivity().isFinishing() && isResumed()) {
            refreshUserInfo();
        }
    }
}
