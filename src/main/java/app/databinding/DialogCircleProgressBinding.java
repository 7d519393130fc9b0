/*
 * Builds the progress dialog binding from dialog_circle_progress. mapBindings fills three slots
 * from the id table, and the constructor casts slots 1 and 2 for CircleProgressBinding and keeps
 * slot 0 as the root. After construction the dirty flag is 1 until executeBindings clears it;
 * nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_circle_progress.
 */
public class DialogCircleProgressBinding extends CircleProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melroza.leyuapp.R.id.cpb_progress, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_progress_msg, 2);
    }
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public DialogCircleProgressBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root of dialog_circle_progress plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogCircleProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dinuscxj.progressbar.CircleProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 must be present or setTag throws; setRootTag then records this binding on the
        // root.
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, since the flag
            // starts at -1 and invalidateAll leaves it at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
