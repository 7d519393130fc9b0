package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeroDetailBaseBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivImage;
    public final LinearLayout llBtn;
    public final TextView tvBtn;
    public final TextView tvDesc;
    public final TextView tvName;
    public final TextView tvNickname;
    public final TextView tvRefer;

    /**
     * ImageViews are assigned in order as ivBack, ivImage. The TextViews go to tvBtn, tvDesc,
     * tvName, tvNickname, tvRefer. A subclass must pass its views in exactly this sequence.
     */
    public HeroDetailBaseBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.ivBack = imageView;
        this.ivImage = imageView2;
        this.llBtn = linearLayout;
        this.tvBtn = textView;
        this.tvDesc = textView2;
        this.tvName = textView3;
        this.tvNickname = textView4;
        this.tvRefer = textView5;
    }
}
