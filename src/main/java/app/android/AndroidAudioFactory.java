package app.android;

import app.resources.ResourceContext;
import audio.AudioFactory;
import audio.MusicPlayer;
import audio.SoundEngine;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.File;
import java.io.IOException;

/**
 * The Android audio backend (AppContext.audioFactory): effects share one
 * SoundPool, each music file streams through its own MediaPlayer.
 */
public class AndroidAudioFactory implements AudioFactory {

    static final int MAX_STREAMS = 8;

    private final Context context;
    private SoundPool soundPool;

    public AndroidAudioFactory(Context context) {
        this.context = context;
    }

    @Override
    public void init() {
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
    }

    @Override
    public SoundEngine createSound(String name, ResourceContext resources) {
        return new AndroidSoundEngine(soundPool, soundPool.load(localPath(name, resources), 1));
    }

    /**
     * Returns null when the file cannot be opened, so the manager caches nothing.
     */
    @Override
    public MusicPlayer createMusic(String path, ResourceContext resources) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(localPath(path, resources));
            player.prepare();
            return new AndroidMusicPlayer(player);
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            return null;
        }
    }

    @Override
    public void dispose() {
        soundPool.release();
    }

    /**
     * SoundPool and MediaPlayer need a file path: a file inside an archive root (the APK) is
     * extracted to the cache folder first.
     */
    private String localPath(String name, ResourceContext resources) {
        File file = resources.files.getFile(name);
        if (file == null) {
            file = new File(context.getCacheDir(), name);
            file.getParentFile().mkdirs();
            resources.files.extract(name, file.getPath());
        }
        return file.getPath();
    }
}
