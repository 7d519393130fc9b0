/*
 * Shared stateless observer that toasts each triple error, with the error text appended after a
 * fixed prefix.
 */
package com.melroza.leyuapp.module.money.fight;

import androidx.lifecycle.Observer;

import ext.kit.base.toast.ToastUtils;

/**
 * 三连击错误提示
 */
public final class TripleErrorObserver implements Observer<String> {
    public static final TripleErrorObserver INSTANCE = new TripleErrorObserver();

    @Override
    public final void onChanged(String it) {
        ToastUtils.show("三连击错误：" + it);
    }
}
