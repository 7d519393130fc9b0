/*
 * Data binding for the hero detail layout, with no bound variables. The static table maps nine
 * view ids to slots 1 to 9. mapBindings fills a 10-slot array from the view tree, with slot 0
 * holding the root ConstraintLayout, and the second constructor casts the slots and hands them to
 * HeroDetailBaseBinding. mDirtyFlags tracks pending work: markDirty sets it and asks for a rebind,
 * and executeBindings only clears it because there is nothing to bind.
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

public class HeroDetailBinding extends HeroDetailBaseBinding {
    /**
     * Starts at -1, so every bit is set; any nonzero value means bindings are pending.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A view's slot number is its index in the bindings array. Changing a slot here means
        // changing the matching cast in the constructor.
        sViewsWithIds.put(R.id.rl_hero_detail_head, 1);
        sViewsWithIds.put(R.id.tv_hero_detail_name, 2);
        sViewsWithIds.put(R.id.iv_hero_detail_back, 3);
        sViewsWithIds.put(R.id.iv_hero_detail_image, 4);
        sViewsWithIds.put(R.id.tv_hero_detail_nickname, 5);
        sViewsWithIds.put(R.id.tv_hero_detail_desc, 6);
        sViewsWithIds.put(R.id.tv_hero_detail_refer, 7);
        sViewsWithIds.put(R.id.ll_hero_detail_btn, 8);
        sViewsWithIds.put(R.id.tv_hero_detail_btn, 9);
    }

    public HeroDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 10 slots: the nine mapped ids plus the root in slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public HeroDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example, bindings[3], the iv_hero_detail_back view, becomes btnClose, and
        // bindings[2], tv_hero_detail_name, becomes tvHeroDetailName. A slot holding a different
        // view type throws ClassCastException here.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[8], (RelativeLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag tags the root view with this binding so the binding can be found from the
        // view again.
        setRootTag(view);
        // The constructor ends dirty, so hasPendingBindings() reports true until executeBindings()
        // resets the flag to 0.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void markDirty() {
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
