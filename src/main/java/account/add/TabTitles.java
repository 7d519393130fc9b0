/*
 * Holds the string resource ids of the tab titles, expense first and income second, matching the
 * tab order in TabPagerAdapter.
 */
package account.add;

import com.melroza.leyuapp.R;

import org.jetbrains.annotations.NotNull;

public final class TabTitles {
    public static final Integer[] tabTitles = new Integer[]{R.string.tab_account_out, R.string.tab_account_in};

    @NotNull
    public static final Integer[] getTabTitles() {
        return tabTitles;
    }

}
