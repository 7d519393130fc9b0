/*
 * Holds typed references to the profit record screen's views, looked up once when the binding is
 * built. The static table gives each view id a slot, mapBindings fills an array by those slots,
 * and the three-argument constructor casts each slot into its field. The dirty flag starts at -1.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds activity_profit, the profit record screen: back control, the record list and the view
 * shown when it is empty.
 */
public class ActivityProfitBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the constructor reads; slot 0 is taken by the root.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_back, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.rv_profit_record, 2);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_profit_record_empty, 3);
    }
    public final LinearLayout llBack;
    public final LinearLayout llProfitRecordEmpty;
    public final RecyclerView rvProfitRecord;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityProfitBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root of activity_profit plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityProfitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the view at that id is of another type, the cast throws ClassCastException here,
        // during construction.
        this.llBack = (LinearLayout) bindings[1];
        this.llProfitRecordEmpty = (LinearLayout) bindings[3];
        this.rvProfitRecord = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // This would throw if slot 0 were null; setRootTag then ties this binding to the root
        // view.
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
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
