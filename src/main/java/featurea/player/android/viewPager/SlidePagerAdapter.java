package featurea.player.android.viewPager;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.p_2;

/**
 * Makes one fragment per entry of slideIds, including the leading copy of the last slide.
 */
class SlidePagerAdapter extends p_2 {

    private final int[] slideIds;

    public SlidePagerAdapter(FragmentManager fragmentManager, int[] slideResIds) {
        super(fragmentManager);
        this.slideIds = slideResIds;
    }

    @Override
    public Fragment a(int position) {
        // Creates a new fragment on every call.
        return SlideFragment.newInstance(slideIds[position]);
    }

    @Override
    public int b() {
        // Counts the leading copy, so the count is the number of slides plus one.
        return slideIds.length;
    }
}
