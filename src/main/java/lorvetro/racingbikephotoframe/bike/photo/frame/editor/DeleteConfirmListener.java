/*
 * Asks the user to confirm deleting the shown image, wiring Yes to ConfirmDeleteListener and No to
 * CancelDeleteListener; both get this listener so they reach the same share/delete activity.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.AlertDialog;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final Act_Share_Delete shareDelete;

    DeleteConfirmListener(Act_Share_Delete delete) {
        this.shareDelete = delete;
    }

    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.shareDelete);
        builder.setMessage("Are you sure want to Delete ?");
        // Being cancelable, the dialog can also be closed with back, which deletes nothing.
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
        builder.setNegativeButton("No", new CancelDeleteListener(this));
        builder.create().show();
    }
}
