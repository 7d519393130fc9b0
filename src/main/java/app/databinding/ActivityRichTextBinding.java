/*
 * Looks up the rich text screen's views and hands three of them to RichTextBinding, keeping only
 * the root itself. mapBindings fills slots from the static id table and the constructor casts
 * them. The same dirty-flag cycle applies: -1 at start, 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_rich_text.
 */
public class ActivityRichTextBinding extends RichTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melroza.leyuapp.R.id.ll_back, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_article_title, 2);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.rich_content, 3);
    }
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityRichTextBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root of activity_rich_text plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRichTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in RichTextBinding's parameter order, not slot order: the back control is
        // slot 1, the content slot 3 and the title slot 2. Adding an id means updating both this
        // call and the table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.melroza.leyuapp.widget.HtmlTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind, so executeBindings runs once.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
