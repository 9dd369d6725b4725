package com.dravizo.qiaotalk.module.mine;

import com.dravizo.qiaotalk.ABaseActivity;

/**
 * A screen of the app that holds none of its own features in this code.
 */
public class ChargeActivity extends ABaseActivity {
}
