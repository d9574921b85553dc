// Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager): a plain
// stand-in; the app only names the class when it sets up the (plain) cache factory.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
