/*
 * Fills an AgreementBinding from an inflated view tree. mapBindings walks the tree from the root
 * into a ten-slot array, with the root at slot 0 and each id in sViewsWithIds at its listed slot.
 * The second constructor casts those slots into the base constructor's arguments and keeps the
 * root ConstraintLayout itself. There are no bound expressions, so the dirty flags only record
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class AgreementBindingImpl extends AgreementBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot mapBindings fills for that id. Slots 1 to 9 are taken, which
        // leaves 0 for the root.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_title, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.v1, 2);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.cl_content, 3);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.sp_scrollview, 4);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_content, 5);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.v2, 6);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_cancel_confirm, 7);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_exit, 8);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_agree, 9);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public AgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: one for the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // tvAgree comes from slot 9 because R.id.tv_agree maps to 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root. The base class has no field for it, so it is kept here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, after every field is assigned, because it can schedule executeBindings().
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
                // A single bit suffices because nothing is bound. Any nonzero value makes hasPendingBindings()
                // return true.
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
