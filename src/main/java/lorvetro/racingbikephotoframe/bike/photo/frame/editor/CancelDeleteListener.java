/*
 * Handles the No button of the delete confirmation by cancelling that dialog, so the image file
 * and the share/delete screen stay as they were.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteConfirmListener deleteConfirm;

    CancelDeleteListener(DeleteConfirmListener deleteConfirmListener) {
        this.deleteConfirm = deleteConfirmListener;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
