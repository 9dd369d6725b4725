package com.dravizo.qiaotalk;

/**
 * A screen of the app that holds none of its own features in this code.
 */
public class ApplyingActivity extends ABaseActivity {
}
