/*
 * Base for the progress dialog binding: it stores the circle and message views a subclass has
 * already looked up and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

/**
 * The progress dialog: the circle and the message under it.
 */
public abstract class CircleProgressBinding extends ViewDataBinding {
    public final CircleProgressBar cpbProgress;
    public final TextView tvProgressMsg;
    public CircleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleProgressBar cpbProgress
        , TextView tvProgressMsg) {
        // The subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cpbProgress = cpbProgress;
        this.tvProgressMsg = tvProgressMsg;
    }
}
