// Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary.photoview.PhotoView): a small working version of what the app's image pager uses.
package com.wanglu.photoviewerlibrary.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of the viewer: reports drags and the lifting of the finger, shrinks back to where the
 * picture came from on exit(), and then calls the exit listener.
 */
public class PhotoView extends AppCompatImageView {
    public interface OnViewFingerUpL {
        void up();
    }

    public interface OnExitListener {
        void exit();
    }

    private final PhotoViewAttacher attacher = new PhotoViewAttacher(this);
    private final int touchSlop;
    private int[] imgSize = {0, 0};
    private int[] exitLocation = {0, 0};
    private View rootView;
    private OnMatrixChangedListener matrixListener;
    private OnViewDragListener dragListener;
    private OnViewFingerUpL fingerUpListener;
    private OnExitListener exitListener;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    /** Size of the picture where it came from, used when shrinking back on exit. */
    public void setImgSize(int[] size) {
        imgSize = size;
    }

    /** Centre, on screen, of where the picture came from. */
    public void setExitLocation(int[] location) {
        exitLocation = location;
    }

    /** The background that fades out on exit. */
    public void setRootView(View view) {
        rootView = view;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixListener = listener;
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        dragListener = listener;
    }

    public void setOnViewFingerUpListener(OnViewFingerUpL listener) {
        fingerUpListener = listener;
    }

    public void setExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (matrixListener != null && drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            getImageMatrix().mapRect(rect);
            matrixListener.onMatrixChanged(rect);
        }
    }

    /** Shrinks and moves the picture back to where it came from, then calls the exit listener. */
    public void exit() {
        int[] onScreen = new int[2];
        getLocationOnScreen(onScreen);
        float toX = exitLocation[0] - (onScreen[0] + getWidth() / 2f);
        float toY = exitLocation[1] - (onScreen[1] + getHeight() / 2f);
        float scale = getWidth() > 0 && imgSize[0] > 0 ? (float) imgSize[0] / getWidth() : 0.3f;
        if (rootView != null && rootView.getBackground() != null) rootView.getBackground().setAlpha(0);
        animate().translationX(toX).translationY(toY).scaleX(scale).scaleY(scale).setDuration(200)
                .withEndAction(() -> {
                    if (exitListener != null) exitListener.exit();
                })
                .start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) dragging = true;
                if (dragging) {
                    if (dragListener != null) dragListener.onDrag(dx, dy);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (fingerUpListener != null) fingerUpListener.up();
                if (!dragging) performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (fingerUpListener != null) fingerUpListener.up();
                break;
            default:
                break;
        }
        return true;
    }
}
