/*
 * Holds final typed references to a root ConstraintLayout, a NumberKeyborad and a RecyclerView. A
 * subclass finds these views in the inflated layout and passes them once to the constructor, and
 * the fields are never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroza.leyuapp.widget.NumberKeyborad;

public abstract class AccountAddBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final NumberKeyborad nkAccountAdd;
    public final RecyclerView rvType;
    public AccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, NumberKeyborad nkAccountAdd, RecyclerView rvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nkAccountAdd = nkAccountAdd;
        this.rvType = rvType;
    }
}
