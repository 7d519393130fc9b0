/*
 * Shared stateless observer that answers every fight error with one fixed toast and ignores the
 * error string.
 */
package com.melroza.leyuapp.module.money.fight;

import androidx.lifecycle.Observer;

import ext.kit.base.toast.ToastUtils;

/**
 * 错误观察
 */
public final class FightErrorObserver implements Observer<String> {
    public static final FightErrorObserver INSTANCE = new FightErrorObserver();

    @Override
    public final void onChanged(String it) {
        ToastUtils.show("战斗失败，请稍后再试");
    }
}
