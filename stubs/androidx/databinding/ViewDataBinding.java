// Stand-in for the AndroidX data binding runtime (androidx.databinding): the base class of the
// app's generated bindings, with only the members they call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are dropped here, while AndroidX keeps the
        // component and sizes its listener array from the count.
        mRoot = root;
    }

    /**
     * Layouts pulled in with include. No layout of the app has one, so the bindings pass null.
     */
    public static class IncludedLayouts {
    }

    /**
     * Walks the view tree under root and returns numBindings slots: the root (tagged
     * {@code "layout/<name>_<slot>"}) in its slot, and every view whose id viewsWithIds names in
     * that slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        // A view that already has its own binding (a bound layout inflated inside this one, such
        // as the number keyboard) belongs to that binding, together with its children.
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String rootTag = (String) tag;
            int index = Integer.parseInt(rootTag.substring(rootTag.lastIndexOf('_') + 1));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static ViewDataBinding getBinding(View view) {
        Object tag = view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /**
     * Marks view as the root of this binding.
     */
    protected void setRootTag(View view) {
        // AndroidX stores the binding under the keyed tag R.id.dataBinding; this stub overwrites
        // the view's plain tag instead, which getBinding then reads.
        view.setTag(this);
    }

    /**
     * No layout of the app binds an expression, so the rebind runs at once instead of on the next
     * frame.
     */
    protected void requestRebind() {
        executeBindings();
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return mRoot;
    }
}
