/*
 * Holds typed references to the views of the agreement layout. The constructor receives nine views
 * from a subclass but keeps only tvAgree, tvContent and tvExit as final fields. The other six are
 * used only as arguments, so exposing one of them means adding a field here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementBinding extends ViewDataBinding {
    public final TextView tvAgree;
    public final TextView tvContent;
    public final TextView tvExit;
    public AgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent, LinearLayout llCancelConfirm, NestedScrollView spScrollview
        , TextView tvAgree, TextView tvContent, TextView tvExit, TextView tvTitle, View v1
        , View v2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvExit = tvExit;
    }
}
