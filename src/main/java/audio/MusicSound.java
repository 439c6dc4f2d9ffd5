/*
 * Music track wrapper that forwards every control call to one MusicPlayer.
 */
package audio;

class MusicSound extends Sound {

    public final MusicPlayer player;

    public MusicSound(AudioManager audio, String name, MusicPlayer player) {
        super(audio, name);
        this.player = player;
    }

    @Override
    public void play() {
        // The looping flag is applied and the player rewound on each play, so play always restarts
        // from the beginning.
        player.setLooping(isLooping());
        player.rewind();
        player.play();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void release() {
        audio.unload(name);
    }
}
