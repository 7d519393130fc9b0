/*
 * Fills the fields of FragmentAccountBinding from a layout that holds a title, three title and
 * three content text views, a refresh layout, an empty-state group with its text, a list and an
 * add button. mapBindings places the root and fourteen id-tagged views in a fifteen-slot array.
 * The second constructor casts them into the base constructor, keeps the root ConstraintLayout,
 * attaches itself to the root and invalidates. No expressions are bound, so rebinding just clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ListBindingImpl extends FragmentAccountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is that view's slot in the bindings array. Slots 1 to 14 are used, and 0 is
        // the root.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_title, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.cl_title, 2);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_title_1, 3);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_title_2, 4);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_title_3, 5);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.cl_content, 6);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_content_1, 7);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_content_2, 8);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_content_3, 9);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.refreshLayout, 10);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.cl_empty, 11);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_empty, 12);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.rv_list, 13);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.fab_add, 14);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root plus the fourteen ids above. The count must grow with every id
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order. For example,
        // the FloatingActionButton is slot 14 (fab_add) and the SmartRefreshLayout is slot 10
        // (refreshLayout).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root at slot 0 is kept here, because the base constructor receives only the fourteen
        // child views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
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
