/*
 * Builds a HeroListBinding from an inflated layout whose root is a LinearLayout. mapBindings puts
 * the root in slot 0 and the seven id-tagged views in slots 1 to 7 of an eight-slot array. The
 * second constructor casts the slots into the base arguments, keeps the root, registers itself on
 * it and invalidates. A rebind then only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class HeroListBindingImpl extends HeroListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 7 in layout order. Slot 0 is left for the root.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_back, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_got_title, 2);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_got_title, 3);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.rv_got_hero, 4);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_can_title, 5);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_can_title, 6);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.rv_can_hero, 7);
    }
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public HeroListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids. A new id needs both an entry above and a larger
        // count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HeroListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base parameter order. For example, rvCanHero is slot 7 (rv_can_hero)
        // and rvGotHero is slot 4 (rv_got_hero).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // This cast requires the layout's root element to be a LinearLayout. Any other type throws
        // ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
