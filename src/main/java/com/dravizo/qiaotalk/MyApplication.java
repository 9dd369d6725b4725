package com.dravizo.qiaotalk;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.netease.nim.uikit.NimUIKit;

/**
 * Sets up the image pipeline behind SimpleDraweeView and the IM UI kit.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        NimUIKit.init(this);
        UserManager.init(this);
    }
}
