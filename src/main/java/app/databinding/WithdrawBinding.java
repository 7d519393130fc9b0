/*
 * Holds typed handles to a withdrawal screen: a back image, a withdraw button text view and its
 * container, a per-hero percentage list, and three gold coin text views for the total, the
 * withdrawal and the percentage. A subclass passes eleven views once. The containers
 * llAllHeroWithdrawPercent, llCoinBack, llGoldCoinTotal and llGoldCoinWithdraw are accepted but
 * not stored, while llWithdrawNowBtn is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WithdrawBinding extends ViewDataBinding {
    public final TextView btnWithdrawNow;
    public final ImageView ivCoinBack;
    public final LinearLayout llWithdrawNowBtn;
    public final RecyclerView rvAllHeroWithdrawPercent;
    public final TextView tvGoldCoinTotal;
    public final TextView tvGoldCoinWithdraw;
    public final TextView tvGoldCoinWithdrawPercent;
    public WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnWithdrawNow, ImageView ivCoinBack, LinearLayout llAllHeroWithdrawPercent
        , LinearLayout llCoinBack, LinearLayout llGoldCoinTotal, LinearLayout llGoldCoinWithdraw
        , LinearLayout llWithdrawNowBtn, RecyclerView rvAllHeroWithdrawPercent
        , TextView tvGoldCoinTotal, TextView tvGoldCoinWithdraw
        , TextView tvGoldCoinWithdrawPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdrawNow = btnWithdrawNow;
        this.ivCoinBack = ivCoinBack;
        this.llWithdrawNowBtn = llWithdrawNowBtn;
        this.rvAllHeroWithdrawPercent = rvAllHeroWithdrawPercent;
        this.tvGoldCoinTotal = tvGoldCoinTotal;
        this.tvGoldCoinWithdraw = tvGoldCoinWithdraw;
        this.tvGoldCoinWithdrawPercent = tvGoldCoinWithdrawPercent;
    }
}
