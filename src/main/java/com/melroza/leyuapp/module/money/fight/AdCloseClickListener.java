package com.melroza.leyuapp.module.money.fight;

import android.view.View;

import app.ads.RewardVideoManager;

/**
 * 点击播放激励视频
 */
public final class AdCloseClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every click; it shows the video loaded in
     * FightActivity.
     */
    public static final AdCloseClickListener INSTANCE = new AdCloseClickListener();

    @Override
    public final void onClick(View it) {
        RewardVideoManager.instance.showAd();
    }
}
