/*
 * Passes each touch on the attached view to the photo frame's gestureDetector and returns its
 * result, so the event counts as consumed only when the detector reports it handled.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchForwardListener implements View.OnTouchListener {
    final Act_Photo_Frame photoFrame;

    TouchForwardListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.photoFrame.gestureDetector.onTouchEvent(motionEvent);
    }
}
