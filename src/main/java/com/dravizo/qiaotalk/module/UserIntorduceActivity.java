/*
 * Shows another user's profile screen. A user id arrives through an intent extra or a "user_id"
 * parameter in the intent's data URL. loadUserInfo fetches the profile, and bindUserInfo fills the
 * image pager, page dots, tags, name, price, intro, location and add-friend button from the first
 * returned FeedItem. The loaded userInfo is shared by the click handlers, which open voice chat,
 * private messaging, friend requests and a popup menu for alias, blacklist and report requests.
 * The network callbacks check activityRef, which onDestroy clears, before touching views; EventBus
 * page events move the pager and scroll events fade the title bar.
 */
package com.dravizo.qiaotalk.module;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lbb.yiliao.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.dravizo.qiaotalk.ABaseActivity;
import com.dravizo.qiaotalk.MyLoginActivity;
import com.dravizo.qiaotalk.UserManager;
import com.dravizo.qiaotalk.common.ErrorMessages;
import com.dravizo.qiaotalk.mvp.bean.UserBean;
import com.dravizo.qiaotalk.mvp.bean.FeedItem;
import com.dravizo.qiaotalk.mvp.bean.FeedResponse;
import com.dravizo.qiaotalk.widget.AliasDialog;
import com.dravizo.qiaotalk.widget.CustumShapeBgTextView;
import com.dravizo.qiaotalk.widget.SexTagView;
import com.dravizo.qiaotalk.widget.autoScroll.CustomScrollView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import config.ApiUrls;

import utils.DialogUtils;
import utils.DensityUtils;
import utils.EventMessages;
import utils.MoneyFormat;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomScrollView.OnScrollListener so onScroll can fade the title bar; the listener is
 * attached in initImagePager, so fading starts only after a profile is bound.
 */
