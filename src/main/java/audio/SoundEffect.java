/*
 * An effect instance that plays through the SoundEngine shared by all effects of its name, keeping
 * the handle of its latest playback.
 */
package audio;

import app.core.AppContext;
import app.resources.ResourceContext;

import java.util.List;

class SoundEffect extends Sound {

    public final SoundEngine engine;
    /**
     * A value of -1 means never played, so stop and pause do nothing until play sets a handle.
     * Each play replaces the handle, so only the newest playback can be stopped.
     */
    public long handle = -1;

    public SoundEffect(AudioManager audio, String name, ResourceContext resources) {
        super(audio, name);
        List<SoundEffect> soundList = audio.sounds.get(name);

        if (soundList != null) {
            this.engine = soundList.get(0).engine;
        } else {
            this.engine = AppContext.audioFactory.createSound(name, resources);
        }
    }

    @Override
    public void play() {
        if (isLooping()) {
            handle = engine.playLooped();
        } else {
            handle = engine.playOnce();
        }
    }

    @Override
    public void stop() {
        if (handle != -1) {
            engine.stop(handle);
        }
    }

    @Override
    public void pause() {
        if (handle != -1) {
            engine.pause(handle);
        }
    }

    @Override
    public void release() {
        // Unloads the whole name, which clears the engine shared with the other effects.
        audio.unload(name);
    }
}
