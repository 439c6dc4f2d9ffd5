/*
 * Gives the pager one SlideFragment per entry of the id array, including the leading copy that
 * SlideActivity adds, so the page count equals the array length. FragmentPagerAdapter keeps
 * created fragments in the FragmentManager, so getItem runs only when a position has no fragment
 * yet.
 */
package featurea.player.android.viewPager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class SlidePagerAdapter extends FragmentPagerAdapter {

    private final int[] slideIds;

    public SlidePagerAdapter(FragmentManager fragmentManager, int[] slideResIds) {
        super(fragmentManager);
        // The array is stored by reference, so later changes to SlideActivity.slideIds show
        // through here.
        this.slideIds = slideResIds;
    }

    @Override
    public Fragment getItem(int position) {
        return SlideFragment.newInstance(slideIds[position]);
    }

    @Override
    public int getCount() {
        return slideIds.length;
    }
}
