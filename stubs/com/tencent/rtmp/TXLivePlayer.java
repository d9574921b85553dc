// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXLivePlayer): a plain stand-in; no live stream is pulled or decoded, it
// only lets the calling code run.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    /** Accepts the url (0) but plays nothing. */
    public int startPlay(String playUrl, int playType) {
        playing = playUrl != null && !playUrl.isEmpty();
        return playing ? 0 : -1;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }
}
