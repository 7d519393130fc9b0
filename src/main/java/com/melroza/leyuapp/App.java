package com.melroza.leyuapp;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.lib.utils.DelayUtils;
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
        HttpManager.INSTANCE.init2(this);
        DelayUtils.init(this);
        //初始化默认sp
        SpUtils.init(this, StorageKeys.getSpName());
        // The flag defaults to false, so a fresh install starts no ad SDK until it has been stored
        // as true.
        if (SpUtils.getBoolean(StorageKeys.getAgreedKey(), false)) {
            AdSdkInitializer.INSTANCE.initAds(this);
        }
    }
}
