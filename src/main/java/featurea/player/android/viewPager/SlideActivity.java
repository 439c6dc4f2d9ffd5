/*
 * Full-screen slide show built from drawable ids, taken from the "slides" int array extra or three
 * defaults. It shows them in a MyViewPager with swiping off and one-second page animations. A
 * Timer started in onResume and cancelled in onPause advances one page every three seconds. Ticks
 * reach the pager through SlideTimerTask and SlideAdvanceRunnable, which read pager and slideIds
 * from this activity. Any touch that reaches the activity ends the show.
 */
package featurea.player.android.viewPager;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;

import app.device.WindowUtils;
import featurea.player.android.DrawableIds;
import featurea.player.android.LayoutIds;
import featurea.player.android.ViewIds;

import java.util.Timer;

public class SlideActivity extends FragmentActivity {

    MyViewPager pager;

    int[] slideIds;
    private Timer timer;

    private void setSlides(final int[] slides) {

        int[] resIds = slides;

        // Only null selects the defaults; a non-null empty array skips this and then hits index -1
        // below, which throws.
        if (resIds == null) {
            resIds = new int[]{
                    DrawableIds.slideImage1,
                    DrawableIds.slideImage2,
                    DrawableIds.slideImage3
            };
        }

        // a copy of the last slide goes first so the show can wrap around without a visible jump
        slideIds = new int[resIds.length + 1];
        // Example: slides {A, B, C} give slideIds {C, A, B, C}, four entries.
        slideIds[0] = resIds[resIds.length - 1];
        System.arraycopy(resIds, 0, slideIds, 1, resIds.length);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.slideLayout);
        pager = (MyViewPager) findViewById(ViewIds.slidePager);

        setSlides(getIntent().getIntArrayExtra("slides"));

        SlidePagerAdapter adapter = new SlidePagerAdapter(getSupportFragmentManager(), slideIds);
        pager.setAdapter(adapter);
        pager.setScrollDuration(1000);
        // Index 1 is the first real slide; index 0, the copy of the last slide, is only reached by
        // SlideAdvanceRunnable's wrap.
        pager.setCurrentItem(1);
        // With swiping off the show moves only by the timer, and touches fall through to
        // onTouchEvent below.
        pager.setSwipeEnabled(false);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops further ticks while paused; onResume makes a fresh Timer because a cancelled Timer
        // cannot be scheduled again.
        timer.cancel();
        timer = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        timer = new Timer();
        // First advance after 3000 ms, then every 3000 ms; each tick runs on the Timer's own
        // thread.
        timer.schedule(new SlideTimerTask(this), 3000, 3000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        finish();
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            WindowUtils.enterFullscreen(getWindow());
        }
    }
}
