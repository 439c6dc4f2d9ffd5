/*
 * Builds the app loader for a project file named in the launching intent's prjFilePath extra, adds
 * the running APK as a content root, and passes the activity to the app through its event bus.
 */
package app.launch;

import android.app.Activity;

import app.core.App;
import featurea.android.FeatureaApplication;
import featurea.util.AppLoader;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;

public class ProjectLoader extends AppLoader {

    final Activity activity;

    public ProjectLoader(Activity activity) {
        super(new File(activity.getIntent().getStringExtra("prjFilePath")));
        // The jar is opened only to learn the APK path and is then closed; a null result from
        // getApkJar makes getName throw.
        JarFile apkJar = AppPaths.getInstance().getApkJar(FeatureaApplication.instance);
        File file = new File(apkJar.getName());
        try {
            apkJar.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        addContentRoot(file);
        this.activity = activity;
    }

    @Override
    public void addServices(App app) {
        // Superclass services are installed before the activity constant is published.
        super.addServices(app);
        app.eventBus.provideConstant("featurea.android.activity", activity);
    }

}
