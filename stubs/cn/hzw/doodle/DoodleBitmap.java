// Stand-in for Doodle (cn.hzw.doodle.DoodleBitmap): part of a small working drawing board (pens, shapes, undo, layers,
// pictures, save) doing what the app's comment and whiteboard screens use.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

/** A picture placed on the board: size is its width, the location its centre. */
public class DoodleBitmap implements IDoodleSelectableItem {
    private final Bitmap bitmap;
    private final PointF location = new PointF();
    private final Paint frame = new Paint();
    private IDoodle doodle;
    private float size;
    private boolean selected;

    public DoodleBitmap(IDoodle doodle, Bitmap bitmap, float size, float x, float y) {
        this.doodle = doodle;
        this.bitmap = bitmap;
        this.size = size;
        location.set(x, y);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.WHITE);
        frame.setStrokeWidth(2);
    }

    private RectF bounds() {
        float w = size;
        float h = bitmap == null || bitmap.getWidth() == 0 ? size : size * bitmap.getHeight() / bitmap.getWidth();
        return new RectF(location.x - w / 2, location.y - h / 2, location.x + w / 2, location.y + h / 2);
    }

    @Override
    public IDoodle getDoodle() {
        return doodle;
    }

    @Override
    public void setDoodle(IDoodle doodle) {
        this.doodle = doodle;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
        if (doodle != null) doodle.refresh();
    }

    @Override
    public PointF getLocation() {
        return location;
    }

    @Override
    public void setLocation(float x, float y) {
        location.set(x, y);
        if (doodle != null) doodle.refresh();
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) return;
        RectF b = bounds();
        canvas.drawBitmap(bitmap, null, b, null);
        if (selected) canvas.drawRect(b, frame);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (doodle != null) doodle.refresh();
    }

    @Override
    public boolean contains(float x, float y) {
        return bounds().contains(x, y);
    }
}
