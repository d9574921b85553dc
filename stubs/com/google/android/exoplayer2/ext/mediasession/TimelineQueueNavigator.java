// Stand-in for ExoPlayer 2.11's media session extension (com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator):
// gives the session the description of each item of the player's timeline.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

/**
 * Moves between timeline windows; skip-to-previous goes back a window whenever one exists, where
 * ExoPlayer restarts the current item if more than three seconds have played.
 */
public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {
    private final MediaSessionCompat mediaSession;

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    @Override
    public void onSkipToNext(Player player) {
        int next = player.getCurrentWindowIndex() + 1;
        if (next < player.getCurrentTimeline().getWindowCount()) player.seekTo(next, 0);
    }

    @Override
    public void onSkipToPrevious(Player player) {
        int previous = player.getCurrentWindowIndex() - 1;
        if (previous >= 0) player.seekTo(previous, 0);
        else player.seekTo(0);
    }

    @Override
    public void onSkipToQueueItem(Player player, long id) {
        if (id >= 0 && id < player.getCurrentTimeline().getWindowCount()) player.seekTo((int) id, 0);
    }
}
