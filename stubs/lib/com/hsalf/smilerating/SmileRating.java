/*
 * Plain stand-in for the SmileRating view (com.hsalf.smilerating), which is not served by any
 * registry here. Written from the app's callers only: five tappable faces drawn as plain circles.
 */
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five faces in a row, drawn as circles from red (TERRIBLE) to green (GREAT). A tap selects a
 * face; the selected one is drawn larger with a dark outline. The app preselects with
 * setSelectedSmile(int) and reads getSelectedSmile() (NONE until something is selected).
 */
public class SmileRating extends View {

    public static final int NONE = -1;
    public static final int TERRIBLE = 0;
    public static final int BAD = 1;
    public static final int OKAY = 2;
    public static final int GOOD = 3;
    public static final int GREAT = 4;

    private static final int COUNT = 5;
    private static final int[] COLORS = {
        Color.rgb(0xE5, 0x39, 0x35), // red
        Color.rgb(0xFB, 0x8C, 0x00), // orange
        Color.rgb(0xFD, 0xD8, 0x35), // yellow
        Color.rgb(0x9C, 0xCC, 0x65), // light green
        Color.rgb(0x43, 0xA0, 0x47), // green
    };

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected = NONE;

    public SmileRating(Context context) {
        this(context, null);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setStyle(Paint.Style.FILL);
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(Color.DKGRAY);
        outline.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    public void setSelectedSmile(int smile) {
        selected = (smile >= TERRIBLE && smile <= GREAT) ? smile : NONE;
        invalidate();
    }

    public int getSelectedSmile() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (COUNT * 56 * density), widthMeasureSpec);
        int height = resolveSize((int) (64 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        float cell = w / (float) COUNT;
        float maxRadius = Math.min(cell, h) / 2f - outline.getStrokeWidth();
        float cy = getPaddingTop() + h / 2f;
        for (int i = 0; i < COUNT; i++) {
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            float r = i == selected ? maxRadius : maxRadius * 0.75f;
            fill.setColor(COLORS[i]);
            fill.setAlpha(selected == NONE || i == selected ? 255 : 150);
            canvas.drawCircle(cx, cy, r, fill);
            if (i == selected) canvas.drawCircle(cx, cy, r, outline);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                int w = getWidth() - getPaddingLeft() - getPaddingRight();
                if (w > 0) {
                    int index = (int) ((event.getX() - getPaddingLeft()) / (w / (float) COUNT));
                    setSelectedSmile(Math.max(TERRIBLE, Math.min(GREAT, index)));
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
