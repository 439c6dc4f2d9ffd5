/*
 * Creates the SoundEngine and MusicPlayer objects that AudioManager and SoundEffect use.
 */
package audio;

import app.resources.ResourceContext;

public interface AudioFactory {

    SoundEngine createSound(String name, ResourceContext resources);

    void dispose();

    void init();

    MusicPlayer createMusic(String path, ResourceContext resources);
}
