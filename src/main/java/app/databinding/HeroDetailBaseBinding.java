/*
 * Holds typed references to the views of a hero detail layout for a data-binding subclass, which
 * finds the views and passes them to the constructor. The fields are final and set once there. The
 * back and image ImageViews are exposed as btnClose and ivHeroPicture, while the other fields keep
 * their argument names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeroDetailBaseBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final ImageView ivHeroPicture;
    public final LinearLayout llHeroDetailBtn;
    public final TextView tvHeroDetailBtn;
    public final TextView tvHeroDetailDesc;
    public final TextView tvHeroDetailName;
    public final TextView tvHeroDetailNickname;
    public final TextView tvHeroDetailRefer;

    /**
     * ImageViews are assigned in order as btnClose, ivHeroPicture. The TextViews go to
     * tvHeroDetailBtn, tvHeroDetailDesc, tvHeroDetailName, tvHeroDetailNickname, tvHeroDetailRefer.
     * A subclass must pass its views in exactly this sequence.
     */
    public HeroDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeroDetailBack, ImageView ivHeroDetailImage, LinearLayout llHeroDetailBtn, RelativeLayout rlHeroDetailHead, TextView tvHeroDetailBtn, TextView tvHeroDetailDesc, TextView tvHeroDetailName, TextView tvHeroDetailNickname, TextView tvHeroDetailRefer) {
        // _localFieldCount is the number of observed variables the subclass tracks;
        // HeroDetailBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = ivHeroDetailBack;
        this.ivHeroPicture = ivHeroDetailImage;
        this.llHeroDetailBtn = llHeroDetailBtn;
        this.tvHeroDetailBtn = tvHeroDetailBtn;
        this.tvHeroDetailDesc = tvHeroDetailDesc;
        this.tvHeroDetailName = tvHeroDetailName;
        this.tvHeroDetailNickname = tvHeroDetailNickname;
        this.tvHeroDetailRefer = tvHeroDetailRefer;
    }
}
