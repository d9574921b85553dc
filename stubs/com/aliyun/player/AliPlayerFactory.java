// Stand-in for the Aliyun player (com.aliyun.player.AliPlayerFactory): a plain stand-in; no video is fetched or decoded, so the
// listeners are kept but never called. It only lets the calling code run.
package com.aliyun.player;

import android.content.Context;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

/**
 * Each player call does nothing here, unlike the Aliyun SDK player, which loads, decodes and
 * renders the source; only the loop flag is kept, and getMediaInfo gives a new MediaInfo each
 * time.
 */
public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new Plain();
    }

    private static class Plain implements AliPlayer {
        private boolean loop;

        @Override
        public void setOnPreparedListener(OnPreparedListener l) {
        }

        @Override
        public void setOnInfoListener(OnInfoListener l) {
        }

        @Override
        public void setOnErrorListener(OnErrorListener l) {
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener l) {
        }

        @Override
        public void setDataSource(UrlSource source) {
        }

        @Override
        public void setDataSource(VidSts source) {
        }

        @Override
        public void prepare() {
        }

        @Override
        public void start() {
        }

        @Override
        public void pause() {
        }

        @Override
        public void stop() {
        }

        @Override
        public void release() {
        }

        @Override
        public void seekTo(long position) {
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
        }

        @Override
        public void redraw() {
        }

        @Override
        public void setRotateMode(RotateMode mode) {
        }

        @Override
        public boolean isLoop() {
            return loop;
        }

        @Override
        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        @Override
        public MediaInfo getMediaInfo() {
            return new MediaInfo();
        }
    }
}
