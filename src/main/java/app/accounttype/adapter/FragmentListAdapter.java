/*
 * Feeds a fragment pager from the public fragments list, which setFragments refills and then tells
 * the pager to reload.
 */
package app.accounttype.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        // An empty list makes getCount return 0 as well, so the pager has no page to request.
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (fragments != null && fragments.size() > 0) {
            return fragments.size();
        }
        return 0;
    }

    public void setFragments(List<Fragment> fragments) {
        // Elements are copied into the adapter's own list, so later edits to the caller's list are
        // not seen until setFragments runs again.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();//刷新adapter
    }
}
