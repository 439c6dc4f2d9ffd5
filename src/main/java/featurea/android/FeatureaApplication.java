/*
 * Runs once per process at application start and sets process-wide state: it keeps the application
 * instance in a static field and installs an OpenGL ES graphics backend and an Android audio
 * factory into AppContext.
 */
package featurea.android;

import app.android.AndroidAudioFactory;
import app.core.AppContext;
import app.gfx.GlesGraphics;
import app.launch.AppPaths;

import android.app.Application;

public class FeatureaApplication extends Application {

  public static FeatureaApplication instance;

  public FeatureaApplication() {
    instance = this;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Both must be set before the renderer's onSurfaceCreated sets them up.
    AppContext.graphics = new GlesGraphics();
    AppContext.audioFactory = new AndroidAudioFactory(this);
    // Exposes the app's data directory to the rest of the code through the featurea.sdcard system
    // property.
    System.setProperty("featurea.sdcard", AppPaths.getInstance().getDataDirectory(this));
  }
}
