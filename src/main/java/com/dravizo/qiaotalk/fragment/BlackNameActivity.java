package com.dravizo.qiaotalk.fragment;

import com.dravizo.qiaotalk.ABaseActivity;

/**
 * A screen of the app that holds none of its own features in this code.
 */
public class BlackNameActivity extends ABaseActivity {
}
