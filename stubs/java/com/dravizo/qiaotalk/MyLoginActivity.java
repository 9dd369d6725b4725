package com.dravizo.qiaotalk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the sign-in screen (the sign-in service is not here): a plain screen that opens.
 */
public class MyLoginActivity extends Activity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyLoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("登录");
        setContentView(title);
    }
}
