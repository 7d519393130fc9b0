/*
 * Holds typed handles to an input screen: a confirm button, the text entry field, a back image and
 * a title. Two fields are renamed from their parameters (etContent becomes etInputContent, tvTitle
 * becomes tvInputTitle). The header RelativeLayout is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputBinding extends ViewDataBinding {
    public final Button btnSure;
    public final EditText etInputContent;
    public final ImageView ivBack;
    public final TextView tvInputTitle;
    public InputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure, EditText etContent, ImageView ivBack, RelativeLayout rlInputHead
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etInputContent = etContent;
        this.ivBack = ivBack;
        this.tvInputTitle = tvTitle;
    }
}
