package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class CloseShapeDialogListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    CloseShapeDialogListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        // Closes the shape dialog without applying the previewed background.
        this.photoFrame.shapeDialog.dismiss();
    }
}
