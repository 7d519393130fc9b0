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
    public HeroGetFailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeroGetFailBack, ImageView ivHeroGetFailImage, LinearLayout llHeroGetFailBtn, RelativeLayout rlHeroGetFailHead, TextView tvHeroGetFailBtn, TextView tvHeroGetFailDesc, TextView tvHeroGetFailName, TextView tvHeroGetFailNickname, TextView tvHeroGetFailRefer1, TextView tvHeroGetFailRefer2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivHeroGetFailBack;
        this.btnFight = llHeroGetFailBtn;
        this.rlHead = rlHeroGetFailHead;
        this.tvHeroGetFailDesc = tvHeroGetFailDesc;
        this.tvHeroGetFailNickname = tvHeroGetFailNickname;
        this.tvHeroGetFailRefer1 = tvHeroGetFailRefer1;
        this.tvHeroGetFailRefer2 = tvHeroGetFailRefer2;
    }
}
