// Stand-in for Doodle (cn.hzw.doodle.core.IDoodleColor): part of a small working drawing board (pens, shapes, undo, layers,
// pictures, save) doing what the app's comment and whiteboard screens use.
package cn.hzw.doodle.core;

import android.graphics.Paint;

public interface IDoodleColor {
    /** Sets the paint up for this colour. */
    void config(IDoodleItem item, Paint paint);
}
