/*
 * Drives audio through a game activity under Robolectric. setUp builds the resource roots, a
 * folder and a zip archive, and installs an AndroidAudioFactory into the static AppContext. It
 * also registers the theme file with ShadowMediaPlayer and captures each MediaPlayer that gets
 * created. Each test starts MainActivity, swaps in the prepared files and loads names through the
 * app's loader until it is idle. It then plays, loops, stops, changes volume, unloads or shuts
 * down, checking SoundPool playbacks and MediaPlayer state.
 */
package audio;

import app.android.AndroidAudioFactory;
import app.core.App;
import app.core.AppContext;
import app.kiosk.AppSettings;
import app.resources.FileResources;

import featurea.tanks.android.MainActivity;

import android.media.MediaPlayer;
import android.media.SoundPool;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerTest {

    /**
     * BOOM and THEME are files in the folder root; SHOT exists only inside the archive.
     */
    private static final String BOOM = "sfx/boom.wav";
    private static final String SHOT = "sfx/shot.wav";
    private static final String THEME = "music/theme.ogg";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FileResources files;
    private App app;
    private AndroidAudioFactory factory;
    /**
     * Holds the most recently created MediaPlayer, set by the create listener.
     */
    private MediaPlayer player;

    @Before
    public void setUp() throws IOException {
        File root = folder.newFolder("project");
        new File(root, "sfx").mkdirs();
        new File(root, "music").mkdirs();
        // The files are empty; the tests only need them to exist.
        new FileOutputStream(new File(root, BOOM)).close();
        new FileOutputStream(new File(root, THEME)).close();
        File jar = folder.newFile("content.jar");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new ZipEntry(SHOT));
            out.write(new byte[]{1, 2, 3});
        }

        // Folder first, then archive.
        files = new FileResources().addFile(root).addJar(new JarFile(jar));
        factory = new AndroidAudioFactory(RuntimeEnvironment.getApplication());
        factory.init();
        AppContext.audioFactory = factory;
        // the host's part: MediaPlayer under Robolectric knows only registered data sources
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(root, THEME).getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A fresh player replaces the previous one, so the assertions always look at the latest
        // player.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
    }

    /**
     * The App of a game activity started with the player's sound setting.
     */
    private void startGame(boolean sound) {
        AppSettings.getInstance().setSoundEnable(sound);
        Robolectric.buildActivity(MainActivity.class).create();
        // The files are swapped in after the activity is created, so every later load reads from
        // the temporary roots.
        app = AppContext.getApp();
        app.resourceContext.files = files;
    }

    /**
     * The do-while runs at least one update even if loading finishes straight away.
     */
    private void run(String... names) {
        app.loader.load(names);
        do {
            app.loader.update();
        } while (app.loader.isLoading());
    }

    /**
     * The unload only takes effect on the following update.
     */
    private void release(String name) {
        app.loader.unload(name);
        app.loader.update();
    }

    @Test
    public void effectsPlayFromFoldersAndArchivesOnlyWhenSoundIsOn() {
        // sound off in the player's settings: the game stays silent
        startGame(false);
        run(BOOM);
        // The silent game's play is checked further down: boom shows no playback before the second
        // game plays it.
        app.audio.play(BOOM);
        startGame(true);
        run(BOOM, SHOT);
        // The factory is created once in setUp, so both games share this SoundPool.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(factory, "soundPool"));
        String boomPath = app.resourceContext.files.getFile(BOOM).getPath();
        // the archive's file is extracted for SoundPool
        String shotPath = new File(RuntimeEnvironment.getApplication().getCacheDir(), SHOT).getPath();
        // The archive's file appears in the app cache dir under the same relative path.
        assertTrue(new File(shotPath).isFile());
        assertEquals(0, pool.getPathPlaybacks(boomPath).size());

        app.audio.play(BOOM);
        app.audio.playLooped(SHOT, app.resourceContext);
        // A SoundPool loop of 0 plays once; −1 repeats until stopped.
        assertEquals(0, pool.getPathPlaybacks(boomPath).get(0).loop);
        assertEquals(-1, pool.getPathPlaybacks(shotPath).get(0).loop);

        release(BOOM);
        // Once BOOM is released, SHOT is the first name left.
        assertEquals(SHOT, app.audio.getNames().iterator().next());
    }

    @Test
    public void musicPlaysLoopsTakesVolumeAndIsReleased() {
        startGame(true);
        run(THEME);
        app.audio.play(THEME);
        assertTrue(player.isPlaying());
        assertFalse(player.isLooping());

        app.audio.setVolume(0.5);
        // The volume of 0.5 reaches the player as its left volume, 0.5f.
        assertEquals(0.5f, shadowOf(player).getLeftVolume(), 0);

        // a stopped player is prepared again before it starts
        app.audio.stop(THEME);
        app.audio.playLooped(THEME, app.resourceContext);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        release(THEME);
        // Unloading releases the player, which leaves it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(app.audio.getNames().iterator().hasNext());

        // shutting down releases the music instead of starting it
        run(THEME);
        app.loop.shutdown();
        // player is now the one created by the second run, and shutdown ends it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
