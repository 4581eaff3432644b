/*
 * Supplies the pages of a FragmentPagerAdapter from the public fragments list, which callers fill.
 * getCount and getItem read that list directly, so it must hold the pages before the pager asks
 * for them.
 */
package app.games;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.browser.ui.GameTabFragment;

public class PagerFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public ArrayList<GameTabFragment> fragments = new ArrayList<>();

    public PagerFragmentAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
