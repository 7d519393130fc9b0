/*
 * Supplies the two tabs of the add-record screen: position 0 holds an expense fragment and
 * position 1 an income fragment, each made by AccountAddFragment's factory. Titles come from
 * TabTitles in the same order, resolved through the context's resources.
 */
package account.add;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position indexes TabTitles directly, so getCount must not go past the array's two
        // entries.
        return context.getResources().getString(TabTitles.getTabTitles()[position]);
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // first tab lists expense types (2), second income types (1)
        int accountAddType = position == 0 ? 2 : 1;
        return AccountAddFragment.Companion.newInstance(accountAddType);
    }

    @Override
    public int getCount() {
        return 2;
    }

    public TabPagerAdapter(@NotNull Context context, @NotNull FragmentManager fm) {
        super(fm);
        this.context = context;
    }


}
