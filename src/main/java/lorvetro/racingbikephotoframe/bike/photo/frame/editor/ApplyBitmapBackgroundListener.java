/*
 * Turns the current contents of the photo frame's main layout into the drawing view's background
 * when tapped, then closes the shape dialog and clears the backgroundChanged flag.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class ApplyBitmapBackgroundListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    ApplyBitmapBackgroundListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        // The capture is kept in AppState first; if it fails, nothing changes and the dialog stays
        // open.
        AppState.capturedBitmap = Act_Photo_Frame.captureView(this.photoFrame.mainNewLayout);
        if (AppState.capturedBitmap == null) {
            return;
        }
        // The drawable wraps a second capture of mainNewLayout taken after the null check, and is
        // applied using the application context rather than the activity.
        this.photoFrame.drawingView.applyBackground(this.photoFrame.getApplicationContext(), new BitmapDrawable(Act_Photo_Frame.captureView(this.photoFrame.mainNewLayout)));
        this.photoFrame.shapeDialog.dismiss();
        this.photoFrame.backgroundChanged = false;
        System.gc();
    }
}
