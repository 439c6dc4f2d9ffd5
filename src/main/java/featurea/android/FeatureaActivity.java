package featurea.android;

import app.core.App;
import app.core.AppContext;
import app.device.AccelerometerListener;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

/**
 * Hosts the game loop as a full-screen activity; FeatureaFragment mirrors its lifecycle for
 * embedding in another activity.
 */
public class FeatureaActivity extends Activity implements GameListener {

  public FeatureaView contentView;

  private AccelerometerListener accelerometer;
  App gameContext;

  @Override
  protected void onCreate(final Bundle savedInstanceBundle) {
    super.onCreate(savedInstanceBundle);
    gameContext = new App();
    // Recorded once here; the lifecycle methods below still compare SDK_INT directly.
    gameContext.settings.preHoneycomb = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    AppContext.setApp(gameContext);
    accelerometer = new AccelerometerListener(this);
    contentView = new FeatureaView(this, this, gameContext);
    onCreateContentView(contentView);
  }

  @Override
  public void onCreateApplication(App gameContext) {
    gameContext.loop.create();
  }

  public void onCreateContentView(View contentView) {
    setContentView(contentView);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    gameContext.loop.shutdown();
  }

  @Override
  protected void onPause() {
    super.onPause();
    contentView.onPause();
    accelerometer.stopListening();
    gameContext.loop.pause();
    // Before Honeycomb, onStop is not guaranteed to run before the process is killed, so resources
    // are released here instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      gameContext.loop.releaseResources();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    contentView.onResume();
    accelerometer.startListening();
    // Pre-Honeycomb counterpart of the release in onPause; loading must come before resume so the
    // loop always resumes with its resources loaded.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      gameContext.loop.loadResources();
    }
    gameContext.loop.resume();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // From Honeycomb on, loading/releasing follow onStart/onStop, so resources stay loaded while
    // merely paused.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      gameContext.loop.loadResources();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      gameContext.loop.releaseResources();
    }
  }

  @Override
  public void onUpdate(double timeStep) {
    gameContext.loop.step(timeStep);
  }
}
