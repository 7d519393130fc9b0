/*
 * Base binding for the personal tab: a subclass finds the ten views and this class stores each in
 * a public final field, so screens reach them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The personal tab: title, avatar and nickname, the two counts, the invite-code row and the
 * four rows that open the coin, profit, exchange record and settings screens.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
    public final ImageView ivMeAvatar;
    public final LinearLayout llMeParent;
    public final LinearLayout meGoldCoin;
    public final LinearLayout meProfit;
    public final LinearLayout meSetting;
    public final LinearLayout meWithdraw;
    public final TextView tvMeAccountCount;
    public final TextView tvMeNickname;
    public final TextView tvMeRegiterDay;
    public final TextView tvMeTitle;
    /**
     * Parameters run alphabetically by field name, and the subclass must pass views in that order.
     * The TextView and LinearLayout arguments would compile in any order, so a mistake would not
     * be caught.
     */
    public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMeAvatar
        , LinearLayout llMeParent
        , LinearLayout meGoldCoin
        , LinearLayout meProfit
        , LinearLayout meSetting
        , LinearLayout meWithdraw
        , TextView tvMeAccountCount
        , TextView tvMeNickname
        , TextView tvMeRegiterDay
        , TextView tvMeTitle) {
        // The subclass passes a field count of 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMeAvatar = ivMeAvatar;
        this.llMeParent = llMeParent;
        this.meGoldCoin = meGoldCoin;
        this.meProfit = meProfit;
        this.meSetting = meSetting;
        this.meWithdraw = meWithdraw;
        this.tvMeAccountCount = tvMeAccountCount;
        this.tvMeNickname = tvMeNickname;
        this.tvMeRegiterDay = tvMeRegiterDay;
        this.tvMeTitle = tvMeTitle;
    }
}
