/*
 * Maps the reward layout's views into slots, passes them to RewardBinding and keeps the root
 * ConstraintLayout itself. It has no variables to bind. The dirty flag is only set, reported and
 * cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroza.leyuapp.R;

/**
 * Binding for the reward layout: holds the root ConstraintLayout and tracks one dirty flag, while
 * the base class holds the five child views.
 */
public class RewardBindingImpl extends RewardBinding {
    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor's markDirty sets it
     * to 1. executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root layout, so ids start at
        // 1.
        sViewsWithIds.put(R.id.tv_reward_title, 1);
        sViewsWithIds.put(R.id.tv_reward_subtitle, 2);
        sViewsWithIds.put(R.id.tv_reward_number, 3);
        sViewsWithIds.put(R.id.btn_reward_cash, 4);
        sViewsWithIds.put(R.id.btn_reward_goon, 5);
    }

    public RewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 6 is the root plus the five id-mapped views, slots 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public RewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the super constructor's parameter order, not the slot order: the two
        // buttons first (slots 4, 5), then the text views (3, 2, 1).
        super(bindingComponent, view, 0, (Button) bindings[4], (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Slot 0 is the root because mapBindings puts the root view there.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // After mapBindings has read the root's tag, the tag is cleared, and setRootTag then
        // attaches this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, and again after each
            // markDirty.
            return this.mDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock, so the rebind request does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a binding pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
