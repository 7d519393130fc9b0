/*
 * Application subclass that installs MultiDex first, then initializes HttpManager, DelayUtils and
 * SpUtils when the app is created.
 */
package com.melroza.leyuapp;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import ext.kit.base.DelayUtils;
import app.ads.AdSdkInitializer;
import app.constants.StorageKeys;
import app.network.HttpManager;
import app.wechat.SpUtils;

public final class App extends Application {
    @Override public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override public void onCreate() {
        super.onCreate();
        HttpManager.instance.init(this);
        DelayUtils.init(this);
        //初始化默认sp
        SpUtils.init(this, StorageKeys.instance.getSpTagKey());
        // SpUtils must be initialized above before this read. With the default false, the ad SDK
        // stays off until this stored flag is set true.
        if (SpUtils.getBoolean(StorageKeys.instance.getPrivacyKey(), false)) {
            AdSdkInitializer.instance.init(this);
        }
    }
}
