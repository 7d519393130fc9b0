/*
 * Wraps one exchange-ratio row, holding its name and value texts. mapBindings fills three slots,
 * the root and the two ids below. The constructor casts them into fields, clears the root's tag
 * and registers the binding on the root. The dirty flag is 1 after construction and 0 once
 * executeBindings runs; nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_withdraw_percent_list, one hero's exchange ratio.
 */
public class ItemWithdrawPercentListBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_withdraw_percent_name, 1);
        // Two ids plus the root give the count of 3 passed to mapBindings.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_withdraw_percent_value, 2);
    }
    public final TextView tvWithdrawPercentName;
    public final TextView tvWithdrawPercentValue;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemWithdrawPercentListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root of item_withdraw_percent_list plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWithdrawPercentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the view at either id is not a TextView, the cast throws during construction.
        this.tvWithdrawPercentName = (TextView) bindings[1];
        this.tvWithdrawPercentValue = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero, whether -1 or 1, means pending.
                return true;
            }
        }
        return false;
    }
}
