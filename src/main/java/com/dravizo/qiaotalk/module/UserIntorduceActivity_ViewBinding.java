/*
 * Wires UserIntorduceActivity's views into its fields and routes five clicks to its onClick. The
 * constructor looks up each view by id in the source view, checks it against the field's type and
 * casts it. It keeps the five clickable views in its own fields and then sets one debouncing
 * listener on all five. unbind reverses this: it clears the activity's fields, detaches the
 * listeners and drops its own references, after which a second call throws. Construction must come
 * after the activity's content is set, since lookups search the existing view tree.
 */
package com.dravizo.qiaotalk.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lbb.yiliao.R;
import com.dravizo.qiaotalk.widget.CustumShapeBgTextView;
import com.dravizo.qiaotalk.widget.SexTagView;
import com.dravizo.qiaotalk.widget.autoScroll.CustomScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of UserIntorduceActivity's layout into its fields and its five clicks to onClick,
 * in ButterKnife's generated form.
 */
public class UserIntorduceActivity_ViewBinding<T extends UserIntorduceActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept apart from the target's fields so unbind can still detach their
   * listeners after clearing the target; wx_chat_tv has no target field at all.
   */
  private View view_backImg;
  private View view_avchatTv;
  private View view_wxChatTv;
  private View view_moreImg;
  private View view_addFriendTv;

  @UiThread
  public UserIntorduceActivity_ViewBinding(T target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIntorduceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing, so a layout without back_img fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view_backImg = view;
    view = Utils.findRequiredView(source, R.id.more_img, "field 'moreImg' and method 'onClick'");
    target.moreImg = Utils.castView(view, R.id.more_img, "field 'moreImg'", ImageView.class);
    view_moreImg = view;
    // findRequiredViewAsType does the lookup and the type check in one call, which the clickable
    // views above do in two steps so the raw view can be kept.
    target.idNumTv = Utils.findRequiredViewAsType(source, R.id.id_num_tv, "field 'idNumTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.userSexTagView = Utils.findRequiredViewAsType(source, R.id.activity_intorduce_user_sex, "field 'userSexTagView'", SexTagView.class);
    target.userLayoutName = Utils.findRequiredViewAsType(source, R.id.user_layout_name, "field 'userLayoutName'", TextView.class);
    target.introduceLetter = Utils.findRequiredViewAsType(source, R.id.introduce_fun, "field 'introduceLetter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avchat_tv, "field 'avchatTv' and method 'onClick'");
    target.avchatTv = Utils.castView(view, R.id.avchat_tv, "field 'avchatTv'", TextView.class);
    view_avchatTv = view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.showViewPager = Utils.findRequiredViewAsType(source, R.id.show_viewPager, "field 'showViewPager'", ViewPager.class);
    target.dotsLl = Utils.findRequiredViewAsType(source, R.id.dots_ll, "field 'dotsLl'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CustomScrollView.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.content_ll = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'content_ll'", LinearLayout.class);
    target.feeMin = Utils.findRequiredViewAsType(source, R.id.fee_min, "field 'feeMin'", CustumShapeBgTextView.class);
    target.introduceSpeakLayout = Utils.findRequiredViewAsType(source, R.id.introduce_speak_layout, "field 'introduceSpeakLayout'", LinearLayout.class);
    target.userTagLayout = Utils.findRequiredViewAsType(source, R.id.activity_inorduce_user_tag_layout, "field 'userTagLayout'", LinearLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.add_friend_tv, "field 'addFriendTv' and method 'onClick'");
    target.addFriendTv = Utils.castView(view, R.id.add_friend_tv, "field 'addFriendTv'", TextView.class);
    view_addFriendTv = view;
    target.dividerAdd = Utils.findRequiredViewAsType(source, R.id.divider_add, "field 'dividerAdd'", View.class);
    target.loadingEnterView = Utils.findRequiredViewAsType(source, R.id.view_loading_enter_view, "field 'loadingEnterView'", RelativeLayout.class);
    // Bound only for its click, and no target field holds it.
    view = Utils.findRequiredView(source, R.id.wx_chat_tv, "method 'onClick'");
    view_wxChatTv = view;
    // One listener is shared by all five views. doClick passes the clicked view on, so onClick can
    // tell the views apart, and the debouncing drops further clicks until it re-enables on a later
    // main-thread pass.
    DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_backImg.setOnClickListener(clickListener);
    view_avchatTv.setOnClickListener(clickListener);
    view_wxChatTv.setOnClickListener(clickListener);
    view_moreImg.setOnClickListener(clickListener);
    view_addFriendTv.setOnClickListener(clickListener);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backImg = null;
    target.moreImg = null;
    target.idNumTv = null;
    target.addressTv = null;
    target.userSexTagView = null;
    target.userLayoutName = null;
    target.introduceLetter = null;
    target.avchatTv = null;
    target.root = null;
    target.showViewPager = null;
    target.dotsLl = null;
    target.container = null;
    target.scrollView = null;
    target.title_rl = null;
    target.content_ll = null;
    target.feeMin = null;
    target.introduceSpeakLayout = null;
    target.userTagLayout = null;
    target.tagFlowLayout = null;
    target.addFriendTv = null;
    target.dividerAdd = null;
    target.loadingEnterView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener.
    view_backImg.setOnClickListener(null);
    view_backImg = null;
    view_avchatTv.setOnClickListener(null);
    view_avchatTv = null;
    view_wxChatTv.setOnClickListener(null);
    view_wxChatTv = null;
    view_moreImg.setOnClickListener(null);
    view_moreImg = null;
    view_addFriendTv.setOnClickListener(null);
    view_addFriendTv = null;

    this.target = null;
  }
}
