// Stand-in for ExoPlayer 2.11's media session extension (com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector):
// routes the session's transport controls to the player, its preparer and queue navigator, and
// publishes the player's state, queue and current item to the session.
package com.google.android.exoplayer2.ext.mediasession;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * Links a MediaSessionCompat to a Player: session callbacks go to the player, the preparer or the
 * queue navigator, and each player event or setter call republishes state, queue and metadata.
 * Unlike ExoPlayer's connector, it has no custom command receivers, action filters or metadata
 * providers.
 */
public final class MediaSessionConnector {
    public interface CommandReceiver {
        boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command, Bundle extras,
                          ResultReceiver cb);
    }

    public interface PlaybackPreparer extends CommandReceiver {
        long getSupportedPrepareActions();

        void onPrepare(boolean playWhenReady);

        void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras);

        void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras);

        void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras);
    }

    public interface QueueNavigator {
        void onSkipToNext(Player player);

        void onSkipToPrevious(Player player);

        void onSkipToQueueItem(Player player, long id);
    }

    private static final ControlDispatcher DISPATCHER = new ControlDispatcher() {
    };

    private final MediaSessionCompat mediaSession;
    private Player player;
    private PlaybackPreparer preparer;
    private QueueNavigator queueNavigator;

    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            publish();
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            publish();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            publish();
        }
    };

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                if (player == null) return;
                // Unlike ExoPlayer's connector, an ENDED player is not first seeked back to its
                // default position before playing.
                if (player.getPlaybackState() == Player.STATE_IDLE && preparer != null) preparer.onPrepare(true);
                player.setPlayWhenReady(true);
            }

            @Override
            public void onPause() {
                if (player != null) player.setPlayWhenReady(false);
            }

            @Override
            public void onStop() {
                if (player != null) player.stop(true);
            }

            @Override
            public void onSeekTo(long pos) {
                if (player != null) {
                    player.seekTo(pos);
                    publish();
                }
            }

            @Override
            public void onSetRepeatMode(int repeatMode) {
                if (player == null) return;
                player.setRepeatMode(repeatMode == PlaybackStateCompat.REPEAT_MODE_ONE ? Player.REPEAT_MODE_ONE
                        : repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL || repeatMode == PlaybackStateCompat.REPEAT_MODE_GROUP
                        ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
                mediaSession.setRepeatMode(repeatMode);
            }

            @Override
            public void onSkipToNext() {
                if (player != null && queueNavigator != null) queueNavigator.onSkipToNext(player);
            }

            @Override
            public void onSkipToPrevious() {
                if (player != null && queueNavigator != null) queueNavigator.onSkipToPrevious(player);
            }

            @Override
            public void onSkipToQueueItem(long id) {
                if (player != null && queueNavigator != null) queueNavigator.onSkipToQueueItem(player, id);
            }

            @Override
            public void onPrepare() {
                if (preparer != null) preparer.onPrepare(false);
            }

            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                if (preparer != null) preparer.onPrepareFromMediaId(mediaId, true, extras);
            }

            @Override
            public void onPrepareFromMediaId(String mediaId, Bundle extras) {
                if (preparer != null) preparer.onPrepareFromMediaId(mediaId, false, extras);
            }

            @Override
            public void onPlayFromSearch(String query, Bundle extras) {
                if (preparer != null) preparer.onPrepareFromSearch(query, true, extras);
            }

            @Override
            public void onPlayFromUri(Uri uri, Bundle extras) {
                if (preparer != null) preparer.onPrepareFromUri(uri, true, extras);
            }

            @Override
            public void onCommand(String command, Bundle extras, ResultReceiver cb) {
                // Only the preparer sees custom commands here; ExoPlayer's connector also offers
                // them to the queue navigator and to registered command receivers.
                if (player != null && preparer != null) preparer.onCommand(player, DISPATCHER, command, extras, cb);
            }
        });
    }

    public void setPlayer(Player player) {
        if (this.player != null) this.player.removeListener(playerListener);
        this.player = player;
        if (player != null) player.addListener(playerListener);
        publish();
    }

    public void setPlaybackPreparer(PlaybackPreparer preparer) {
        this.preparer = preparer;
        publish();
    }

    public void setQueueNavigator(QueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
        publish();
    }

    /** Puts the player's state, the queue and the current item on the session. */
    private void publish() {
        if (player == null) return;
        int state;
        switch (player.getPlaybackState()) {
            case Player.STATE_READY:
                state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_BUFFERING:
                state = PlaybackStateCompat.STATE_BUFFERING;
                break;
            case Player.STATE_ENDED:
                state = PlaybackStateCompat.STATE_STOPPED;
                break;
            default:
                state = PlaybackStateCompat.STATE_NONE;
                break;
        }
        // Skip and queue actions are always advertised, even with no navigator, whereas ExoPlayer
        // takes them from the navigator's supported actions.
        long actions = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_SET_REPEAT_MODE
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM;
        if (preparer != null) actions |= preparer.getSupportedPrepareActions();
        float speed = player.getPlaybackParameters().speed;
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(state, player.getCurrentPosition(), state == PlaybackStateCompat.STATE_PLAYING ? speed : 0f)
                .setActions(actions)
                .setActiveQueueItemId(player.getCurrentWindowIndex())
                .build());
        if (queueNavigator instanceof TimelineQueueNavigator) {
            TimelineQueueNavigator navigator = (TimelineQueueNavigator) queueNavigator;
            Timeline timeline = player.getCurrentTimeline();
            List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
            // Every window goes into the queue, while ExoPlayer's TimelineQueueNavigator publishes
            // at most maxQueueSize items around the current one.
            for (int i = 0; i < timeline.getWindowCount(); i++) {
                queue.add(new MediaSessionCompat.QueueItem(navigator.getMediaDescription(player, i), i));
            }
            mediaSession.setQueue(queue);
            if (!timeline.isEmpty()) {
                MediaDescriptionCompat d = navigator.getMediaDescription(player, player.getCurrentWindowIndex());
                MediaMetadataCompat.Builder b = new MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, d.getMediaId())
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, String.valueOf(d.getTitle()))
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(d.getTitle()))
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                                d.getSubtitle() == null ? null : d.getSubtitle().toString());
                if (d.getIconUri() != null) {
                    b.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, d.getIconUri().toString());
                }
                long duration = player.getDuration();
                if (duration != C.TIME_UNSET) b.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
                mediaSession.setMetadata(b.build());
            }
        }
    }
}
