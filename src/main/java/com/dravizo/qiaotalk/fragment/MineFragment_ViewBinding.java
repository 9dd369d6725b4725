/*
 * Connects MineFragment's ButterKnife-annotated fields to views in an inflated layout. The
 * constructor looks up each required view by id in source, checks its type and stores it in the
 * matching fragment field, keeping the fragment as target. unbind sets each of those fields back
 * to null and clears target, so a second unbind throws IllegalStateException.
 */
package com.dravizo.qiaotalk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lbb.yiliao.R;
import com.dravizo.qiaotalk.widget.HeadZoomScrollView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", SimpleDraweeView.class);
    target.mineComplainTv = Utils.findRequiredViewAsType(source, R.id.mine_complain_tv, "field 'mineComplainTv'", TextView.class);
    target.headerRl = Utils.findRequiredViewAsType(source, R.id.header_rl, "field 'headerRl'", RelativeLayout.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", RelativeLayout.class);
    target.mineAccountTv = Utils.findRequiredViewAsType(source, R.id.mine_account_tv, "field 'mineAccountTv'", TextView.class);
    target.acountTv = Utils.findRequiredViewAsType(source, R.id.acount_tv, "field 'acountTv'", TextView.class);
    target.chargeCashTv = Utils.findRequiredViewAsType(source, R.id.charge_cash_tv, "field 'chargeCashTv'", TextView.class);
    target.mineZhuboShouru = Utils.findRequiredViewAsType(source, R.id.mine_zhubo_shouru, "field 'mineZhuboShouru'", TextView.class);
    target.zhuboShouruTv = Utils.findRequiredViewAsType(source, R.id.zhubo_shouru_tv, "field 'zhuboShouruTv'", TextView.class);
    target.zhuboShouruContainer = Utils.findRequiredViewAsType(source, R.id.zhubo_shouru_container, "field 'zhuboShouruContainer'", LinearLayout.class);
    target.accountContainer = Utils.findRequiredViewAsType(source, R.id.account_container, "field 'accountContainer'", RelativeLayout.class);
    target.bodyContainer = Utils.findRequiredViewAsType(source, R.id.body_container, "field 'bodyContainer'", LinearLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.meHeadImage = Utils.findRequiredViewAsType(source, R.id.me_head_image, "field 'meHeadImage'", SimpleDraweeView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HeadZoomScrollView.class);
    target.zoomContainer = Utils.findRequiredViewAsType(source, R.id.zoom_container, "field 'zoomContainer'", RelativeLayout.class);
    target.headAlpha_bg = Utils.findRequiredViewAsType(source, R.id.head_alpha_bg, "field 'headAlpha_bg'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerImg = null;
    target.mineComplainTv = null;
    target.headerRl = null;
    target.headerContainer = null;
    target.mineAccountTv = null;
    target.acountTv = null;
    target.chargeCashTv = null;
    target.mineZhuboShouru = null;
    target.zhuboShouruTv = null;
    target.zhuboShouruContainer = null;
    target.accountContainer = null;
    target.bodyContainer = null;
    target.nickName = null;
    target.idTv = null;
    target.meHeadImage = null;
    target.scrollView = null;
    target.zoomContainer = null;
    target.headAlpha_bg = null;

    // Clearing target last marks these bindings as released and lets the guard above detect reuse.
    this.target = null;
  }
}
