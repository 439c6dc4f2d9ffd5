/*
 * Sends a touch and a key to the game view and checks that they reach a layer's input listener
 * only on the next loop step. Touches arrive as camera coordinates and keys as names mapped from
 * Android codes. Coordinates are shifted by the camera's origin, and with normalizeCoordinates on
 * they are also scaled from viewport pixels to camera units. The activity creates the App that
 * AppContext returns, so the viewport, layer and screen are set on it after create().
 */
package input;

import app.core.App;
import app.core.AppContext;
import featurea.android.FeatureaActivity;
import featurea.android.FeatureaView;
import featurea.graphics.Camera;
import featurea.graphics.Layer;
import featurea.graphics.Screen;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InputManagerTest {

    @Test
    public void touchAndKeyFromTheViewReachLayerListenerInCameraSpaceOnNextStep() {
        // create() alone is enough to get the content view and the App.
        FeatureaActivity activity = Robolectric.buildActivity(FeatureaActivity.class).create().get();
        App app = AppContext.getApp();
        // A 400 × 300 viewport, against a 600 × 600 camera whose origin is (10, 20).
        app.viewport.size.setValue(400, 300);
        Layer layer = new Layer();
        layer.setCamera(Camera.valueOf("10, 20, 600, 600"));
        final List<String> got = new ArrayList<String>();
        layer.inputListeners.add(new InputListenerAdapter() {
            @Override
            public boolean onPointerDown(double x, double y, int button, GameKey key) {
                // Returns true from add, which marks the event as handled.
                return got.add("down " + x + "," + y + " " + key);
            }

            @Override
            public boolean onKeyDown(KeyInputEvent event) {
                return got.add("key " + event.key);
            }
        });
        app.screen = new Screen().add(layer);

        FeatureaView view = activity.contentView;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 150, 0));
        view.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // Nothing reaches the listener before a step: the events are queued.
        assertEquals(0, got.size());

        // The step hands over the queued touch and key.
        app.loop.step(16);
        // one unit a pixel: 10 + 100, 20 + 150; Android's DEL is backspace
        assertEquals(Arrays.asList("down 110.0,170.0 TOUCH", "key BACKSPACE"), got);

        // the camera stretched over the viewport: 10 + 100 * 600 / 400, 20 + 150 * 600 / 300
        app.settings.normalizeCoordinates = true;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 150, 0));
        // A 32 ms step delivers the new touch, and the earlier entries stay in place.
        app.loop.step(32);
        assertEquals(Arrays.asList("down 110.0,170.0 TOUCH", "key BACKSPACE", "down 160.0,320.0 TOUCH"), got);
        // The input manager reports View.VISIBLE as its status.
        assertEquals(View.VISIBLE, app.inputManager.getStatus());
    }
}
