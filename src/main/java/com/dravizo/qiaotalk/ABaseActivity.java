package com.dravizo.qiaotalk;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

/**
 * Base of the app's screens.
 */
public class ABaseActivity extends FragmentActivity {
    /** Tags this screen's requests. */
    public String getTag() {
        return getClass().getSimpleName();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
