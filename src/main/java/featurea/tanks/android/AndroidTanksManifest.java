/*
 * Builds the Android manifest. It registers the tanks and app packages and uses the APK file as a
 * content root. On install, it flags the settings as Android and installs into the app's resource
 * context.
 */
package featurea.tanks.android;

import app.core.App;

import app.launch.AppPaths;

import featurea.android.FeatureaApplication;
import featurea.util.AppManifest;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;

public class AndroidTanksManifest extends AppManifest {

    public AndroidTanksManifest() {
        addPackages("featurea.tanks", "featurea.app");
        JarFile apkJar = AppPaths.getInstance().getApkJar(FeatureaApplication.instance);
        // Only the file path is kept, so the jar is closed straight away; a close failure is only
        // printed.
        addContentRoots(new File(apkJar.getName()));
        try {
            apkJar.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void install(App app) {
        app.settings.android = true;
        install(app.resourceContext);
    }
}
