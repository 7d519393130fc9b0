package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeroGetFailBaseBinding extends ViewDataBinding {
    public final LinearLayout llBtn;
    public final RelativeLayout rlHead;
    public final TextView tvDesc;
    public final TextView tvNickname;
    public final TextView tvRefer1;
    public final TextView tvRefer2;

    /**
     * Only the LinearLayout, the RelativeLayout and the second, fourth, fifth and sixth TextViews
     * are kept. They become tvDesc, tvNickname, tvRefer1 and tvRefer2, so callers must keep this
     * argument order.
     */
    public HeroGetFailBaseBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.llBtn = linearLayout;
        this.rlHead = relativeLayout;
        this.tvDesc = textView2;
        this.tvNickname = textView4;
        this.tvRefer1 = textView5;
        this.tvRefer2 = textView6;
    }
}
