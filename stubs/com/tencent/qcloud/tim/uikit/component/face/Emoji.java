// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.component.face.Emoji), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;

public class Emoji {
    private String filter;
    private Bitmap icon;

    /** The text that stands for the emoji in a message, e.g. "[笑脸]". */
    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
}
