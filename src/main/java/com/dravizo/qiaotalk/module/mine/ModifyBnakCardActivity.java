package com.dravizo.qiaotalk.module.mine;

import android.content.Context;
import android.content.Intent;

import com.dravizo.qiaotalk.ABaseActivity;

/**
 * A screen of the app that holds none of its own features in this code.
 */
public class ModifyBnakCardActivity extends ABaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ModifyBnakCardActivity.class));
    }
}
