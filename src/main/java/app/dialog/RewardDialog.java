/*
 * Non-cancelable reward dialog, 250 by 313 dp, that shows a reward string and offers two buttons.
 * The go-to-coin button opens GoldCoinActivity and closes the dialog itself. The confirm button
 * runs the caller's listener, which is the only other way out. setListener must therefore be
 * called before show, since onCreate reads listener and throws if it is unset.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.module.me.coin.GoldCoinActivity;

import app.databinding.RewardBinding;
import common.util.SizeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RewardDialog extends AlertDialog {
    public RewardBinding binding;
    public View.OnClickListener listener;
    /**
     * Shown as given in tvRewardNumber, with no formatting applied.
     */
    public final String reward;

    public RewardDialog(FragmentActivity activity, String msg) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.reward = msg;
    }

    /**
     * Must run before onCreate; a listener set afterwards is stored but never attached to the
     * confirm button.
     */
    public final void setListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RewardBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_fight_reward, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…          false\n        )");
        this.binding = inflated;
        RewardBinding rewardBinding = this.binding;
        if (rewardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setContentView(rewardBinding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        RewardBinding rewardBinding2 = this.binding;
        if (rewardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView = rewardBinding2.tvRewardNumber;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRewardNumber");
        textView.setText(this.reward);
        RewardBinding rewardBinding3 = this.binding;
        if (rewardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        rewardBinding3.btnGoToCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Starts the coin screen through the dialog's own context and dismisses the dialog
                // right after.
                Intent intent = new Intent();
                intent.setClass(RewardDialog.this.getContext(), GoldCoinActivity.class);
                RewardDialog.this.getContext().startActivity(intent);
                RewardDialog.this.dismiss();
            }
        });
        RewardBinding rewardBinding4 = this.binding;
        if (rewardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The confirm listener is attached as given. The dialog does not dismiss on confirm, so
        // the listener has to.
        Button button = rewardBinding4.btnConfirm;
        View.OnClickListener onClickListener = this.listener;
        if (onClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        button.setOnClickListener(onClickListener);
        // Sized after the content is set: 250 dp wide, 313 dp tall, centered. A null window keeps
        // the default size.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = SizeUtils.dp2px(250.0f);
            attributes.height = SizeUtils.dp2px(313.0f);
            window.setAttributes(attributes);
        }
    }
}
