/*
 * Carries out the Yes choice of the delete confirmation by deleting the image file named in
 * Act_Share_Delete.imagePath and closing the share/delete screen.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteConfirmListener deleteConfirm;

    ConfirmDeleteListener(DeleteConfirmListener deleteConfirmListener) {
        this.deleteConfirm = deleteConfirmListener;
    }

    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int i) {
        // Deletes the file at the static imagePath; the short toast appears only on success.
        if (new File(Act_Share_Delete.imagePath).delete()) {
            Toast.makeText(this.deleteConfirm.shareDelete, "delete", Toast.LENGTH_SHORT).show();
        }
        // finish runs whether or not the delete succeeded, so a failed delete closes the screen
        // with no message.
        this.deleteConfirm.shareDelete.finish();
    }
}
