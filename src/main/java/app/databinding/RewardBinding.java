/*
 * Declares the data-binding base type for the reward layout. It keeps three of the five views it
 * receives as public fields, under names that differ from their layout ids.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The fight reward dialog: the reward amount, the coin link (btn_reward_cash) and the confirm
 * button (btn_reward_goon). The title and subtitle are passed in but not kept.
 */
public abstract class RewardBinding extends ViewDataBinding {
    /**
     * Holds the view passed as btnRewardGoon.
     */
    public final Button btnConfirm;
    /**
     * Holds the view passed as btnRewardCash.
     */
    public final Button btnGoToCoin;
    public final TextView tvRewardNumber;
    /**
     * The order is cash, goon, number, subtitle, title. The two Buttons share a type, so passing
     * them swapped still compiles but makes btnConfirm and btnGoToCoin point at the wrong views.
     */
    public RewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRewardCash, Button btnRewardGoon, TextView tvRewardNumber
        , TextView tvRewardSubtitle, TextView tvRewardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnRewardGoon;
        this.btnGoToCoin = btnRewardCash;
        this.tvRewardNumber = tvRewardNumber;
    }
}
