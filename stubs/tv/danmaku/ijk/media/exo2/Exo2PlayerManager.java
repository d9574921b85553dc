// Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2.Exo2PlayerManager): a plain
// stand-in; the app only names the class when it sets up the (plain) player factory.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
