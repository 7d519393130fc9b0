/*
 * Click handler that shows the rewarded video ad held by RewardVideoManager.
 */
package com.melroza.leyuapp.module.money.fight;

import android.view.View;

import app.ads.RewardVideoManager;

/**
 * 点击播放激励视频
 */
public final class RewardVideoClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every click; it shows the video loaded in
     * FightActivity.
     */
    public static final RewardVideoClickListener INSTANCE = new RewardVideoClickListener();

    @Override
    public final void onClick(View it) {
        // Ignores the clicked view. Whether an ad is loaded is up to the manager.
        RewardVideoManager.instance.showAd();
    }
}
