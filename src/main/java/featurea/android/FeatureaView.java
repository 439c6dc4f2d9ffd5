/*
 * Bridges Android input into the game's InputManager. The view registers itself as the manager's
 * host and installs the renderer. It turns key and touch callbacks into KeyInputEvent and
 * PointerInputEvent objects, which it posts to the manager's event queue. Down and up touches
 * report only the pointer that changed, while a move reports every active pointer as a drag. As
 * host, it also reports its visibility and forwards messages to the app's event bus.
 */
package featurea.android;

import app.core.App;
import app.core.AppContext;
import app.device.WindowUtils;
import input.GameKey;
import input.InputEventType;
import input.InputHost;
import input.InputManager;
import input.KeyInputEvent;
import input.PointerInputEvent;

import android.annotation.TargetApi;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.FROYO)
public class FeatureaView extends GLSurfaceView implements InputHost {

  private final InputManager inputProcessor;

  public FeatureaView(Context context, GameListener listener, App gameContext) {
    super(context);
    inputProcessor = gameContext.inputManager;
    // Gives the manager a back-reference, through which it can reach getStatus and sendMessage.
    inputProcessor.host = this;

    setFocusable(true);
    setFocusableInTouchMode(true);
    setRenderer(new FeatureaRenderer(gameContext, listener));
    // Asks GLSurfaceView to keep the EGL context across onPause where the device allows it. The
    // method exists only from Honeycomb (API 11) on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      setPreserveEGLContextOnPause(true);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    GameKey code = WindowUtils.mapKeyEvent(event);
    KeyInputEvent keyEvent = new KeyInputEvent(code, InputEventType.down, false);
    // getUnicodeChar returns 0 for keys with no printable character, so such keys carry '\0'.
    keyEvent.character = (char) event.getUnicodeChar();
    inputProcessor.events.post(keyEvent);
    // Returning false leaves the key unconsumed, so default handling of keys such as Back still
    // runs.
    return false;
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    GameKey code = WindowUtils.mapKeyEvent(event);
    KeyInputEvent keyEvent = new KeyInputEvent(code, InputEventType.up, false);
    keyEvent.character = (char) event.getUnicodeChar();
    inputProcessor.events.post(keyEvent);
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent touch) {
    super.onTouchEvent(touch);

    // getActionIndex identifies the pointer that went down or up; for ACTION_DOWN and ACTION_UP it
    // is 0.
    int i = touch.getActionIndex();
    int id = touch.getPointerId(i);

    double x = touch.getX(i);
    double y = touch.getY(i);

    switch (touch.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN: {
        PointerInputEvent pointerEvent = new PointerInputEvent(GameKey.TOUCH, InputEventType.down, x, y, id, 1);
        inputProcessor.events.post(pointerEvent);
      }
      break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP: {
        PointerInputEvent pointerEvent = new PointerInputEvent(GameKey.TOUCH, InputEventType.up, x, y, id, 1);
        inputProcessor.events.post(pointerEvent);
      }
    }

    // A separate switch handles moves. Actions matched by neither switch, such as cancel, post
    // nothing.
    switch (touch.getActionMasked()) {
      case MotionEvent.ACTION_MOVE: {
        // a move event carries the positions of all active pointers
        for (int k = 0; k < touch.getPointerCount(); k++) {
          double x2 = touch.getX(k);
          double y2 = touch.getY(k);
          int id2 = touch.getPointerId(k);
          PointerInputEvent pointerEvent = new PointerInputEvent(GameKey.TOUCH, InputEventType.drag, x2, y2, id2, 1);
          inputProcessor.events.post(pointerEvent);
        }
        break;
      }
    }

    // Consuming every touch keeps this view receiving the rest of the gesture.
    return true;
  }

  /**
   * The view's visibility (View.VISIBLE, INVISIBLE or GONE).
   */
  @Override
  public int getStatus() {
    return getVisibility();
  }

  /**
   * Fires the message on the app's event bus.
   */
  @Override
  public void sendMessage(String message) {
    AppContext.getEventBus().fire(message);
  }
}
