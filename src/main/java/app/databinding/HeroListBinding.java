/*
 * Holds typed handles to a back control and two titled lists, got and can, together with their
 * title text views, all filled once by a subclass constructor. The llCanTitle and llGotTitle
 * layouts are accepted but not kept as fields, so only five of the seven views can be reached from
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeroListBinding extends ViewDataBinding {
    public final LinearLayout llBack;
    public final RecyclerView rvCanHero;
    public final RecyclerView rvGotHero;
    public final TextView tvCanTitle;
    public final TextView tvGotTitle;
    public HeroListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBack, LinearLayout llCanTitle, LinearLayout llGotTitle, RecyclerView rvCanHero
        , RecyclerView rvGotHero, TextView tvCanTitle, TextView tvGotTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.rvCanHero = rvCanHero;
        this.rvGotHero = rvGotHero;
        this.tvCanTitle = tvCanTitle;
        this.tvGotTitle = tvGotTitle;
    }
}
