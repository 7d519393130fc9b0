/*
 * Keeps typed references to the settings screen's back control and log-out button, found by
 * mapBindings through the id table below. The constructor casts each slot, clears the root's tag
 * and registers the binding on the root. After that, invalidateAll sets the dirty flag to 1,
 * executeBindings sets it to 0 and hasPendingBindings checks it for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_setting, the settings screen: back control and the log-out button.
 */
public class ActivitySettingBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_back, 1);
        // Two ids plus the root give the three slots the constructor asks mapBindings for; a new
        // id needs both the table and that count raised.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.btn_logout, 2);
    }
    public final Button btnLogout;
    public final LinearLayout llBack;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root of activity_setting plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 2 is the button and slot 1 the back control, as the table above assigns them.
        this.btnLogout = (Button) bindings[2];
        this.llBack = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Called after leaving the lock, once the flag is already 1.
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
