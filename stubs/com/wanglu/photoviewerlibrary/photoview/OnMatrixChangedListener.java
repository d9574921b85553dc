// Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary.photoview.OnMatrixChangedListener): a small working version of what the app's image pager uses.
package com.wanglu.photoviewerlibrary.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
