/*
 * Closes the dialog passed to its constructor when the attached view is tapped, so one class can
 * act as the close button of several dialogs.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.Dialog;
import android.view.View;

class DismissGivenDialogListener implements View.OnClickListener {
    private final Dialog dialog;
    final Act_Photo_Frame photoFrame;

    DismissGivenDialogListener(Act_Photo_Frame frame, Dialog dialog) {
        this.photoFrame = frame;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
