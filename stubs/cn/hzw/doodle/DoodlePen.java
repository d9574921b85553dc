// Stand-in for Doodle (cn.hzw.doodle.DoodlePen): part of a small working drawing board (pens, shapes, undo, layers,
// pictures, save) doing what the app's comment and whiteboard screens use.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodlePen;

public enum DoodlePen implements IDoodlePen {
    /** Paints in the colour. */
    BRUSH,
    /** Paints the picture back over what was drawn. */
    ERASER,
    /** Paints the picture in coarse blocks. */
    MOSAIC
}
