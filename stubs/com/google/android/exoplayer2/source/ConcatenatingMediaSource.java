// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2.source.ConcatenatingMediaSource): a plain stand-in with no renderers; it keeps the player's
// state (prepared source, play/pause, repeat mode, speed) and tells its listeners, but decodes and plays nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> sources = new ArrayList<>();

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources.addAll(Arrays.asList(sources));
    }

    public void addMediaSource(MediaSource source) {
        sources.add(source);
    }

    public int getSize() {
        return sources.size();
    }

    @Override
    public void collect(List<Uri> uris, List<Object> tags) {
        for (MediaSource s : sources) s.collect(uris, tags);
    }
}
