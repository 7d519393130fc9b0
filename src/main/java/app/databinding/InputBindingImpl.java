/*
 * Builds an InputBinding from an inflated layout rooted at a LinearLayout. mapBindings gathers the
 * root and five id-tagged views into a six-slot array. The second constructor casts them into the
 * base constructor and keeps the root. It then tags the root and invalidates, so the first rebind
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class InputBindingImpl extends InputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to the ids below. Slot 0 is reserved for the root.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.rl_input_head, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_input_title, 2);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.iv_input_back, 3);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.et_input_content, 4);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.btn_input_sure, 5);
    }
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public InputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: btnSure from slot 5 (btn_input_sure),
        // etContent from slot 4, ivBack from slot 3, rlInputHead from slot 1 and tvTitle from slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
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
        // requestRebind() runs outside the lock, after the flag is set, so the pass it schedules
        // sees the dirty state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, until executeBindings() clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
