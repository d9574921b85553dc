// Stand-in for the Aliyun player (com.aliyun.player.AliPlayer): a plain stand-in; no video is fetched or decoded, so the
// listeners are kept but never called. It only lets the calling code run.
package com.aliyun.player;

import com.aliyun.player.source.VidSts;

public interface AliPlayer extends IPlayer {
    void setDataSource(VidSts source);
}
