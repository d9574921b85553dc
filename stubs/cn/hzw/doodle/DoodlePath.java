// Stand-in for Doodle (cn.hzw.doodle.DoodlePath): part of a small working drawing board (pens, shapes, undo, layers,
// pictures, save) doing what the app's comment and whiteboard screens use.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;

/** A stroke or shape drawn with a pen from a start to an end point; the location moves it. */
class DoodlePath implements IDoodleItem {
    private static final int MOSAIC_BLOCK = 16;

    private IDoodle doodle;
    private final IDoodlePen pen;
    private final IDoodleShape shape;
    private final IDoodleColor color;
    private float size;
    private final PointF location = new PointF();
    private final Path path = new Path();
    private final PointF start = new PointF();
    private final PointF end = new PointF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DoodlePath(IDoodle doodle, float x, float y) {
        this.doodle = doodle;
        pen = doodle.getPen();
        shape = doodle.getShape();
        color = doodle.getColor();
        size = doodle.getSize();
        start.set(x, y);
        end.set(x, y);
        path.moveTo(x, y);
    }

    void to(float x, float y) {
        if (shape == DoodleShape.HAND_WRITE) {
            path.quadTo(end.x, end.y, (x + end.x) / 2, (y + end.y) / 2);
        }
        end.set(x, y);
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
    }

    @Override
    public PointF getLocation() {
        return location;
    }

    @Override
    public void setLocation(float x, float y) {
        location.set(x, y);
    }

    private void configPaint() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setShader(null);
        Bitmap picture = doodle == null ? null : doodle.getDoodleBitmap();
        if (pen == DoodlePen.ERASER && picture != null) {
            paint.setShader(new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else if (pen == DoodlePen.MOSAIC && picture != null) {
            int w = Math.max(1, picture.getWidth() / MOSAIC_BLOCK);
            int h = Math.max(1, picture.getHeight() / MOSAIC_BLOCK);
            Bitmap small = Bitmap.createScaledBitmap(picture, w, h, false);
            BitmapShader shader = new BitmapShader(small, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix m = new Matrix();
            m.setScale((float) picture.getWidth() / w, (float) picture.getHeight() / h);
            shader.setLocalMatrix(m);
            paint.setShader(shader);
        } else if (color != null) {
            color.config(this, paint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        configPaint();
        canvas.save();
        canvas.translate(location.x, location.y);
        if (shape == DoodleShape.LINE) {
            canvas.drawLine(start.x, start.y, end.x, end.y, paint);
        } else if (shape == DoodleShape.ARROW) {
            canvas.drawLine(start.x, start.y, end.x, end.y, paint);
            double angle = Math.atan2(end.y - start.y, end.x - start.x);
            float head = size * 3;
            for (double side : new double[]{Math.PI * 5 / 6, -Math.PI * 5 / 6}) {
                canvas.drawLine(end.x, end.y, end.x + (float) (head * Math.cos(angle + side)),
                        end.y + (float) (head * Math.sin(angle + side)), paint);
            }
        } else if (shape == DoodleShape.HOLLOW_RECT) {
            canvas.drawRect(Math.min(start.x, end.x), Math.min(start.y, end.y), Math.max(start.x, end.x),
                    Math.max(start.y, end.y), paint);
        } else if (shape == DoodleShape.HOLLOW_CIRCLE) {
            float r = (float) Math.hypot(end.x - start.x, end.y - start.y);
            canvas.drawCircle(start.x, start.y, r, paint);
        } else {
            Path p = new Path(path);
            p.lineTo(end.x, end.y);
            canvas.drawPath(p, paint);
        }
        canvas.restore();
    }
}
