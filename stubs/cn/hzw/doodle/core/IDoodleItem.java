// Stand-in for Doodle (cn.hzw.doodle.core.IDoodleItem): part of a small working drawing board (pens, shapes, undo, layers,
// pictures, save) doing what the app's comment and whiteboard screens use.
package cn.hzw.doodle.core;

import android.graphics.Canvas;
import android.graphics.PointF;

/** Something drawn on the board, in the picture's pixels. */
public interface IDoodleItem {
    IDoodle getDoodle();

    void setDoodle(IDoodle doodle);

    float getSize();

    void setSize(float size);

    PointF getLocation();

    void setLocation(float x, float y);

    void draw(Canvas canvas);
}
