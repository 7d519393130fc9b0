/*
 * Binds the views of this layout by id and tracks in one dirty-flag word whether a rebind is
 * pending. The one-argument constructor asks mapBindings to fill a three-slot array. The second
 * constructor then casts those slots into the base class fields, tags the root and invalidates.
 * The layout has no bound expressions, so a rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AccountAddBindingImpl extends AccountAddBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers fix the slot where mapBindings puts each view. Slot 0 is the root, so the
        // array needs 3 slots for these 2 ids.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.rv_type, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.nk_account_add, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true before the first binding pass.
     */
    public long mDirtyFlags = -1L;

    public AccountAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AccountAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melroza.leyuapp.widget.NumberKeyborad) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Here the root is a base class field, so no separate rootLayout is declared in this
        // class.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
