// Stand-in for Doodle (cn.hzw.doodle.core.IDoodle): part of a small working drawing board (pens, shapes, undo, layers,
// pictures, save) doing what the app's comment and whiteboard screens use.
package cn.hzw.doodle.core;

import android.graphics.Bitmap;

import java.util.List;

public interface IDoodle {
    /** Picture pixels per screen pixel. */
    float getUnitSize();

    Bitmap getDoodleBitmap();

    void addItem(IDoodleItem item);

    void removeItem(IDoodleItem item);

    List<IDoodleItem> getAllItem();

    int getItemCount();

    IDoodlePen getPen();

    IDoodleShape getShape();

    IDoodleColor getColor();

    float getSize();

    boolean isEditMode();

    /** Screen x or y in the view to the picture's pixels. */
    float toX(float touchX);

    float toY(float touchY);

    void refresh();
}
