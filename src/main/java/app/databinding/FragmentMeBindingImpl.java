/*
 * Builds the personal tab binding from fragment_me. mapBindings fills eleven slots, the root plus
 * the ten ids in the table. The constructor casts ten of them into FragmentMeBinding's fields and
 * keeps slot 0 as the root. The dirty flag is set to 1 on construction and cleared by the first
 * executeBindings, which binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_me.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_me_title, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.iv_me_avatar, 2);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_me_nickname, 3);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_me_account_count, 4);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_me_regiter_day, 5);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_me_parent, 6);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.me_gold_coin, 7);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.me_profit, 8);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.me_withdraw, 9);
        // Each number is the slot the constructor reads; the largest, 10, plus the root gives the
        // count of 11 passed to mapBindings.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.me_setting, 10);
    }
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root of fragment_me plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentMeBinding's alphabetical parameters, not slot order. After the
        // avatar (2) come ll_me_parent (6), me_gold_coin (7) and me_profit (8), then me_setting
        // (10) before me_withdraw (9). Swapping two LinearLayout slots here would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind.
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
            // Returns true for -1 or 1, and false only after executeBindings sets 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
