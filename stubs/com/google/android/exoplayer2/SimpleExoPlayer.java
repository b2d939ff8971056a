// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by Maven Central): only what this app
// calls. Playback goes through android.media.MediaPlayer.
// A media item that cannot be played (bad address, no decoder) is skipped, as a player error
// would stop it; nothing is thrown to the caller.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/** Plays the items of the prepared source one after another. */
public class SimpleExoPlayer {

    private static final String TAG = "SimpleExoPlayer";

    private final Context context;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
    private boolean playWhenReady;
    private final List<Uri> queue = new ArrayList<>();
    private int index;
    private MediaPlayer mediaPlayer;
    private boolean prepared;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters != null ? playbackParameters : new PlaybackParameters(1f, 1f);
        applyParameters();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && prepared) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    /** Replaces what the player held with the items of mediaSource and starts on the first. */
    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        queue.clear();
        mediaSource.collectUris(queue);
        index = 0;
        playCurrent();
    }

    public void stop() {
        releasePlayer();
    }

    public void release() {
        releasePlayer();
        queue.clear();
    }

    private void playCurrent() {
        while (index < queue.size()) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(context, queue.get(index));
                player.setOnPreparedListener(mp -> {
                    prepared = true;
                    applyParameters();
                    if (playWhenReady) {
                        mp.start();
                    }
                });
                player.setOnCompletionListener(mp -> next());
                player.setOnErrorListener((mp, what, extra) -> {
                    Log.e(TAG, "cannot play " + queue.get(index) + " (" + what + ", " + extra + ")");
                    next();
                    return true;
                });
                mediaPlayer = player;
                prepared = false;
                player.prepareAsync();
                return;
            } catch (Exception e) {
                Log.e(TAG, "cannot play " + queue.get(index), e);
                player.release();
                index++;
            }
        }
    }

    private void next() {
        releasePlayer();
        index++;
        playCurrent();
    }

    private void applyParameters() {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        try {
            PlaybackParams params = new PlaybackParams()
                    .setSpeed(playbackParameters.speed)
                    .setPitch(playbackParameters.pitch);
            mediaPlayer.setPlaybackParams(params);
        } catch (Exception e) {
            Log.e(TAG, "playback parameters not supported", e);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
                // not started yet
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
