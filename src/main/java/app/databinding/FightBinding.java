/*
 * Holds final references to the views of a fight screen: a banner image, the player's image, back,
 * start and continuous buttons, and text views for the player's name and two refer labels. A
 * subclass inflates the layout, looks these views up and passes them once to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the fight screen's views. Only eight of the twelve views passed to the
 * constructor are exposed as fields.
 */
public abstract class FightBinding extends ViewDataBinding {
    public final ImageView ivBanner;
    public final ImageView ivMe;
    public final LinearLayout llBack;
    public final LinearLayout llContinuousBtn;
    public final LinearLayout llStartBtn;
    public final TextView tvFightCashRefer;
    public final TextView tvFightHeroRefer;
    public final TextView tvFightMyName;
    public FightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBanner, ImageView ivEnemy, ImageView ivMe, LinearLayout llBack
        , LinearLayout llContinuousBtn, LinearLayout llStartBtn, RelativeLayout rlFightWrap
        , TextView tvCashRefer, TextView tvEnemyName, TextView tvHeroRefer, TextView tvMyName
        , TextView tvRefer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.ivMe = ivMe;
        this.llBack = llBack;
        this.llContinuousBtn = llContinuousBtn;
        this.llStartBtn = llStartBtn;
        // The fields carry a Fight prefix that the parameters lack, so tvCashRefer, tvHeroRefer
        // and tvMyName end up in tvFightCashRefer, tvFightHeroRefer and tvFightMyName.
        this.tvFightCashRefer = tvCashRefer;
        this.tvFightHeroRefer = tvHeroRefer;
        this.tvFightMyName = tvMyName;
    }
}
