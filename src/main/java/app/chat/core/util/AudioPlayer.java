package app.chat.core.util;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice message at a time and tells the listener when it ends.
 */
public class AudioPlayer {

    public static final AudioPlayer instance = new AudioPlayer();

    public MediaPlayer mediaPlayer = new MediaPlayer();
    public String playingPath;
    public Listener listener;

    public static AudioPlayer getInstance() {
        return instance;
    }

    /** Stops what plays and plays the file. */
    public void play(String path) {
        // reset stops any current playback and clears the old source, so setDataSource can be
        // called again.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(player -> {
                if (listener != null) {
                    listener.onPlayComplete(player.getDuration());
                }
            });
            // prepare blocks the calling thread until the file is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
            playingPath = path;
        } catch (IOException e) {
            // Only an IOException is caught; it clears playingPath, so no file counts as playing.
            playingPath = null;
        }
    }

    public interface Listener {
        void onPlayComplete(long duration);
    }
}
