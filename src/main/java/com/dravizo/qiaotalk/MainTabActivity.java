package com.dravizo.qiaotalk;

import android.os.Bundle;

import com.dravizo.qiaotalk.fragment.MineFragment;

/**
 * The main screen, hosting the Mine tab.
 */
public class MainTabActivity extends ABaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commit();
        }
    }

    /** Settings logged the user out: sign in again, and this screen closes. */
    public void onSettingResult() {
        MyLoginActivity.start(this);
        finish();
    }
}
