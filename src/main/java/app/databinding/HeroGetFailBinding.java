/*
 * Data binding for the hero get-fail layout, with no bound variables. Ten view ids map to slots 1
 * to 10, and mapBindings fills an 11-slot array with the root ConstraintLayout in slot 0. The
 * second constructor casts the slots into HeroGetFailBaseBinding's argument order. The only state
 * is mDirtyFlags: markDirty sets it, executeBindings clears it, and hasPendingBindings reads it,
 * each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroza.leyuapp.R;

public class HeroGetFailBinding extends HeroGetFailBaseBinding {
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must agree with the indexes used in the constructor; for example,
        // tv_hero_get_fail_refer_2 at slot 8 ends up as tvHeroGetFailRefer2.
        sViewsWithIds.put(R.id.rl_hero_get_fail_head, 1);
        sViewsWithIds.put(R.id.tv_hero_get_fail_name, 2);
        sViewsWithIds.put(R.id.iv_hero_get_fail_back, 3);
        sViewsWithIds.put(R.id.iv_hero_get_fail_image, 4);
        sViewsWithIds.put(R.id.tv_hero_get_fail_nickname, 5);
        sViewsWithIds.put(R.id.tv_hero_get_fail_desc, 6);
        sViewsWithIds.put(R.id.tv_hero_get_fail_refer_1, 7);
        sViewsWithIds.put(R.id.tv_hero_get_fail_refer_2, 8);
        sViewsWithIds.put(R.id.ll_hero_get_fail_btn, 9);
        sViewsWithIds.put(R.id.tv_hero_get_fail_btn, 10);
    }

    public HeroGetFailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 11 slots: the ten mapped ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public HeroGetFailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Text views go in as button (10), desc (6), name (2), nickname (5), refer1 (7), refer2
        // (8). The base keeps desc, nickname and the two refers, so this order decides which view
        // each field points at.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[9], (RelativeLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8]);
        // Slot 0 is the root; a view of a different type there fails the cast.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Starts dirty, so hasPendingBindings stays true until executeBindings runs.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 from the field initializer and 1 from markDirty count as pending.
            return this.mDirtyFlags != 0;
        }
    }

    public void markDirty() {
        // requestRebind() runs outside the lock, after the flag is set to 1.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
