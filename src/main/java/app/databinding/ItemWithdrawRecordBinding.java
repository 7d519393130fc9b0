/*
 * Wraps one exchange record view, holding its time and amount texts. The id table puts the time in
 * slot 1 and the amount in slot 2, and mapBindings fills a three-slot array with the root in slot
 * 0. The constructor casts the slots into fields and marks the binding dirty; executeBindings only
 * clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_withdraw_record, one exchange record.
 */
public class ItemWithdrawRecordBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_withdraw_record_time, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_withdraw_record_money, 2);
    }
    public final TextView tvWithdrawRecordMoney;
    public final TextView tvWithdrawRecordTime;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemWithdrawRecordBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root of item_withdraw_record plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWithdrawRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The amount is read from slot 2 and the time from slot 1. Both are TextViews, so swapping
        // the indexes would show the time where the amount belongs without any error.
        this.tvWithdrawRecordMoney = (TextView) bindings[2];
        this.tvWithdrawRecordTime = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 must hold the root, or this call throws.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // No bound expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
