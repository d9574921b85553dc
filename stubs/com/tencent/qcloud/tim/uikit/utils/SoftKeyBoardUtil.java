// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class SoftKeyBoardUtil {
    private static int softKeyBoardHeight;

    /** The last keyboard height seen, or two fifths of the screen before one was seen. */
    public static int getSoftKeyBoardHeight() {
        if (softKeyBoardHeight > 0) return softKeyBoardHeight;
        if (TUIKit.getAppContext() == null) return 0;
        return TUIKit.getAppContext().getResources().getDisplayMetrics().heightPixels * 2 / 5;
    }

    public static void setSoftKeyBoardHeight(int height) {
        softKeyBoardHeight = height;
    }
}
