// Stand-in for Doodle (cn.hzw.doodle.DoodleColor): part of a small working drawing board (pens, shapes, undo, layers,
// pictures, save) doing what the app's comment and whiteboard screens use.
package cn.hzw.doodle;

import android.graphics.Paint;

import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;

public class DoodleColor implements IDoodleColor {
    private final int color;

    public DoodleColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    @Override
    public void config(IDoodleItem item, Paint paint) {
        paint.setColor(color);
    }
}
