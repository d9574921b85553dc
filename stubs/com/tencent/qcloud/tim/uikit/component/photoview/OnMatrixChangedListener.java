// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.component.photoview.OnMatrixChangedListener), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.component.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
