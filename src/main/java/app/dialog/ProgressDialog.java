/*
 * Non-cancelable, centered circular progress dialog, 250 dp square. message, max and progress live
 * in fields. Each setter stores its value and, once onCreate has created the binding, also pushes
 * it to the view; onCreate applies whatever the fields hold at that moment. So setters may be
 * called before or after show: for example, setMax(200) and setProgress(50) before show leave the
 * bar at 50 of 200 once it appears.
 */
package app.dialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.melroza.leyuapp.R;

import app.databinding.CircleProgressBinding;
import common.util.SizeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialog extends AlertDialog {
    public CircleProgressBinding binding;
    public String message;
    public int max;
    public int progress;

    /**
     * Sets the defaults an unconfigured dialog shows: an empty message, max 100, and progress 0
     * from the field's default value.
     */
    public ProgressDialog(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.message = "";
        this.max = 100;
    }

    public final void setMax(int max) {
        this.max = max;
        // Before onCreate the binding is null, so the value is only stored and is applied later in
        // onCreate.
        if (this.binding != null) {
            CircleProgressBinding circleProgressBinding = this.binding;
            if (circleProgressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            CircleProgressBar circleProgressBar = circleProgressBinding.cpbProgress;
            Intrinsics.checkNotNullExpressionValue(circleProgressBar, "binding.cpbProgress");
            circleProgressBar.setMax(this.max);
        }
    }

    public final void setMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.message = msg;
        if (this.binding != null && msg != null) {
            CircleProgressBinding circleProgressBinding = this.binding;
            if (circleProgressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView = circleProgressBinding.tvProgressMsg;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProgressMsg");
            textView.setText(this.message);
        }
    }

    /**
     * The value is not clamped here; it is handed to CircleProgressBar unchanged, and that widget
     * decides what range it accepts.
     */
    public final void setProgress(int progress) {
        this.progress = progress;
        if (this.binding != null) {
            CircleProgressBinding circleProgressBinding = this.binding;
            if (circleProgressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            CircleProgressBar circleProgressBar = circleProgressBinding.cpbProgress;
            Intrinsics.checkNotNullExpressionValue(circleProgressBar, "binding.cpbProgress");
            circleProgressBar.setProgress(this.progress);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is created only here, which is why every setter checks it for null.
        CircleProgressBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_circle_progress, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…          false\n        )");
        this.binding = inflated;
        CircleProgressBinding circleProgressBinding = this.binding;
        if (circleProgressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setContentView(circleProgressBinding.getRoot());
        // Back presses and outside touches are ignored, so the owner must dismiss the dialog when
        // the work ends.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (this.message != null) {
            CircleProgressBinding circleProgressBinding2 = this.binding;
            if (circleProgressBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView = circleProgressBinding2.tvProgressMsg;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProgressMsg");
            textView.setText(this.message);
        }
        CircleProgressBinding circleProgressBinding3 = this.binding;
        if (circleProgressBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        CircleProgressBar circleProgressBar = circleProgressBinding3.cpbProgress;
        Intrinsics.checkNotNullExpressionValue(circleProgressBar, "binding.cpbProgress");
        circleProgressBar.setMax(this.max);
        CircleProgressBinding circleProgressBinding4 = this.binding;
        if (circleProgressBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        CircleProgressBar circleProgressBar2 = circleProgressBinding4.cpbProgress;
        Intrinsics.checkNotNullExpressionValue(circleProgressBar2, "binding.cpbProgress");
        circleProgressBar2.setProgress(this.progress);
        // Sized after setContentView: 250 dp by 250 dp converted to pixels through SizeUtils,
        // centered. With no window the default size stays.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = SizeUtils.dp2px(250.0f);
            attributes.height = SizeUtils.dp2px(250.0f);
            window.setAttributes(attributes);
        }
    }
}
