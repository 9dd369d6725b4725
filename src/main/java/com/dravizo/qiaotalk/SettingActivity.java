package com.dravizo.qiaotalk;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Settings: log-out forgets the stored user and tells the Mine tab with result 1205.
 */
public class SettingActivity extends ABaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView logout = new TextView(this);
        logout.setText("退出登录");
        logout.setOnClickListener(v -> {
            UserManager.getInstance().logout();
            setResult(1205);
            finish();
        });
        setContentView(logout);
    }
}
