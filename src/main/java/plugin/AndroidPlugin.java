package plugin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import docket.Docket;
import docket.Event;
import docket.NoOpHandler;
import docket.Plugin;

import featurea.android.FeatureaActivity;

/**
 * The Android side of the event bus: app exit and the soft keyboard. Named by the "docket" key of a
 * project's META-INF/featurea.properties. The handlers reach the game activity through the
 * "featurea.android.activity" constant that ProjectLoader registers.
 */
public class AndroidPlugin implements Plugin {

    @Override
    public String getName() {
        return "android";
    }

    @Override
    public String[] getDependencies() {
        return null;
    }

    @Override
    public void install(final Docket docket) {
        docket.addHandler("featurea.app.exit", new UiHandler(docket) {
            @Override
            void run(Activity activity) {
                activity.finish();
            }
        });
        docket.addHandler("featurea.input.showKeyboard", new UiHandler(docket) {
            @Override
            void run(Activity activity) {
                View view = ((FeatureaActivity) activity).contentView;
                inputMethodManager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        docket.addHandler("featurea.input.hideKeyboard", new UiHandler(docket) {
            @Override
            void run(Activity activity) {
                View view = ((FeatureaActivity) activity).contentView;
                inputMethodManager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

    private static InputMethodManager inputMethodManager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Events come from the GL thread; the work is done on the activity's UI thread.
     */
    private abstract static class UiHandler extends NoOpHandler {

        final Docket docket;

        UiHandler(Docket docket) {
            this.docket = docket;
        }

        abstract void run(Activity activity);

        @Override
        public void handle(Event event) {
            final Activity activity = (Activity) docket.resolve("featurea.android.activity");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UiHandler.this.run(activity);
                }
            });
        }
    }
}
