/*
 * Process-wide singleton that finds the installed package on disk and picks a data directory for
 * the application. getApkJar opens the package's APK as a jar. getDataDirectory first calls the
 * private mount check, then chooses between shared external storage and the internal data path.
 */
package app.launch;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.jar.JarFile;

public final class AppPaths {

    private static final AppPaths instance = new AppPaths();

    private AppPaths() {}

    public static AppPaths getInstance() {
        return instance;
    }

    /**
     * External storage counts as usable only when it is mounted read-write; the read-only state
     * sets available but not writeable, so it also yields false.
     */
    private boolean isExternalStorageMounted() {
        final String state = Environment.getExternalStorageState();
        final boolean mExternalStorageAvailable, mExternalStorageWriteable;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mExternalStorageAvailable = mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = false;
        } else {
            mExternalStorageAvailable = mExternalStorageWriteable = false;
        }
        return mExternalStorageAvailable && mExternalStorageWriteable;
    }

    /**
     * Returns null when the package info cannot be read or the APK cannot be opened as a jar; a
     * non-null result is an open file that the caller must close.
     */
    public JarFile getApkJar(Application application) {
        String packageName = application.getPackageName();
        PackageManager packageManager = application.getPackageManager();
        JarFile jarFile;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String absoluteCodePath = packageInfo.applicationInfo.sourceDir;
            jarFile = new JarFile(absoluteCodePath);
        } catch (Exception e) {
            e.printStackTrace();
            jarFile = null;
        }
        return jarFile;
    }

    public String getDataDirectory(Application application) {
        String packageName = application.getPackageName();
        final File directory;
        // For a package named a.b this gives <external root>/Android/data/a.b, or /data/data/a.b
        // when external storage is missing or read-only.
        if (isExternalStorageMounted()) {
            File externalDirectory = Environment.getExternalStorageDirectory();
            directory = new File(externalDirectory, "/Android/data/" + packageName);
        } else {
            directory = new File("/data/data/" + packageName);
        }
        // The path is returned whether or not mkdirs succeeds, so callers cannot assume the
        // directory exists.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath();
    }

}
