/*
 * Shows one fixed info-failure toast for each error change and ignores the error text it receives.
 */
package app.me;

import androidx.lifecycle.Observer;

import ext.kit.base.toast.ToastUtils;

public final  class InfoFailObserver implements Observer<String> {
    public static final InfoFailObserver INSTANCE = new InfoFailObserver();

    @Override
    public final void  onChanged(String error) {
        ToastUtils.show("信息获取失败，请稍后再试");
    }
}
