// Stand-in for Doodle (cn.hzw.doodle.core.IDoodleSelectableItem): part of a small working drawing board (pens, shapes, undo, layers,
// pictures, save) doing what the app's comment and whiteboard screens use.
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem extends IDoodleItem {
    boolean isSelected();

    void setSelected(boolean selected);

    /** Whether the point (in the picture's pixels) is on the item. */
    boolean contains(float x, float y);
}
