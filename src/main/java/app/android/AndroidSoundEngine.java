/*
 * Plays one loaded SoundPool sample and remembers the stream ids of its recent playbacks so
 * stopAll can cut them off. Every play variant goes through the private play with a volume and a
 * loop count: 0 plays once, -1 repeats forever. Handle methods cast the long handle back to the
 * int stream id. clear, release and dispose all stop the remembered streams and unload the sample.
 */
package app.android;

import audio.SoundEngine;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

/**
 * One sample in the shared SoundPool. A handle is the SoundPool stream id of one playback.
 */
class AndroidSoundEngine implements SoundEngine {

    private final SoundPool pool;
    private final int soundId;
    /**
     * Holds at most MAX_STREAMS ids, oldest first; with 8 held, a ninth play drops the first id
     * before adding its own.
     */
    private final List<Integer> streams = new ArrayList<>();

    AndroidSoundEngine(SoundPool pool, int soundId) {
        this.pool = pool;
        this.soundId = soundId;
    }

    private long play(double volume, int loop) {
        // Both channels get the same volume, with priority 1 and normal rate.
        int stream = pool.play(soundId, (float) volume, (float) volume, 1, loop, 1);
        // the pool plays no more streams at once, older ones have been cut off
        if (streams.size() == AndroidAudioFactory.MAX_STREAMS) {
            streams.remove(0);
        }
        streams.add(stream);
        return stream;
    }

    @Override
    public void setVolume(long handle, double volume) {
        pool.setVolume((int) handle, (float) volume, (float) volume);
    }

    @Override
    public long playOnce() {
        return play(1, 0);
    }

    @Override
    public long playAt(double volume) {
        return play(volume, 0);
    }

    @Override
    public long playLooped() {
        return play(1, -1);
    }

    @Override
    public void stop(long handle) {
        pool.stop((int) handle);
    }

    @Override
    public void stopAll() {
        for (int stream : streams) {
            pool.stop(stream);
        }
        // Emptied after stopping, so the next play starts a fresh list.
        streams.clear();
    }

    @Override
    public void setLooping(long handle, boolean looping) {
        // -1 repeats forever; 0 lets the current pass finish and stop.
        pool.setLoop((int) handle, looping ? -1 : 0);
    }

    @Override
    public long playWithVolume(double volume) {
        // Same as playAt.
        return playAt(volume);
    }

    @Override
    public void pause(long handle) {
        pool.pause((int) handle);
    }

    @Override
    public void resume(long handle) {
        pool.resume((int) handle);
    }

    @Override
    public void release() {
        clear();
    }

    /**
     * Stops the sample's streams and unloads it from the pool.
     */
    @Override
    public void clear() {
        stopAll();
        pool.unload(soundId);
    }

    @Override
    public void dispose() {
        clear();
    }
}