public class UserIntorduceActivity extends ABaseActivity implements CustomScrollView.OnScrollListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.more_img)
    ImageView moreImg;
    @BindView(R.id.id_num_tv)
    TextView idNumTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.activity_intorduce_user_sex)
    SexTagView userSexTagView;
    @BindView(R.id.user_layout_name)
    TextView userLayoutName;
    @BindView(R.id.introduce_fun)
    TextView introduceLetter;
    @BindView(R.id.avchat_tv)
    TextView avchatTv;

    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.show_viewPager)
    ViewPager showViewPager;
    @BindView(R.id.dots_ll)
    LinearLayout dotsLl;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.scroll_view)
    CustomScrollView scrollView;
    @BindView(R.id.title_rl)
    public RelativeLayout title_rl;
    @BindView(R.id.content_ll)
    public LinearLayout content_ll;

    @BindView(R.id.fee_min)
    CustumShapeBgTextView feeMin;
    @BindView(R.id.introduce_speak_layout)
    LinearLayout introduceSpeakLayout;
    /**
     * True when the pager's first page is the short video cover; onSwitchImage uses it to shift
     * event positions by one.
     */
    private boolean hasSmallVideo;

    private Context context;

    /**
     * Created anew on each tap of the more button; onDestroy dismisses the last one if it is still
     * open.
     */
    private PopupWindow morePopup;

    // 主播标签容器
    @BindView(R.id.activity_inorduce_user_tag_layout)
    LinearLayout userTagLayout;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;


    /**
     * Opens the profile for uid under the "userid" extra that onCreate reads; an empty or null uid
     * shows a toast and starts nothing.
     */
    public static void start(Context context, String uid) {
        if (TextUtils.isEmpty(uid)) {
            Toast.makeText(context, "用户不能为空", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(context, UserIntorduceActivity.class);
            intent.putExtra("userid", uid);
            context.startActivity(intent);
        }
    }

    @BindView(R.id.add_friend_tv)
    TextView addFriendTv;
    @BindView(R.id.divider_add)
    View dividerAdd;
    @BindView(R.id.view_loading_enter_view)
    RelativeLayout loadingEnterView;
    /**
     * Built only when at least one page exists, so it stays null for a profile with no images.
     */
    private ImagePagerAdapter pagerAdapter;
    /**
     * One dot per entry of imageUrls, in the same order as the pager pages; onPageSelected
     * recolors them.
     */
    private List<View> dotViews;
    /**
     * Caps the album photos added to the pager; the video cover and thumbnail pages do not count
     * toward it, so up to six pages can appear.
     */
    private static final int MAX_ALBUM_IMAGES = 4;
    private static final String LOAD_FAILED = "加载失败，请稍后再试";
    /**
     * Index of the page whose dot is red; onPageSelected uses it to gray the previous dot before
     * storing the new position.
     */
    private int currentPage = 0;
    /**
     * First profile in the server list; it stays null until a load succeeds, which is why the
     * message click and the alias callback test it.
     */
    private FeedItem userInfo;
    private String userId = "";
    private AliasDialog aliasDialog;
    private boolean avChatCharged = false; //默认非计费的语音聊天
    /**
     * Set only after the server answers code "0" to a friend request; it lives in this instance,
     * so a newly opened profile screen starts at false again.
     */
    private boolean friendRequestSent = false;
    /**
     * imageUrls and imageTitles are parallel: index i of each belongs to pager page i, and both
     * are rebuilt on every initImagePager call.
     */
    private List<String> imageUrls;
    private List<String> imageTitles;
    /**
     * Network callbacks check this before they touch any view. onDestroy clears it.
     */
    private WeakReference<UserIntorduceActivity> activityRef;

    /**
     * Binds views before reading the id, then tries the "userid" extra and falls back to the
     * "user_id" query parameter of the intent data, with "" as the default. activityRef must exist
     * before loadUserInfo starts its request, because the callbacks read it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intorduce_user);
        this.context = this;
        activityRef = new WeakReference<>(this);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userid");
        if (TextUtils.isEmpty(userId)) {
            userId = MoneyFormat.getUrlParam(context, getIntent().getDataString(), "user_id", "");
        }
        // Whether voice chat started from this screen is charged; it is passed unchanged to
        // startAvChat and is false when the extra is absent.
        avChatCharged = this.getIntent().getBooleanExtra("AV_CHAT_ACTIVITY_CHARGE_TYPE", false);
        setupPageListener();
        loadUserInfo();

        // Registered here and unregistered in onDestroy, so onSwitchImage receives page events
        // only while the screen exists.
        EventBus.getDefault().register(this);
    }


    /**
     * Keeps the dot row in step with the pager: on each selection the new position's dot turns red
     * and the dot at currentPage turns gray.
     */
    private void setupPageListener() {
        showViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dots exist only after setupDots runs, so selections made before the profile
                // loads just record the position.
                if (dotViews != null && dotViews.size() > 0) {
                    // Guards against a stale index after the dot list was rebuilt shorter; for
                    // example, currentPage 5 with three dots falls back to 0.
                    if (currentPage >= dotViews.size()) {
                        currentPage = 0;
                    }
                    dotViews.get(position).setBackgroundResource(R.drawable.ic_vector_redpoint);
                    dotViews.get(currentPage).setBackgroundResource(R.drawable.ic_vector_graypoint);
                }
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Collects pages in a fixed order: the short video cover when present, then the profile
     * thumbnail, then at most MAX_ALBUM_IMAGES album photos. Each entry adds a URL, its matching
     * full-size entry in imageTitles and a freshly inflated layout, so the three lists keep the
     * same length. For example, a video cover, a thumbnail and six album photos give 1 + 1 + 4 = 6
     * pages.
     */
    private void initImagePager() {
        List<RelativeLayout> imageLayouts = new ArrayList<>();
        LayoutInflater mInflater = LayoutInflater.from(this);
        RelativeLayout layout;
        hasSmallVideo = false;
        String[] photoUrls = userInfo.albumThumb;
        String[] photoTitles = userInfo.album;
        imageUrls = new ArrayList<>();
        imageTitles = new ArrayList<>();
        scrollView.setOnScrollListener(this);

        // The literal text "null" from the server is treated like an empty value, both here and
        // for the thumbnail below.
        if (!TextUtils.isEmpty(userInfo.smallVideoImg) && !"null".equals(userInfo.smallVideoImg)) {
            imageUrls.add(userInfo.smallVideoImg);
            imageTitles.add(userInfo.smallVideo);
            hasSmallVideo = true;
            layout = (RelativeLayout) mInflater.inflate(R.layout.image_layout, null);
            imageLayouts.add(layout);
        }

        if (!TextUtils.isEmpty(userInfo.thumbnail) && !"null".equals(userInfo.thumbnail)) {
            imageUrls.add(userInfo.thumbnail);
            imageTitles.add(userInfo.avatar);
            layout = (RelativeLayout) mInflater.inflate(R.layout.image_layout, null);
            imageLayouts.add(layout);
        }

        // albumThumb and album are indexed together, so album needs at least as many entries as
        // albumThumb, up to the cap.
        for (int i = 0; i < photoUrls.length; i++) {
            if (i < MAX_ALBUM_IMAGES) {
                imageUrls.add(photoUrls[i]);
                imageTitles.add(photoTitles[i]);
                layout = (RelativeLayout) mInflater.inflate(R.layout.image_layout, null);
                imageLayouts.add(layout);
            }
        }

        // With no video, thumbnail or album photos, no adapter is set and the dots are left as
        // they were.
        if (imageLayouts.size() != 0) {
            pagerAdapter = new ImagePagerAdapter(this, imageUrls, imageLayouts, imageTitles, hasSmallVideo);
            pagerAdapter.setViewPager(showViewPager);
            showViewPager.setAdapter(pagerAdapter);
            setupDots();
        }

    }

    /**
     * For the more and add-friend buttons, users who are not logged in go to the login screen
     * instead; voice chat goes straight to UserManager with the loaded profile and the charge
     * flag.
     */
    @OnClick({R.id.back_img, R.id.avchat_tv, R.id.wx_chat_tv, R.id.more_img, R.id.add_friend_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.more_img:
                boolean isLogin = UserManager.getInstance().isLogin();
                if (isLogin)
                    showMorePopup(view);
                else
                    MyLoginActivity.start(this);
                break;

            case R.id.avchat_tv:
                UserManager.getInstance().startAvChat(this, userInfo, avChatCharged);
                break;

            case R.id.add_friend_tv:
                if (UserManager.getInstance().isLogin()) {
                    sendFriendRequest();
                } else {
                    MyLoginActivity.start(this);
                }

                break;

            case R.id.wx_chat_tv:
                if (UserManager.getInstance().isLogin()) {
                    // Nothing to message before the profile has loaded.
                    if (userInfo == null) return;
                    // 判断自己的账号是否被停封
                    UserBean loginBean = UserManager.getInstance().getUser();
                    if (loginBean.disable == 1) {
                        Toast.makeText(context, "您已经被封停!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A host may not message another host; role 1 marks a host on both the
                    // logged-in user and the profile. The checks stop at the first match: own ban,
                    // host to host, then target ban.
                    boolean isHostToHost = UserManager.getInstance().isHost();
                    boolean isHost = (userInfo.role == 1);
                    if (isHostToHost && isHost) {
                        Toast.makeText(context, "主播之间不能发消息哦，还是去撩用户好啦", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (userInfo.disable == 1) {
                        Toast.makeText(context, "该用户已经被封停!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The chat title appends the locally cached alias in parentheses, so nickname
                    // Lily with alias Amy becomes Lily(Amy); an empty alias leaves the nickname
                    // alone.
                    String sessionName = userInfo.nickname;
                    String alias = NimUserInfoCache.getInstance().getAlias(userInfo.accid);
                    if (!TextUtils.isEmpty(alias)) {
                        sessionName += "(" + alias + ")";
                    }
                    P2PMessageActivity.start(context, userInfo.accid, null, null, sessionName);
                } else {
                    MyLoginActivity.start(this);
                }
                break;
        }
    }


    /**
     * Builds a fresh focusable dropdown under the tapped view with alias, blacklist and report
     * entries, and dims the window to 70% opacity while it shows. The dismiss listener restores
     * full opacity, so closing the popup any way, including tapping outside, undims the screen.
     */
    private void showMorePopup(View view) {
        View morePopupView = LayoutInflater.from(this).inflate(R.layout.operate_select_popup, null);
        morePopup = new PopupWindow(morePopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView alias = morePopupView.findViewById(R.id.alias);
        TextView black = morePopupView.findViewById(R.id.black);
        TextView report = morePopupView.findViewById(R.id.report);

        alias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
                // The alias dialog is created once and reused; init resets it before each showing,
                // and the sure listener is attached again each time.
                if (aliasDialog == null) {
                    aliasDialog = new AliasDialog(UserIntorduceActivity.this);
                }
                aliasDialog.init();
                aliasDialog.showEditText();
                aliasDialog.setTitleText("提示");
                aliasDialog.setContentVisibility(View.GONE);
                aliasDialog.showDialog();
                aliasDialog.setOnSureClickListener(new AliasDialog.OnSureClickListener() {
                    @Override
                    public void OnSureClick(View v) {
                        // setAlias reads the typed text from this same aliasDialog field, so no
                        // text is passed to it.
                        aliasDialog.dismiss();
                        setAlias();
                    }
                });
            }
        });

        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToBlacklist();
                morePopup.dismiss();
            }
        });

        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportUser();
                morePopup.dismiss();
            }
        });

        morePopup.setTouchable(true);
        morePopup.setFocusable(true);
        // Returning false consumes no touch, so touches reach the popup as usual.
        morePopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
        morePopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.tanchuan_bg));
        morePopup.showAsDropDown(view, 0, 0, Gravity.BOTTOM);
        // The dim is applied only after the popup is shown, and the dismiss listener above undoes
        // it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

    }


    /**
     * Posts the logged-in user's uid and session with the profile's userId. Code 0 shows a
     * confirmation; any other code shows the text ErrorMessages maps it to. getUser is read
     * without a login check because this is reached only from the more popup, which opens only for
     * logged-in users.
     */
    public void addToBlacklist() {
        UserBean user = UserManager.getInstance().getUser();
        String url = ApiUrls.ADD_BLACKLIST;
        Map<String, String> params = new HashMap<>();
        params.put("id", user.uid);
        params.put("session", user.session);
        params.put("userId", userId);
        OkGo.post(url).tag(getTag()).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Skipped once onDestroy has cleared activityRef; a malformed body is only logged.
                if (activityRef.get() != null) {
                    try {
                        JSONObject result = new JSONObject(s);
                        if (result != null) {
                            int code = result.getInt("code");
                            if (code == 0) {
                                showToast("已添加至您的黑名单");
                            } else {
                                showToast(ErrorMessages.getMessage(code));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Same request shape and result handling as addToBlacklist, sent to the report endpoint; the
     * popup is dismissed right after the request starts, without waiting for the answer.
     */
    public void reportUser() {
        UserBean user = UserManager.getInstance().getUser();
        String url = ApiUrls.REPORT_USER;
        Map<String, String> params = new HashMap<>();
        params.put("id", user.uid);
        params.put("session", user.session);
        params.put("userId", userId);
        OkGo.post(url).tag(getTag()).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (activityRef.get() != null) {
                    try {
                        JSONObject result = new JSONObject(s);
                        if (result != null) {
                            int code = result.getInt("code");
                            if (code == 0) {
                                showToast("已举报了该用户");
                            } else {
                                showToast(ErrorMessages.getMessage(code));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends the alias typed into aliasDialog for this profile's userId; an empty input or a
     * missing dialog shows a toast and sends nothing.
     */
    public void setAlias() {
        if (aliasDialog != null && !TextUtils.isEmpty(aliasDialog.getInputText())) {
            UserBean user = UserManager.getInstance().getUser();
            String url = ApiUrls.SET_ALIAS;
            final String alias = aliasDialog.getInputText();
            Map<String, String> params = new HashMap<>();
            params.put("id", user.uid);
            params.put("session", user.session);
            params.put("userId", userId);
            params.put("alias", alias);
            OkGo.post(url).tag(getTag()).params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (activityRef.get() != null) {
                        try {
                            JSONObject result = new JSONObject(s);
                            if (result != null) {
                                int code = result.getInt("code");
                                if (code == 0) {
                                    // The shown name changes only after the server accepts the
                                    // alias, and only once the profile has loaded.
                                    if (userInfo != null)
                                        userLayoutName.setText(MoneyFormat.formatName(userInfo.nickname, alias));
                                } else {
                                    showToast(ErrorMessages.getMessage(code));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // Failures are only logged, so the name on screen keeps its old value.
                    super.onError(call, response, e);
                    Log.i("onerror", "onError");
                }
            });

        } else {
            Toast.makeText(this, "别名不能为空哦！", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Shows the loading overlay until a response or a failure arrives.
     */
    public void loadUserInfo() {
        // Both callbacks hide the overlay before any parsing, so even an empty or "null" body,
        // which returns without a message, leaves the screen usable.
        loadingEnterView.setVisibility(View.VISIBLE);
        UserManager.getInstance().requestUserInfo(this, userId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (activityRef.get() != null) {
                    loadingEnterView.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s)) {
                        return;
                    }
                    try {
                        JSONObject result = new JSONObject(s);
                        if (result != null) {
                            int code = result.getInt("code");
                            // On code 0 only the first profile in the list is used; an empty list
                            // leaves userInfo as it was and binds nothing.
                            if (code == 0) {
                                FeedResponse feedResponse = new FeedResponse(s);
                                if (feedResponse != null) {
                                    List<FeedItem> userInfos = feedResponse.list;
                                    if (userInfos != null && userInfos.size() != 0)
                                        userInfo = userInfos.get(0);
                                    if (userInfo != null) {
                                        // Binding runs before the height adjustment, which sizes
                                        // content_ll from the scroll view and title bar heights.
                                        bindUserInfo();
                                        adjustContentHeight();
                                    }
                                }
                            } else {
                                // A non-zero code sends users who are not logged in to the login
                                // screen; logged-in users see the mapped error instead.
                                boolean isLogin = UserManager.getInstance().isLogin();
                                if(!isLogin){
                                    MyLoginActivity.start(UserIntorduceActivity.this);
                                }else {
                                    showToast(ErrorMessages.getMessage(code));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // An unparsable body or a missing "code" key ends in the generic failure
                        // toast, since getInt throws JSONException for an absent key.
                        e.printStackTrace();
                        showToast(LOAD_FAILED);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (activityRef.get() != null) {
                    loadingEnterView.setVisibility(View.GONE);
                    showToast(LOAD_FAILED);
                }
            }
        });

    }

    /**
     * Fills every profile view from userInfo, which loadUserInfo has set non-null; the image pager
     * comes first because it also attaches the scroll listener.
     */
    private void bindUserInfo() {
        initImagePager();
        updateTagsVisibility();
        userLayoutName.setText(MoneyFormat.formatName(userInfo.nickname, userInfo.alias));
        idNumTv.setText(userInfo.uid);
        // unit_price is in hundredths: 150 gives 150 * 1.0f / 100 = 1.5 and shows "1.5聊币/分".
        feeMin.setText(userInfo.unit_price * 1.0f / 100 + "聊币/分");
        // An empty, null or literal "null" intro hides the whole intro block and clears its text;
        // the same rule shows "未知" for the location.
        if (TextUtils.isEmpty(userInfo.introduce) || userInfo.introduce == null || "null".equals(userInfo.introduce)) {
            introduceSpeakLayout.setVisibility(View.GONE);
            introduceLetter.setText("");
        } else {
            introduceSpeakLayout.setVisibility(View.VISIBLE);
            introduceLetter.setText(userInfo.introduce);
        }
        if (TextUtils.isEmpty(userInfo.location) || userInfo.location == null || "null".equals(userInfo.location)) {
            addressTv.setText("未知");
        } else {
            addressTv.setText(userInfo.location);
        }
        // Only sex value 1 passes true to the tag view, together with the age.
        userSexTagView.setSexAndAge(userInfo.sex == 1, userInfo.age);
        UserBean curUser = UserManager.getInstance().getUser();
        if (curUser != null) {
            // The add-friend button shows only when the viewer and profile have different roles
            // and are not yet friends. Otherwise it and its divider become invisible but keep
            // their space. With no logged-in user, neither view is changed.
            if (curUser.role != userInfo.role && !UserManager.getInstance().isFriend(userInfo.accid)) {
                addFriendTv.setVisibility(View.VISIBLE);
            } else {
                addFriendTv.setVisibility(View.INVISIBLE);
                dividerAdd.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Tags appear only for role 1 profiles with at least one tag; otherwise the container and the
     * flow layout are both removed from layout.
     */
    private void updateTagsVisibility() {
        // 更新标签可见性
        if (userInfo.role == 1 && userInfo.tags != null && userInfo.tags.length > 0) {
            userTagLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setVisibility(View.VISIBLE);
            setupTagAdapter();
        } else {
            userTagLayout.setVisibility(View.GONE);
            tagFlowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each tag is inflated from tv_select_tag_item and shows the tag text; the length check
     * repeats the caller's, so the adapter is never built for an empty array.
     */
    private void setupTagAdapter() {
        if (userInfo.tags != null && userInfo.tags.length != 0) {
            tagFlowLayout.setAdapter(new TagAdapter<String>(userInfo.tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(UserIntorduceActivity.this).inflate(R.layout.tv_select_tag_item, null);
                    tv.setText(s);
                    return tv;
                }

            });
        }
    }

    /**
     * True in two cases: the profile is a host (role 1) and the viewer is not, or the viewer is a
     * host, the profile is not, and the profile's accid is already a friend. Needs userInfo loaded
     * and a non-null loginBean.
     */
    public boolean canAddFriend(UserBean loginBean) {
        return (userInfo.role == 1 && loginBean.role != 1) || (loginBean.role == 1 && userInfo.role != 1 && UserManager.getInstance().isFriend(userInfo.accid));
    }

    /**
     * Refuses with a tip once a request from this screen has succeeded; otherwise it posts the
     * viewer's uid and session with the profile's userId as friendId.
     */
    public void sendFriendRequest() {
        if (friendRequestSent) {
            DialogUtils.showTip(this, "您已经发送过好友请求了哦！请不要重复发送！");
            return;
        }
        String url = ApiUrls.ADD_FRIEND;
        String Id = UserManager.getInstance().getUser().uid;
        String session = UserManager.getInstance().getUser().session;
        OkGo.post(url).tag(getTag())
                .params("id", Id)
                .params("friendId", userId)
                .params("session", session)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (activityRef.get() != null) {
                            try {
                                JSONObject result = new JSONObject(s);
                                if (result != null && result.has("code")) {
                                    String info = null;
                                    // The code is compared as text, so a numeric 0 and a string
                                    // "0" both count as success; any other code is converted with
                                    // optInt for the error lookup.
                                    if ("0".equals(result.optString("code"))) {
                                        info = "请求已经发送,等待用户验证";
                                        friendRequestSent = true;
                                    } else {
                                        info = ErrorMessages.getMessage(result.optInt("code"));
                                    }
                                    Toast.makeText(UserIntorduceActivity.this, info, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Makes content_ll exactly fill the scroll view below the title bar; for example, a 1800 px
     * scroll view and a 150 px title give 1650 px, and requestLayout applies the new height.
     */
    public void adjustContentHeight() {
        int realHeight = scrollView.getHeight() - title_rl.getHeight();
        content_ll.getLayoutParams().height = realHeight;
        content_ll.requestLayout();
    }

    /**
     * Rebuilds the dot row from scratch: one 6 dp dot per image URL with 5 px side margins, the
     * first red and the rest gray, matching the pager starting at page 0. A single image hides the
     * row because there is nothing to page between.
     */
    private void setupDots() {
        if (dotViews != null && dotViews.size() > 0) {
            dotViews.clear();
        }
        dotViews = new ArrayList<>();
        dotsLl.removeAllViews();
        for (int i = 0; i < imageUrls.size(); i++) {
            LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(this, 6), DensityUtils.dp2px(this, 6));
            View view = new View(this);
            dotLayoutParams.setMargins(5, 0, 5, 0);
            view.setLayoutParams(dotLayoutParams);
            if (i == 0) {
                view.setBackgroundResource(R.drawable.ic_vector_redpoint);
            } else {
                view.setBackgroundResource(R.drawable.ic_vector_graypoint);
            }
            dotViews.add(view);
            dotsLl.addView(view);
        }
        if (imageUrls.size() == 1) {
            dotsLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Clamps scrollY to 0..h, where h is how far the pager extends below the title bar, and uses
     * newY / h as the title bar's alpha. For example, h = 600 and scrollY = 300 give 0.5, and any
     * scroll past 600 gives 1. The last call sets the bar's background to the red_main_bg color,
     * replacing the argb color set just before.
     */
    @Override
    public void onScroll(int scrollY) {
        int h = showViewPager.getHeight() - title_rl.getHeight();
        int newY;
        if (scrollY < 0)
            newY = 0;
        else if (scrollY > h)
            newY = h;
        else
            newY = scrollY;

        float alpha = (float) newY / h;
        title_rl.setBackgroundColor(Color.argb((int) alpha, 254, 97, 135));
        title_rl.setAlpha(alpha);
        title_rl.setBackgroundColor(getResources().getColor(R.color.red_main_bg));
    }

    /**
     * Runs on the main thread because it moves the pager. The event position counts pages without
     * the video cover, so when hasSmallVideo is true it is shifted by one; for example, position 0
     * opens page 1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSwitchImage(EventMessages.PageEvent event) {
        int currItem = event.position;
        if (hasSmallVideo) {
            currItem++;
        }
        showViewPager.setCurrentItem(currItem);
    }

    /**
     * Unregisters from EventBus, clears activityRef so pending callbacks skip their view work, and
     * dismisses any open popup so its window does not stay attached to a finished activity. The
     * cleared lists and the nulled adapter drop references this activity holds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Answers that arrive later no longer touch this screen's views.
        activityRef.clear();
        if (morePopup != null)
            morePopup.dismiss();
        if (dotViews != null)
            dotViews.clear();
        if (imageTitles != null)
            imageTitles.clear();
        if (imageUrls != null)
            imageUrls.clear();
        if(pagerAdapter!= null)
            pagerAdapter = null;

    }
}
