/*
 * Wraps a MediaPlayer that arrives already prepared and tracks two things: whether it must be
 * prepared again, and whether playback reached its end. stop clears the prepared flag, so the next
 * play prepares before starting, and rewind does nothing until then. The completion callback sets
 * the finished flag, and play clears it.
 */
package app.android;

import audio.MusicPlayer;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * A prepared MediaPlayer. After stop it must be prepared again before it can start.
 */
class AndroidMusicPlayer implements MusicPlayer, MediaPlayer.OnCompletionListener {

    private final MediaPlayer player;
    /**
     * Starts true because the factory calls prepare before it builds this wrapper.
     */
    private boolean prepared = true;
    private boolean finished;

    AndroidMusicPlayer(MediaPlayer player) {
        this.player = player;
        player.setOnCompletionListener(this);
    }

    @Override
    public void play() {
        try {
            if (!prepared) {
                // If this throws, prepared stays false and start is skipped, so the next play
                // tries to prepare again.
                player.prepare();
                prepared = true;
            }
            finished = false;
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVolume(double volume) {
        player.setVolume((float) volume, (float) volume);
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void stop() {
        player.stop();
        prepared = false;
    }

    @Override
    public void rewind() {
        // a stopped player starts from the beginning once prepared again
        if (prepared) {
            player.seekTo(0);
        }
    }

    /**
     * In milliseconds.
     */
    @Override
    public double getPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void pause() {
        // The check keeps pause from being sent to a player that is stopped or not started.
        if (player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stays true until the next play clears it.
        finished = true;
    }
}
