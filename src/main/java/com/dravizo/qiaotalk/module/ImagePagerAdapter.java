/*
 * Serves each given layout as a pager page and loads the image URL at the same position into its
 * image view when the page is created. The page object is the layout itself, so the count is the
 * number of layouts, and urls must hold at least as many entries.
 */
package com.dravizo.qiaotalk.module;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lbb.yiliao.R;

import java.util.List;

/**
 * Pages the given image layouts, each showing its image URL. titles holds each page's full-size
 * source, parallel to urls.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final List<String> urls;
    private final List<RelativeLayout> layouts;
    private ViewPager viewPager;

    public ImagePagerAdapter(Context context, List<String> urls, List<RelativeLayout> layouts, List<String> titles, boolean hasSmallVideo) {
        this.urls = urls;
        this.layouts = layouts;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return layouts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The layout returned by instantiateItem is the view itself, so identity decides the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout layout = layouts.get(position);
        ((SimpleDraweeView) layout.findViewById(R.id.image_view)).setImageURI(urls.get(position));
        // A layout can have only one parent; destroyItem removes it so the same layout can be
        // added again when its page returns.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
