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
    public HeroDetailBaseBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.btnClose = imageView;
        this.ivHeroPicture = imageView2;
        this.llHeroDetailBtn = linearLayout;
        this.tvHeroDetailBtn = textView;
        this.tvHeroDetailDesc = textView2;
        this.tvHeroDetailName = textView3;
        this.tvHeroDetailNickname = textView4;
        this.tvHeroDetailRefer = textView5;
    }
}
