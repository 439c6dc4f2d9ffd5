/*
 * ViewPager whose page animation time and swipe response can be changed at run time. Construction
 * installs a FixedDurationScroller, which reads scrollDuration on every scroll. swipeEnabled gates
 * both touch hooks, so with it false the pager ignores drags and moves only when code calls
 * setCurrentItem.
 */
package featurea.player.android.viewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class MyViewPager extends ViewPager {

    private boolean swipeEnabled = true;
    /**
     * Milliseconds per page animation, read by FixedDurationScroller; it stays 500 until
     * setScrollDuration changes it.
     */
    int scrollDuration = 500;

    public MyViewPager(Context context) {
        super(context);
        initScroller();
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    // swaps the pager's private scroller for one whose page animation uses scrollDuration
    private void initScroller() {

        // If the private field is missing or cannot be set, the exception is swallowed and the
        // stock scroller stays, so scrollDuration then has no effect.
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);

            Scroller scroller = new FixedDurationScroller(this, getContext(), new DecelerateInterpolator());
            scrollerField.set(this, scroller);

        } catch (Exception e) {
            /* ignore */
        }
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuit: when disabled, super is never called, so the pager neither intercepts nor
        // starts tracking a drag and its children get the touches.
        return this.swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so in SlideActivity it falls through to the
        // activity's onTouchEvent, which ends the show.
        return this.swipeEnabled && super.onTouchEvent(event);
    }
}
