package featurea.util;

public interface ProgressListener {

    /**
     * progress runs from 0 to 1.
     */
    void onProgress(double progress);
}
