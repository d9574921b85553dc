// Stand-in for Doodle (cn.hzw.doodle.DoodleView): part of a small working drawing board (pens, shapes, undo, layers,
// pictures, save) doing what the app's comment and whiteboard screens use.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;
import cn.hzw.doodle.core.IDoodleTouchDetector;

/**
 * The board: the picture fitted to the view with the items drawn over it, in the picture's pixels.
 * Touches go to the touch detector; save() hands the picture with all items to the listener.
 */
public class DoodleView extends FrameLayout implements IDoodle {
    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<IDoodleItem> items = new ArrayList<>();
    private IDoodleItem drawing;
    private IDoodleTouchDetector touchDetector;
    private IDoodlePen pen = DoodlePen.BRUSH;
    private IDoodleShape shape = DoodleShape.HAND_WRITE;
    private IDoodleColor color = new DoodleColor(Color.RED);
    private float size;
    private boolean editMode;
    private boolean drawableOutside;
    private boolean ready;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        size = 6 * context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap == null || w == 0 || h == 0) return;
        scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        offsetX = (w - bitmap.getWidth() * scale) / 2;
        offsetY = (h - bitmap.getHeight() * scale) / 2;
        if (!ready) {
            ready = true;
            post(() -> {
                if (listener != null) listener.onReady(this);
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        if (!drawableOutside && bitmap != null) canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (bitmap != null) canvas.drawBitmap(bitmap, 0, 0, null);
        for (IDoodleItem item : items) item.draw(canvas);
        if (drawing != null) drawing.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDetector != null) return touchDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public void setIsDrawableOutside(boolean drawableOutside) {
        this.drawableOutside = drawableOutside;
        invalidate();
    }

    public IDoodleTouchDetector getDefaultTouchDetector() {
        return touchDetector;
    }

    public void setDefaultTouchDetector(IDoodleTouchDetector detector) {
        touchDetector = detector;
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    public void setPen(IDoodlePen pen) {
        if (pen != null) this.pen = pen;
    }

    @Override
    public IDoodleShape getShape() {
        return shape;
    }

    public void setShape(IDoodleShape shape) {
        if (shape != null) this.shape = shape;
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    public void setColor(IDoodleColor color) {
        if (color != null) this.color = color;
    }

    @Override
    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public float getUnitSize() {
        return 1f / scale;
    }

    @Override
    public Bitmap getDoodleBitmap() {
        return bitmap;
    }

    @Override
    public float toX(float touchX) {
        return (touchX - offsetX) / scale;
    }

    @Override
    public float toY(float touchY) {
        return (touchY - offsetY) / scale;
    }

    @Override
    public void refresh() {
        invalidate();
    }

    /** The item being drawn by the finger, shown but not yet added. */
    void setDrawing(IDoodleItem item) {
        drawing = item;
        invalidate();
    }

    @Override
    public void addItem(IDoodleItem item) {
        if (item == null || items.contains(item)) return;
        item.setDoodle(this);
        items.add(item);
        invalidate();
    }

    @Override
    public void removeItem(IDoodleItem item) {
        items.remove(item);
        invalidate();
    }

    @Override
    public List<IDoodleItem> getAllItem() {
        return new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Puts the item above all others. */
    public void topItem(IDoodleItem item) {
        if (items.remove(item)) items.add(item);
        invalidate();
    }

    /** Puts the item below all others. */
    public void bottomItem(IDoodleItem item) {
        if (items.remove(item)) items.add(0, item);
        invalidate();
    }

    /** Removes the last item added. */
    public boolean undo() {
        if (items.isEmpty()) return false;
        items.remove(items.size() - 1);
        invalidate();
        return true;
    }

    public void clear() {
        items.clear();
        invalidate();
    }

    /** Draws the items on a copy of the picture and hands it to the listener. */
    public void save() {
        if (bitmap == null) return;
        Bitmap out = bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), true);
        Canvas canvas = new Canvas(out);
        for (IDoodleItem item : items) item.draw(canvas);
        if (listener != null) listener.onSaved(this, out, () -> {
        });
    }
}
