/*
 * Builds a LoginBinding from an inflated layout rooted at a ConstraintLayout. mapBindings collects
 * the root and six id-tagged views into a seven-slot array. The second constructor casts them into
 * the base constructor, keeps the root, registers itself on it and marks itself dirty.
 * hasPendingBindings() therefore stays true until the first executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LoginBindingImpl extends LoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 in layout order. Slot 0 is the root.
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_me_title, 1);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.iv_app_logo, 2);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.et_login_code, 3);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.btn_login, 4);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.cb_privacy, 5);
        sViewsWithIds.put(com.melroza.leyuapp.R.id.tv_login_privacy_content, 6);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: btnLogin from slot 4, cbPrivacy from slot 5,
        // etLoginCode from slot 3, the logo from slot 2, tvLoginPrivacyContent from slot 6 and the
        // title from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidating last means a rebind is requested only after every field is set.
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
