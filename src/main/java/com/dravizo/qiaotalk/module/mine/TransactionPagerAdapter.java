/*
 * Feeds a caller-supplied list of fragments to a view pager, taking the page count and each page
 * from that list and each tab title from a fixed two-entry array at the same position.
 */
package com.dravizo.qiaotalk.module.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TransactionPagerAdapter extends FragmentPagerAdapter {

  private List<Fragment> fragments;

  private String[] titles = {"支出", "收入"};


  public TransactionPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  public TransactionPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
    super(manager);
    this.fragments = fragments;
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Only positions 0 and 1 have a title here.
    return titles[position];
  }
}
