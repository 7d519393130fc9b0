/*
 * Builds a WithdrawBinding from an inflated layout rooted at a ConstraintLayout. mapBindings walks
 * the tree once and fills a twelve-slot array, with the root in slot 0 and the eleven id-tagged
 * views at their listed slots. The second constructor casts the slots into the base constructor,
 * keeps the root, attaches itself to the root view and invalidates. executeBindings() then only
 * resets the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class WithdrawBindingImpl extends WithdrawBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are slot indices in the bindings array, so each id needs its own number
        // from 1 upward.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_coin_back, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.iv_coin_back, 2);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_gold_coin_total, 3);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_gold_coin_total, 4);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_gold_coin_withdraw, 5);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_gold_coin_withdraw, 6);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_gold_coin_withdraw_percent, 7);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_withdraw_now_btn, 8);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.btn_withdraw_now_btn, 9);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_all_hero_withdraw_percent, 10);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.rv_all_hero_withdraw_percent, 11);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public WithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. btnWithdrawNow comes from slot 9
        // (btn_withdraw_now_btn) and ivCoinBack from slot 2, then the containers, the list and the
        // text views follow. tvGoldCoinWithdrawPercent comes last, from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapBindings has used it to find the root.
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
                // The flag is set under the lock and before requestRebind(), so a pass scheduled
                // by that call finds it set.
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
