// Stand-in for Tencent LiteAV (com.tencent.rtmp.ui.TXCloudVideoView): a plain stand-in; no live stream is pulled or decoded, it
// only lets the calling code run.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where the live picture would be drawn. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
