package com.dravizo.qiaotalk.avchat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the call screen (the AV call needs a camera and the IM vendor's media servers):
 * a plain screen naming the account it calls.
 */
public class AVChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("视频通话 " + getIntent().getStringExtra("account"));
        setContentView(title);
    }
}
