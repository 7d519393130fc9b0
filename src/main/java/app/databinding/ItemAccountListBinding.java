/*
 * Wraps one ledger entry view with typed references to its icon, title and amount. mapBindings
 * fills four slots from the id table and the constructor casts them into fields, so code filling
 * the entry needs no lookups. Nothing is data-bound: invalidateAll sets the dirty flag to 1 and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_account_list, one ledger entry.
 */
public class ItemAccountListBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melroza.leyuapp.R.id.iv_account_icon, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_account_title, 2);
        // The constructor reads slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_account_money, 3);
    }
    public final ImageView ivAccountIcon;
    public final TextView tvAccountMoney;
    public final TextView tvAccountTitle;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemAccountListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root of item_account_list plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAccountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivAccountIcon = (ImageView) bindings[1];
        // The amount is slot 3 and the title slot 2; both are TextViews, so confusing them would
        // not fail the cast.
        this.tvAccountMoney = (TextView) bindings[3];
        this.tvAccountTitle = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 must be present, or this call throws.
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
        // Runs after the lock is released, with the flag already at 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
