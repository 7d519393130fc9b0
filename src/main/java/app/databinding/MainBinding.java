/*
 * Holds the two views of the main screen, a ViewPager and a PageNavigationView tab bar. Both are
 * stored once from the subclass constructor and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class MainBinding extends ViewDataBinding {
    public final PageNavigationView pnvTab;
    public final ViewPager vp;
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageNavigationView pnvTab, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pnvTab = pnvTab;
        this.vp = vp;
    }
}
