/*
 * Builds the leisure tab binding from fragment_money. mapBindings fills six slots from the id
 * table, and the constructor casts five of them for FragmentMoneyBinding and keeps slot 0 as the
 * root. The dirty flag is 1 after construction and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_money.
 */
public class FragmentMoneyBindingImpl extends FragmentMoneyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_title, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_money_number, 2);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.btn_coin, 3);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.rv_money_hero, 4);
        // Five ids plus the root make the six slots requested below.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.btn_fight, 5);
    }
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root of fragment_money plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: btn_coin is slot 3 but the first argument,
        // btn_fight is slot 5 and the second, and the hero list is slot 4 and the third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Needs slot 0 to be non-null; setRootTag then ties the binding to the root.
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
            // Nonzero means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
