/*
 * Renderer-to-host callbacks: app creation once, then per-frame updates in milliseconds.
 */
package featurea.android;

import app.core.App;

public interface GameListener {
  void onCreateApplication(App gameContext);
  void onUpdate(double timeStep);
}
