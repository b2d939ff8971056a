// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by Maven Central): only what this app
// calls. Playback goes through android.media.MediaPlayer.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Plays its sources one after another. */
public class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> sources = new ArrayList<>();

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        for (MediaSource source : mediaSources) {
            sources.add(source);
        }
    }

    public void addMediaSource(MediaSource mediaSource) {
        sources.add(mediaSource);
    }

    @Override
    public void collectUris(List<Uri> uris) {
        for (MediaSource source : sources) {
            source.collectUris(uris);
        }
    }
}
