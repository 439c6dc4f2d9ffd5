/*
 * Streaming playback of one track; it is driven by MusicSound and released on unload.
 */
package audio;

public interface MusicPlayer {

    void play();

    void setVolume(double volume);

    void setLooping(boolean looping);

    boolean isPlaying();

    boolean isFinished();

    void stop();

    void rewind();

    double getPosition();

    void pause();

    void release();
}
