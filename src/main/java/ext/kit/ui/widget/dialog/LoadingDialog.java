/*
 * Builds its layout in code: a centered vertical column with a progress spinner above a message
 * text. show restores the spinner and stored message. showStatus hides the spinner, prefixes the
 * text with a check or cross, shows the dialog if hidden, and schedules dismiss through
 * DelayUtils.
 */
package ext.kit.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ext.kit.base.DelayUtils;
import ext.kit.base.callback.DelayedTask;

/**
 * A spinner with a message while work runs; showStatus swaps the spinner for the outcome's text
 * and closes the dialog a second later.
 */
public class LoadingDialog extends Dialog {
    /**
     * Only success gets the check mark; every other value gets the cross.
     */
    public enum Status { success, error }

    public final ProgressBar progressBar;
    public final TextView messageView;
    /**
     * Kept so show can restore it after showStatus has overwritten the text.
     */
    public String message;

    public LoadingDialog(Context context) {
        super(context);
        // Back presses and outside touches do not close it; only dismiss does.
        setCancelable(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp.
        root.setPadding(48, 48, 48, 48);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        root.addView(progressBar);
        root.addView(messageView);
        setContentView(root);
    }

    public void setMessage(String message) {
        this.message = message;
        messageView.setText(message);
    }

    public void setColor(int color) {
        messageView.setTextColor(color);
    }

    @Override
    public void show() {
        progressBar.setVisibility(ProgressBar.VISIBLE);
        // Resets the text that showStatus may have replaced, so a reused dialog shows the loading
        // state again.
        messageView.setText(message);
        super.show();
    }

    public void showStatus(Status status, String text) {
        progressBar.setVisibility(ProgressBar.GONE);
        messageView.setText((status == Status.success ? "✓ " : "✗ ") + text);
        // Calls Dialog's own show, not the override, so the status text is not replaced by the
        // stored message.
        if (!isShowing()) {
            super.show();
        }
        // Dismisses 1000 ms later on the main thread.
        DelayUtils.delay(1000L, new DelayedTask() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }
}
