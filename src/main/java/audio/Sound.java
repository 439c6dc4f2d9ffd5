/*
 * Common base for effects and music. It holds the owning manager, the name and a looping flag that
 * play implementations read.
 */
package audio;

public abstract class Sound {

    public final AudioManager audio;
    public final String name;

    private boolean looping;

    public abstract void play();

    public abstract void stop();

    public abstract void pause();

    public abstract void release();

    /**
     * Returns this so that a call can chain into play, as playLooped does.
     */
    public Sound setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public Sound(AudioManager audio, String name) {
        this.audio = audio;
        this.name = name;
    }

    public boolean isLooping() {
        return looping;
    }
}
