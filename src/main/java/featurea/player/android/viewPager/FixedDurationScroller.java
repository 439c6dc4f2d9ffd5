/*
 * Scroller that ignores any duration its caller passes and animates for the owning pager's
 * scrollDuration instead. That value is read at each call, so setScrollDuration takes effect on
 * the next page change.
 */
package featurea.player.android.viewPager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

class FixedDurationScroller extends Scroller {

    final MyViewPager pager;

    FixedDurationScroller(MyViewPager pager, Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.pager = pager;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, pager.scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, pager.scrollDuration);
    }
}
