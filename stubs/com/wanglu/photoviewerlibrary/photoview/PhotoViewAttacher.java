// Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary.photoview.PhotoViewAttacher): a small working version of what the app's image pager uses.
package com.wanglu.photoviewerlibrary.photoview;

/** The zoom of a PhotoView. */
public class PhotoViewAttacher {
    private final PhotoView view;

    PhotoViewAttacher(PhotoView view) {
        this.view = view;
    }

    public float getScale() {
        return view.getScaleX();
    }

    public void setScale(float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
