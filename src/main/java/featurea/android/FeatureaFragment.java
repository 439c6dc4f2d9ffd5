/*
 * Hosts the game inside a Fragment and follows the same lifecycle scheme as the activity host.
 * onCreate builds a fresh App, makes it current in AppContext and builds the GL view, whose
 * renderer calls back through GameListener. onCreateView only returns that prebuilt view, so it
 * depends on onCreate having run first. Pause and resume drive the view, sensor and loop together.
 * Resource loading follows onStart/onStop from Honeycomb on, and onResume/onPause before it.
 */
package featurea.android;

import app.core.App;
import app.core.AppContext;
import app.device.AccelerometerListener;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FeatureaFragment extends Fragment implements GameListener {

  public FeatureaView view;

  private AccelerometerListener sensor;
  App gameContext;

  @Override
  public void onCreate(Bundle savedInstanceBundle) {
    super.onCreate(savedInstanceBundle);

    gameContext = new App();
    gameContext.settings.preHoneycomb = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    AppContext.setApp(gameContext);

    // A Fragment is not itself a Context, so the sensor and the view are given the hosting
    // activity.
    Activity activity = getActivity();

    sensor = new AccelerometerListener(activity);
    view = new FeatureaView(activity, this, gameContext);
  }

  @Override
  public void onCreateApplication(App gameContext) {
    // The renderer calls this on the GL thread after its first surface setup, so the loop is
    // created only once graphics and audio are ready.
    gameContext.loop.create();
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceBundle) {
    // Returns the same instance on every call; the inflater, container and saved state are not
    // used.
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    gameContext.loop.shutdown();
  }

  @Override
  public void onPause() {
    super.onPause();

    view.onPause();
    sensor.stopListening();

    gameContext.loop.pause();
    // Before Honeycomb, onStop is not guaranteed to run, so resources are released here instead.
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      gameContext.loop.releaseResources();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    view.onResume();
    sensor.startListening();

    // Loading precedes resume so the loop always resumes with its resources loaded.
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      gameContext.loop.loadResources();
    }
    gameContext.loop.resume();
  }

  @Override
  public void onStart() {
    super.onStart();
    // From Honeycomb on, load/release follow onStart/onStop, keeping resources loaded while only
    // paused.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      gameContext.loop.loadResources();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      gameContext.loop.releaseResources();
    }
  }

  @Override
  public void onUpdate(double timeStep) {
    gameContext.loop.step(timeStep);
  }
}
