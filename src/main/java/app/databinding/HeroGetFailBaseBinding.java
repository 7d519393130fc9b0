package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeroGetFailBaseBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final LinearLayout btnFight;
    public final RelativeLayout rlHead;
    public final TextView tvHeroGetFailDesc;
    public final TextView tvHeroGetFailNickname;
    public final TextView tvHeroGetFailRefer1;
    public final TextView tvHeroGetFailRefer2;

    /**
     * Only the first ImageView, the LinearLayout, the RelativeLayout and the second, fourth, fifth
     * and sixth TextViews are kept. They become ivClose, btnFight, rlHead, tvHeroGetFailDesc,
     * tvHeroGetFailNickname, tvHeroGetFailRefer1 and tvHeroGetFailRefer2, so callers must keep this
     * argument order.
     */
    public HeroGetFailBaseBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.ivClose = imageView;
        this.btnFight = linearLayout;
        this.rlHead = relativeLayout;
        this.tvHeroGetFailDesc = textView2;
        this.tvHeroGetFailNickname = textView4;
        this.tvHeroGetFailRefer1 = textView5;
        this.tvHeroGetFailRefer2 = textView6;
    }
}
