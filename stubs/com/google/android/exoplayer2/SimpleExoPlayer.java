// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2.SimpleExoPlayer): a plain stand-in with no renderers; it keeps the player's
// state (prepared source, play/pause, repeat mode, speed) and tells its listeners, with the duration and video size the file's
// metadata gives (MediaMetadataRetriever), but decodes and plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the player's state in fields and reports changes to listeners at once on the calling
 * thread; unlike ExoPlayer, nothing is loaded or rendered, so the position never advances by
 * itself.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final Context context;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private List<Uri> uris = new ArrayList<>();
    private Timeline timeline = Timeline.EMPTY;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int windowIndex;
    private long positionMs;
    private long durationMs = C.TIME_UNSET;
    private int videoWidth;
    private int videoHeight;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    /**
     * Ignored here; ExoPlayer applies the attributes and, when asked, manages audio focus.
     */
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
    }

    public void setVideoSurface(Surface surface) {
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Takes the source's items as the timeline and is ready at once (nothing has to load). */
    @Override
    public void prepare(MediaSource mediaSource) {
        List<Uri> u = new ArrayList<>();
        List<Object> tags = new ArrayList<>();
        mediaSource.collect(u, tags);
        uris = u;
        timeline = new Timeline(tags);
        windowIndex = 0;
        positionMs = 0;
        for (EventListener l : listeners) l.onTimelineChanged(timeline, 0);
        setWindow(0);
        // Goes straight to READY, or ENDED for an empty source, where ExoPlayer would first pass
        // through BUFFERING while loading.
        changeState(uris.isEmpty() ? STATE_ENDED : STATE_READY);
        if (videoWidth > 0 && videoHeight > 0) {
            AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
            for (AnalyticsListener l : analyticsListeners) l.onVideoSizeChanged(time, videoWidth, videoHeight, 0, 1f);
        }
    }

    private void setWindow(int index) {
        windowIndex = index;
        videoWidth = videoHeight = 0;
        durationMs = index < uris.size() ? readDuration(uris.get(index)) : C.TIME_UNSET;
    }

    /** The length the file's metadata gives, when it can be read; its video size too, when it has one. */
    private long readDuration(Uri uri) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(context, uri);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String w = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (w != null && h != null) {
                videoWidth = Integer.parseInt(w);
                videoHeight = Integer.parseInt(h);
            }
            return d == null ? C.TIME_UNSET : Long.parseLong(d);
        } catch (RuntimeException e) {
            return C.TIME_UNSET;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void changeState(int newState) {
        state = newState;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
        for (AnalyticsListener l : analyticsListeners) l.onPlayerStateChanged(time, playWhenReady, state);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        changeState(state);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        // Only stores the position; ExoPlayer would also report a seek discontinuity to its
        // listeners.
        this.positionMs = Math.max(0, positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // An out-of-range window index is silently skipped here, whereas ExoPlayer throws
        // IllegalSeekPositionException.
        if (windowIndex >= 0 && windowIndex < uris.size() && windowIndex != this.windowIndex) {
            setWindow(windowIndex);
            for (EventListener l : listeners) l.onPositionDiscontinuity(0);
        }
        seekTo(positionMs);
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        parameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    @Override
    public void stop() {
        stop(false);
    }

    @Override
    public void stop(boolean reset) {
        if (reset) {
            uris = new ArrayList<>();
            timeline = Timeline.EMPTY;
            windowIndex = 0;
            positionMs = 0;
            durationMs = C.TIME_UNSET;
        }
        if (state != STATE_IDLE) changeState(STATE_IDLE);
    }

    @Override
    public void release() {
        listeners.clear();
        analyticsListeners.clear();
        state = STATE_IDLE;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }
}
