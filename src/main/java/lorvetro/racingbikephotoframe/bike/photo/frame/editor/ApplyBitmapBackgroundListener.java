package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class ApplyBitmapBackgroundListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    ApplyBitmapBackgroundListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        // The capture is kept in Globals first; if it fails, nothing changes and the dialog stays
        // open.
        Globals.capturedBitmap = Act_Photo_Frame.captureView(this.photoFrame.backgroundPreview);
        if (Globals.capturedBitmap == null) {
            return;
        }
        this.photoFrame.photoCanvas.applyBackground(this.photoFrame.getApplicationContext(), new BitmapDrawable(Act_Photo_Frame.captureView(this.photoFrame.backgroundPreview)));
        this.photoFrame.backgroundDialog.dismiss();
        // The pending-change flag is cleared once a background has been applied.
        if (this.photoFrame.backgroundChanged) {
            this.photoFrame.backgroundChanged = false;
        }
        System.gc();
    }
}
