package featurea.tanks.android;

import app.core.App;

import app.launch.AppPaths;

import featurea.android.FeatureaApplication;
import featurea.util.AppManifest;

import java.io.File;

public class AndroidTanksManifest extends AppManifest {

    public AndroidTanksManifest() {
        addPackages("featurea.tanks", "featurea.app");
        // getName() keeps only the APK file name, so the root is a relative File.
        addContentRoots(new File(AppPaths.getInstance().getApkJar(FeatureaApplication.instance).getName()));
    }

    public void install(App app) {
        app.settings.android = true;
        install(app.input);
    }
}
