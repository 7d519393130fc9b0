/*
 * Connects a FightBinding to an inflated view tree. The one-argument constructor has mapBindings
 * collect the root and twelve id-tagged views into a thirteen-slot array. The second constructor
 * casts each slot to its base constructor argument, keeps the root ConstraintLayout, attaches
 * itself to the root and marks everything dirty. Nothing is bound, so later passes only reset the
 * flags, and every pass runs under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FightBindingImpl extends FightBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array. Slots 1 to 12 are taken, which
        // leaves 0 for the root.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_fight_back, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.iv_fight_banner, 2);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_fight_refer, 3);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.rl_fight_wrap, 4);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.iv_fight_enemy, 5);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.iv_fight_me, 6);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_fight_enemy_name, 7);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_fight_my_name, 8);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_fight_start_btn, 9);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_fight_continuous_btn, 10);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_fight_cash_refer, 11);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_fight_hero_refer, 12);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Nonzero means a rebind is pending. The initial -1 sets every bit until the constructor's
     * invalidateAll() narrows it to one bit.
     */
    public long mDirtyFlags = -1L;

    public FightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve ids above. The count must grow with every id
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the base constructor's parameters. For example, ivBanner comes
        // from slot 2 (iv_fight_banner) and llBack from slot 1 (ll_fight_back).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, which is not one of the base class fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag once mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // No bound expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        // Locks the same monitor as invalidateAll and hasPendingBindings(), so a clear cannot interleave with a new
        // invalidation.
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
