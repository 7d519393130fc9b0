/*
 * Declares the data-binding base type for the number keyboard layout. It only forwards the binding
 * component, root view and local field count to ViewDataBinding and exposes no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The number keyboard (layout_number_keyborad). NumberKeyborad finds its keys by id, so the views
 * are passed in but none is kept.
 */
public abstract class KeyboardBaseBinding extends ViewDataBinding {
    /**
     * Takes fourteen buttons (digits 0 to 9, delete, dot, empty, finish) and the number text view
     * in the order the subclass passes them. Only the first three arguments reach the superclass.
     */
    public KeyboardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button keyborad0, Button keyborad1, Button keyborad2, Button keyborad3, Button keyborad4
        , Button keyborad5, Button keyborad6, Button keyborad7, Button keyborad8, Button keyborad9
        , Button keyboradDelete, Button keyboradDot, Button keyboradEmpty, Button keyboradFinish
        , TextView keyboradNumber) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
