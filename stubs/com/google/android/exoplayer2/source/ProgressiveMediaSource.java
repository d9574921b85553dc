// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2.source.ProgressiveMediaSource): a plain stand-in with no renderers; it keeps the player's
// state (prepared source, play/pause, repeat mode, speed) and tells its listeners, but decodes and plays nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.List;

public final class ProgressiveMediaSource implements MediaSource {
    private final Uri uri;
    private final Object tag;

    private ProgressiveMediaSource(Uri uri, Object tag) {
        this.uri = uri;
        this.tag = tag;
    }

    @Override
    public void collect(List<Uri> uris, List<Object> tags) {
        uris.add(uri);
        tags.add(tag);
    }

    public static final class Factory {
        private Object tag;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
        }

        public Factory setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri, tag);
        }
    }
}
