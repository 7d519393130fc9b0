/*
 * Shows a toast with a bind-failure prefix followed by the error text; a null error appears as the
 * word null.
 */
package app.me;

import androidx.lifecycle.Observer;

import ext.kit.base.toast.ToastUtils;

public final  class BindFailObserver implements Observer<String> {
    public static final BindFailObserver INSTANCE = new BindFailObserver();

    @Override
    public final void onChanged(String error) {
        ToastUtils.show("绑定失败，"+error );
    }
}
