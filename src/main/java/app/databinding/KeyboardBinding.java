/*
 * Data binding for a GridLayout whose views carry the keyborad ids, with no bound variables.
 * Fifteen ids map to slots 1 to 15, and mapBindings fills a 16-slot array with the root GridLayout
 * in slot 0. The second constructor casts fourteen slots to Button and one to TextView and passes
 * them to KeyboardBaseBinding. mDirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroza.leyuapp.R;

public class KeyboardBinding extends KeyboardBaseBinding {
    public long mDirtyFlags = -1L;
    public final GridLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow this table, not digit order: keyborad_4 is slot 6 because
        // keyborad_delete takes slot 5.
        sViewsWithIds.put(R.id.keyborad_number, 1);
        sViewsWithIds.put(R.id.keyborad_1, 2);
        sViewsWithIds.put(R.id.keyborad_2, 3);
        sViewsWithIds.put(R.id.keyborad_3, 4);
        sViewsWithIds.put(R.id.keyborad_delete, 5);
        sViewsWithIds.put(R.id.keyborad_4, 6);
        sViewsWithIds.put(R.id.keyborad_5, 7);
        sViewsWithIds.put(R.id.keyborad_6, 8);
        sViewsWithIds.put(R.id.keyborad_7, 9);
        sViewsWithIds.put(R.id.keyborad_8, 10);
        sViewsWithIds.put(R.id.keyborad_9, 11);
        sViewsWithIds.put(R.id.keyborad_finish, 12);
        sViewsWithIds.put(R.id.keyborad_dot, 13);
        sViewsWithIds.put(R.id.keyborad_empty, 14);
        sViewsWithIds.put(R.id.keyborad_0, 15);
    }

    public KeyboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 16 slots: the fifteen mapped ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    public KeyboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are passed as keyborad_0 (slot 15), keyborad_1 to keyborad_3 (slots 2–4),
        // keyborad_4 to keyborad_9 (slots 6–11), then delete (5), dot (13), empty (14), finish
        // (12), and last the keyborad_number TextView (1). This argument order decides which base
        // field each view lands in.
        super(bindingComponent, view, 0, (Button) bindings[15], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4], (Button) bindings[6], (Button) bindings[7], (Button) bindings[8], (Button) bindings[9], (Button) bindings[10], (Button) bindings[11], (Button) bindings[5], (Button) bindings[13], (Button) bindings[14], (Button) bindings[12], (TextView) bindings[1]);
        this.rootLayout = (GridLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void markDirty() {
        // The lock guards only the flag write. requestRebind() runs after the monitor is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
