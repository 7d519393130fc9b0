// Stand-in for PagerBottomTabStrip's BaseTabItem (me.majiajie.pagerbottomtabstrip.item.BaseTabItem):
// a tab of the bottom bar that shows whether it is the checked one.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);
}
