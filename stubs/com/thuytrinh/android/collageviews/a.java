// Stand-in for the outside collage-views library: a touch listener that lets
// the user drag a view with one finger and scale it with a two-finger pinch.
package com.thuytrinh.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

public class a implements View.OnTouchListener {
    private float lastRawX;
    private float lastRawY;
    private float lastDistance;

    public a() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float d = distance(event);
                    if (lastDistance > 0 && d > 0) {
                        float ratio = d / lastDistance;
                        view.setScaleX(view.getScaleX() * ratio);
                        view.setScaleY(view.getScaleY() * ratio);
                    }
                    lastDistance = d;
                } else {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    view.setTranslationX(view.getTranslationX() + rawX - lastRawX);
                    view.setTranslationY(view.getTranslationY() + rawY - lastRawY);
                    lastRawX = rawX;
                    lastRawY = rawY;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen continues the drag from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastRawX = event.getRawX(remaining);
                lastRawY = event.getRawY(remaining);
                lastDistance = 0;
                break;
            default:
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
