/*
 * Base binding for the leisure tab: a subclass finds the five views and this class keeps them in
 * public final fields for the screen to use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The leisure tab: title, shell balance with the coin button, the hero grid and the fight
 * button.
 */
public abstract class FragmentMoneyBinding extends ViewDataBinding {
    public final Button btnCoin;
    public final Button btnFight;
    public final RecyclerView rvMoneyHero;
    public final TextView tvMoneyNumber;
    public final TextView tvTitle;
    /**
     * Views arrive in alphabetical parameter order. The two Buttons and the two TextViews would
     * still compile if swapped, so a subclass must keep that order.
     */
    public FragmentMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCoin
        , Button btnFight
        , RecyclerView rvMoneyHero
        , TextView tvMoneyNumber
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCoin = btnCoin;
        this.btnFight = btnFight;
        this.rvMoneyHero = rvMoneyHero;
        this.tvMoneyNumber = tvMoneyNumber;
        this.tvTitle = tvTitle;
    }
}
