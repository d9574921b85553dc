// Stand-in for Doodle (cn.hzw.doodle.DoodleOnTouchGestureListener): part of a small working drawing board (pens, shapes, undo, layers,
// pictures, save) doing what the app's comment and whiteboard screens use.
package cn.hzw.doodle;

import android.view.MotionEvent;

import cn.forward.androids.ScaleGestureDetectorApi27;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodleSelectableItem;

/**
 * What touches do on the board: out of edit mode a finger draws with the pen and shape; in edit
 * mode a tap selects the picture under it (or reports a tap on nothing) and a drag moves it.
 */
public class DoodleOnTouchGestureListener implements ScaleGestureDetectorApi27.OnScaleGestureListener {
    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private final DoodleView doodle;
    private final ISelectionListener selectionListener;
    private IDoodleSelectableItem selectedItem;
    private DoodlePath current;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener listener) {
        this.doodle = doodle;
        this.selectionListener = listener;
    }

    public IDoodleSelectableItem getSelectedItem() {
        return selectedItem;
    }

    private void select(IDoodleSelectableItem item) {
        IDoodleSelectableItem old = selectedItem;
        selectedItem = item;
        if (old != null && old != item) {
            old.setSelected(false);
            if (selectionListener != null) selectionListener.onSelectedItem(doodle, old, false);
        }
        if (item != null) {
            item.setSelected(true);
            if (selectionListener != null) selectionListener.onSelectedItem(doodle, item, true);
        }
    }

    public boolean onDown(MotionEvent e) {
        return true;
    }

    public void onScrollBegin(MotionEvent e) {
        if (doodle == null || doodle.isEditMode()) return;
        current = new DoodlePath(doodle, doodle.toX(e.getX()), doodle.toY(e.getY()));
        doodle.setDrawing(current);
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (doodle == null) return false;
        if (doodle.isEditMode()) {
            if (selectedItem != null) {
                float unit = doodle.getUnitSize();
                selectedItem.setLocation(selectedItem.getLocation().x - distanceX * unit,
                        selectedItem.getLocation().y - distanceY * unit);
            }
            return true;
        }
        if (current != null) {
            current.to(doodle.toX(e2.getX()), doodle.toY(e2.getY()));
            doodle.refresh();
        }
        return true;
    }

    public void onScrollEnd(MotionEvent e) {
        if (doodle == null || current == null) return;
        doodle.setDrawing(null);
        doodle.addItem(current);
        current = null;
    }

    public boolean onSingleTapUp(MotionEvent e) {
        if (doodle == null) return false;
        float x = doodle.toX(e.getX());
        float y = doodle.toY(e.getY());
        if (doodle.isEditMode()) {
            IDoodleSelectableItem hit = null;
            java.util.List<IDoodleItem> all = doodle.getAllItem();
            for (int i = all.size() - 1; i >= 0 && hit == null; i--) {
                IDoodleItem item = all.get(i);
                if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).contains(x, y)) {
                    hit = (IDoodleSelectableItem) item;
                }
            }
            if (hit != null) {
                select(hit);
            } else {
                select(null);
                if (selectionListener != null) selectionListener.onCreateSelectableItem(doodle, x, y);
            }
            return true;
        }
        // A tap out of edit mode draws a dot.
        DoodlePath dot = new DoodlePath(doodle, x, y);
        dot.to(x + 0.1f, y + 0.1f);
        doodle.addItem(dot);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetectorApi27 detector) {
        // Out of edit mode a pinch does nothing in this stub, unlike the Doodle library, whose
        // listener zooms the board with two fingers; here a pinch only resizes a selected item in
        // edit mode.
        if (doodle != null && doodle.isEditMode() && selectedItem != null && detector != null) {
            selectedItem.setSize(selectedItem.getSize() * detector.getScaleFactor());
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetectorApi27 detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetectorApi27 detector) {
    }
}
