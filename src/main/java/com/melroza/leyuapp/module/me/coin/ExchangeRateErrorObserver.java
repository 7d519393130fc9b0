/*
 * Shared stateless observer that ignores the error text and shows a fixed toast saying the
 * exchange ratio failed to load.
 */
package com.melroza.leyuapp.module.me.coin;

import androidx.lifecycle.Observer;

import ext.kit.base.toast.ToastUtils;

public final class ExchangeRateErrorObserver implements Observer<String> {
    public static final ExchangeRateErrorObserver INSTANCE = new ExchangeRateErrorObserver();

    @Override
    public final void onChanged(String it) {
        ToastUtils.show("获取兑换比例信息失败，请稍后再试");
    }
}
