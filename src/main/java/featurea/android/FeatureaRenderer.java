/*
 * Drives the game from GLSurfaceView's render thread. On the first surface creation it sets up
 * graphics and audio and asks the listener to create the app. Size changes resize the loop's
 * viewport, and each frame passes the elapsed milliseconds to the listener.
 */
package featurea.android;

import app.core.App;
import app.core.AppContext;

import android.annotation.TargetApi;
import android.opengl.GLSurfaceView;
import android.os.Build;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class FeatureaRenderer implements GLSurfaceView.Renderer {

  private final GameListener listener;
  private final App gameContext;

  private boolean initialized;
  private long lastNanos;

  public FeatureaRenderer(App gameContext, GameListener listener) {
    this.gameContext = gameContext;
    this.listener = listener;
  }

  @Override
  public void onDrawFrame(GL10 gl) {
    long currentNanos = System.nanoTime();

    // On the first frame lastNanos is still zero, so the step comes out as 0 rather than the whole
    // nanoTime value.
    if (lastNanos == 0) lastNanos = currentNanos;

    // milliseconds since the previous frame
    double timeStep = (currentNanos - lastNanos) / 1000000.0d;

    // For example, a 16,666,667 ns gap gives a step of 16.666667.
    listener.onUpdate(timeStep);

    lastNanos = currentNanos;
  }

  @Override
  public void onSurfaceChanged(GL10 gl, int width, int height) { // render
    gameContext.loop.resizeViewport(width, height);
  }

  @Override
  public void onSurfaceCreated(GL10 gl, EGLConfig config) { // render
    // onSurfaceCreated runs again each time the EGL context is recreated; the flag limits setup
    // and app creation to the first call.
    if (!initialized) {
      AppContext.graphics.queryMaxTextureSize();
      AppContext.graphics.resetTextureState();
      AppContext.audioFactory.init();
      initialized = true;
      AppContext.setApp(gameContext);
      listener.onCreateApplication(gameContext);
    }
  }
};
