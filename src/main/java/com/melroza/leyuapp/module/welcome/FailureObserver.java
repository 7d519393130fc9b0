/*
 * A shared observer for error LiveData that ignores the emitted string and shows the same fixed
 * failure toast every time.
 */
package com.melroza.leyuapp.module.welcome;

import androidx.lifecycle.Observer;

import ext.kit.base.toast.ToastUtils;

/**
 * 文章获取失败时提示
 */
public final class FailureObserver implements Observer<String> {

    public static final FailureObserver INSTANCE = new FailureObserver();

    @Override
    public final void onChanged(String s) {
        ToastUtils.show("获取失败，请稍后再试");
    }
}
