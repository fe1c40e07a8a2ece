/*
 * Lets the user draw with a finger, keeping strokes in an offscreen ARGB bitmap the size of the
 * view. Touch down, move and up build a Path from quadratic curves and paint it into that bitmap
 * through drawCanvas. onDraw copies the bitmap and the current path to the screen. The stroke
 * blends with SCREEN in screen mode and with CLEAR otherwise, which erases. The bitmap is created
 * in onSizeChanged, so touch handling, clear and saveImage need the view to have been laid out
 * first.
 */
package com.elrovik.directnaukri.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

public class DrawingView extends View {

    private final boolean touchEnabled = true;
    private final float strokeWidth = 10;
    /**
     * Last accepted touch point, which is also the control point of the next curve segment.
     */
    private float lastX, lastY;
    private Path path;
    private Paint bitmapPaint, strokePaint;
    private Canvas drawCanvas;
    private Bitmap bitmap;
    private boolean isScreenMode;

    public DrawingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawing();
    }

    private void initDrawing() {
        path = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(0xFF000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(strokeWidth);
        isScreenMode = true;
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
    }

    private void touchMove(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);

        // Moves under 4 px on both axes add no segment; from (0,0), a move to (3,2) adds nothing,
        // while a move to (5,2) adds one.
        if(dx >= 4 || dy >= 4) {
            // Ends at the midpoint between the old and new points, with the old point as control,
            // which smooths the line; from (0,0) to (10,4) it ends at (5,2).
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }

        drawCanvas.drawPath(path, strokePaint);
    }

    private void touchDown(float x, float y) {
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
        drawCanvas.drawPath(path, strokePaint);
    }

    private void touchUp() {
        // Finishes at the last accepted point, which can trail the finger by up to 4 px.
        path.lineTo(lastX, lastY);
        drawCanvas.drawPath(path, strokePaint);
        // The stroke is already in the bitmap, so resetting stops onDraw from painting it again on
        // top.
        path.reset();

        if(isScreenMode)
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        else
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void clear() {
        // Sets every pixel to transparent, removing strokes and any background color drawn through
        // setBackgroundColor.
        drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    public void saveImage(String filename) {
        FileOutputStream out;

        try {
            out = new FileOutputStream(filename);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // PNG is lossless, so Bitmap.compress ignores the quality value 60.
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the first bitmap on later size changes, so drawings survive a resize but the
        // bitmap keeps its first size.
        if(bitmap == null) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        drawCanvas = new Canvas(bitmap);
        drawCanvas.drawColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!touchEnabled)
            return false;

        final float x = event.getX();
        final float y = event.getY();
        final int action = event.getAction();

        if(action == MotionEvent.ACTION_DOWN) {

            // The blend mode is set again at the start of each stroke, before anything is drawn
            // with it.
            if(!isScreenMode)
                strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            else
                strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));

            touchDown(x, y);
            invalidate();
        } else if(action == MotionEvent.ACTION_UP) {
            touchUp();
            invalidate();
        } else if(action == MotionEvent.ACTION_MOVE) {
            touchMove(x, y);

            // In erase mode each move restarts the path at the finger, so only short segments are
            // cleared instead of one growing curve.
            if(!isScreenMode) {
                path.lineTo(lastX, lastY);
                path.reset();
                path.moveTo(x, y);
            }

            drawCanvas.drawPath(path, strokePaint);
            invalidate();
        }

        return true;
    }

    @Override
    public void setBackgroundColor(int bgcolor) {
        // A bare Canvas has no bitmap, so a color set before layout is not stored; onSizeChanged
        // then replaces drawCanvas.
        if(drawCanvas == null) {
            drawCanvas = new Canvas();
        }

        // After layout this fills the stroke bitmap, covering existing strokes.
        drawCanvas.drawColor(bgcolor);
        super.setBackgroundColor(bgcolor);
    }


}
