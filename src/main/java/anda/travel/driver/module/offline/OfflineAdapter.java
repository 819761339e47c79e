/*
 * Supplies the pager's two pages: position 1 gets a new OfflineListFragment, and every other
 * position gets an OfflineDownloadFragment. FragmentPagerAdapter calls getItem only when no
 * fragment for that position already exists in the manager.
 */
package anda.travel.driver.module.offline;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class OfflineAdapter extends FragmentPagerAdapter {

    public OfflineAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new OfflineListFragment();
        }
        return new OfflineDownloadFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
