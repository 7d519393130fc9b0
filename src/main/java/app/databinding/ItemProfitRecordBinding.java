/*
 * Wraps one profit record view, giving typed access to its name, time and amount texts. The id
 * table assigns slots 1 to 3, and mapBindings fills a four-slot array that includes the root. The
 * constructor casts each slot into its field before marking the binding dirty. executeBindings
 * only resets that flag, since no value is bound through expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_profit_record, one profit record.
 */
public class ItemProfitRecordBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_profit_record_name, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_profit_record_time, 2);
        // The constructor reads the amount from slot 3, the name from slot 1 and the time from
        // slot 2. All are TextViews, so a mismatch would bind the wrong text without an error.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_profit_record_money, 3);
    }
    public final TextView tvProfitRecordMoney;
    public final TextView tvProfitRecordName;
    public final TextView tvProfitRecordTime;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemProfitRecordBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root of item_profit_record plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemProfitRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvProfitRecordMoney = (TextView) bindings[3];
        this.tvProfitRecordName = (TextView) bindings[1];
        this.tvProfitRecordTime = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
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
            if (mDirtyFlags != 0) {
                // True until executeBindings has run once after construction.
                return true;
            }
        }
        return false;
    }
}
