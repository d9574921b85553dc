// Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary.photoview.OnViewDragListener): a small working version of what the app's image pager uses.
package com.wanglu.photoviewerlibrary.photoview;

public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
