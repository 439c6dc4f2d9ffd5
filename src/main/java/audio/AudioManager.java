/*
 * Keeps loaded audio by name and forwards play, stop, pause and volume calls to it. Short effects
 * live in sounds as a list of SoundEffect objects per name, and all of them share one SoundEngine.
 * Tracks inside a folder named music live in music as one MusicSound each, backed by a MusicPlayer
 * from AppContext.audioFactory. Where both maps hold a name, music is checked first. The enabled
 * flag gates only the play methods, not stop, pause or unload.
 */
package audio;

import app.core.AppContext;
import app.resources.ResourceContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class AudioManager {

    /**
     * Package-visible so that SoundEffect can find the engine to share. As a WeakHashMap, it can
     * lose an entry to the garbage collector once no strong reference to the key string remains.
     */
    final Map<String, List<SoundEffect>> sounds = new WeakHashMap<>();
    private final Map<String, MusicSound> music = new HashMap<>();
    public boolean enabled;
    private double volume;

    /**
     * Appends to the list for the name, creating the list if absent; the put is needed because a
     * new list is not yet in the map.
     */
    private void addSound(String name, SoundEffect sound) {
        List<SoundEffect> soundList = sounds.get(name);

        if (soundList == null) {
            soundList = new ArrayList<>();
        }
        soundList.add(sound);

        sounds.put(name, soundList);
    }

    private Sound createSound(String name, ResourceContext resources) {
        List<SoundEffect> soundList = sounds.get(name);

        if (soundList == null) {
            soundList = new ArrayList<>();
        }

        // The effect is built before a new list enters the map. Its constructor reads the map and
        // takes the engine of entry 0, which would fail on an empty list. A first effect therefore
        // gets a fresh engine from the factory.
        SoundEffect sound = new SoundEffect(this, name, resources);
        soundList.add(sound);
        sounds.put(name, soundList);
        return sound;
    }

    private MusicSound createMusic(String name, ResourceContext resources) {
        MusicSound sound = music.get(name);

        // One MusicSound is cached per name. When the factory returns null, nothing is stored and
        // null is returned.
        if (sound == null) {
            MusicPlayer player = AppContext.audioFactory.createMusic(name, resources);

            if (player != null) {
                sound = new MusicSound(this, name, player);
                music.put(name, sound);
            }
        }
        return sound;
    }

    public Sound load(String name, ResourceContext resources) {
        // sfx/music/theme.ogg has parent folder music, so it streams as music. music.ogg has no
        // slash, so it becomes an effect. music/a.ogg also streams, because lastIndexOf gives -1
        // and the substring starts at 0.
        int index = name.lastIndexOf('/');
        Sound sound;

        if (index == -1) {
            sound = createSound(name, resources);
        } else {
            // files inside a "music" folder are streamed as music
            String parentDir = name.substring(0, index);
            String parentName = parentDir.substring(parentDir.lastIndexOf('/') + 1, parentDir.length());
            boolean musicFile = "music".equalsIgnoreCase(parentName);

            if (musicFile) {
                sound = createMusic(name, resources);
            } else {
                sound = createSound(name, resources);
            }
        }
        return sound;
    }

    public void playAll() {
        if (enabled) {
            for (List<SoundEffect> soundList : sounds.values()) {
                for (SoundEffect sound : soundList) {   // воспроизводит все звуки для SoundEffect sound
                    sound.play();
                }
            }

            for (MusicSound sound : music.values()) {   // воспроизводит всю музыку для музыкальной композиции
                sound.play();
            }
        }
    }

    /**
     * The volume is applied to every music player and to every effect of each name.
     */
    public void setVolume(double volume) {
        this.volume = volume;

        for (MusicSound sound : music.values()) {
            sound.player.setVolume(volume);
        }

        for (List<SoundEffect> soundList : sounds.values()) {
            for (SoundEffect sound : soundList) {
                // An effect that was never played still passes handle -1 here.
                sound.engine.setVolume(sound.handle, volume);
            }
        }
    }

    public void unload(String name) {
        // Unloading an effect clears the shared engine once, through the first list entry, and
        // drops every effect of that name.
        if (music.containsKey(name)) {
            music.get(name).player.release();
            music.remove(name);
        } else if (sounds.containsKey(name)) {
            sounds.get(name).get(0).engine.clear();
            sounds.remove(name);
        }
    }

    public Sound getSound(String name, ResourceContext resources) {
        Sound sound = null;

        // Each call for a loaded effect name appends another SoundEffect on the same engine, so
        // later play(name) calls play it as well. A music name returns the cached instance, and an
        // unknown name returns null.
        if (sounds.containsKey(name)) {
            SoundEffect effectSound = new SoundEffect(this, name, resources);
            sound = effectSound;
            addSound(name, effectSound);
        } else if (music.containsKey(name)) {
            sound = music.get(name);
        }
        return sound;
    }

    public void stopAll() {
        for (List<SoundEffect> soundList : sounds.values()) {
            for (SoundEffect sound : soundList) {
                sound.stop();
            }
        }

        for (MusicSound sound : music.values()) {
            sound.stop();
        }
    }

    public void play(String name) {
        if (enabled) {
            if (music.containsKey(name)) {
                music.get(name).play();
            } else if (sounds.containsKey(name)) {
                // Every effect instance of the name starts playing, and each one stores its own
                // handle.
                for (SoundEffect sound : sounds.get(name)) {
                    sound.play();
                }
            } else {
                System.err.println("Audio not loaded: " + name);
            }
        }
    }

    public void stop(String name) {
        if (music.containsKey(name)) {
            music.get(name).stop();

        } else if (sounds.containsKey(name)) {
            for (SoundEffect sound : sounds.get(name)) {
                sound.stop();
            }
        }
    }

    public void pauseAll() {
        for (List<SoundEffect> soundList : sounds.values()) {
            for (SoundEffect sound : soundList) {
                sound.pause();
            }
        }

        for (MusicSound sound : music.values()) {
            sound.stop();
        }
    }

    public void playLooped(String name, ResourceContext resources) {
        if (enabled) {
            Sound sound = getSound(name, resources);

            // Nothing plays for a name that was never loaded through load.
            if (sound != null) {
                sound.setLooping(true).play();
            }
        }
    }

    public void clear() {

        // All effects of a name share one engine, so clearing the engine of the first entry covers
        // the whole list.
        for (List<SoundEffect> soundList : sounds.values()) {
            soundList.get(0).engine.clear();
        }
        sounds.clear();

        for (MusicSound sound : music.values()) {
            sound.player.release();
        }
        music.clear();
    }

    public void pause(String name) {
        if (music.containsKey(name)) {
            music.get(name).pause();
        } else if (sounds.containsKey(name)) {
            for (SoundEffect sound : sounds.get(name)) {
                sound.pause();
            }
        }
    }

    public double getVolume() {
        return volume;
    }

    public Iterable getNames() {
        // A name present in both maps appears only once.
        Set<String> allNames = new HashSet<>();
        allNames.addAll(sounds.keySet());
        allNames.addAll(music.keySet()); // объеденяет 2 коллекции
        return allNames;
    }
}
