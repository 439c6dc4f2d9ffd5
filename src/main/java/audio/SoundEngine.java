/*
 * Plays one loaded sound. The play methods return a handle, which stop, pause, resume and
 * setVolume then take.
 */
package audio;

public interface SoundEngine {

    void setVolume(long handle, double volume);

    long playOnce();

    long playAt(double volume);

    long playLooped();

    void stop(long handle);

    void stopAll();

    void setLooping(long handle, boolean looping);

    long playWithVolume(double volume);

    void pause(long handle);

    void resume(long handle);

    void release();

    void clear();

    void dispose();
}
