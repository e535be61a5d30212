// Stand-in for the outside sticker library: a canvas view holding drawable items
// over an optional background; items can be selected, dragged and removed.
package com.lib.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private static class Item {
        final Drawable drawable;
        final Rect bounds;

        Item(Drawable drawable, Rect bounds) {
            this.drawable = drawable;
            this.bounds = bounds;
        }
    }

    private final List<Item> items = new ArrayList<>();
    private Drawable background;
    private Item selected;
    private float lastX;
    private float lastY;
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(2);
        outline.setColor(Color.CYAN);
        StickerState.count = 0;
    }

    public void addSticker(Context c, Drawable d) {
        int w = getWidth();
        int iw = Math.max(1, d.getIntrinsicWidth());
        int ih = Math.max(1, d.getIntrinsicHeight());
        if (w > 0) {
            int tw = Math.max(1, w / 3);
            int th = Math.max(1, Math.round(tw * (float) ih / iw));
            addItem(d, tw, th);
        } else {
            addItem(d, iw, ih);
        }
    }

    public void addDrawable(Context c, Drawable d) {
        int w = getWidth();
        int iw = Math.max(1, d.getIntrinsicWidth());
        int ih = Math.max(1, d.getIntrinsicHeight());
        if (w > 0 && iw > w) {
            ih = Math.max(1, Math.round(w * (float) ih / iw));
            iw = w;
        }
        addItem(d, iw, ih);
    }

    public void applyBackground(Context c, Drawable d) {
        background = d;
        changed();
    }

    public void removeSelected() {
        if (selected != null) {
            items.remove(selected);
        }
        selected = null;
        changed();
    }

    private void addItem(Drawable d, int w, int h) {
        Rect r;
        if (getWidth() > 0) {
            int left = (getWidth() - w) / 2;
            int top = (getHeight() - h) / 2;
            r = new Rect(left, top, left + w, top + h);
        } else {
            r = new Rect(0, 0, w, h);
        }
        Item item = new Item(d, r);
        items.add(item);
        selected = item;
        changed();
    }

    private void changed() {
        StickerState.count = items.size();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            int w = getWidth();
            int h = getHeight();
            int iw = background.getIntrinsicWidth();
            int ih = background.getIntrinsicHeight();
            if (iw <= 0 || ih <= 0) {
                background.setBounds(0, 0, w, h);
            } else {
                float scale = Math.min(w / (float) iw, h / (float) ih);
                int bw = Math.round(iw * scale);
                int bh = Math.round(ih * scale);
                int left = (w - bw) / 2;
                int top = (h - bh) / 2;
                background.setBounds(left, top, left + bw, top + bh);
            }
            background.draw(canvas);
        }
        for (Item item : items) {
            item.drawable.setBounds(item.bounds);
            item.drawable.draw(canvas);
        }
        if (selected != null) {
            canvas.drawRect(selected.bounds, outline);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected = null;
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).bounds.contains((int) x, (int) y)) {
                        selected = items.get(i);
                        break;
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = Math.round(x - lastX);
                int dy = Math.round(y - lastY);
                if (selected != null) {
                    selected.bounds.offset(dx, dy);
                    invalidate();
                }
                lastX += dx;
                lastY += dy;
                break;
            default:
                break;
        }
        return true;
    }
}
