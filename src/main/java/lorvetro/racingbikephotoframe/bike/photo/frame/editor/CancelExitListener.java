/*
 * Cancels the dialog whose button it is attached to; the slash activity it holds is not touched in
 * onClick.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.DialogInterface;

class CancelExitListener implements DialogInterface.OnClickListener {
    final Act_Slash slash;

    CancelExitListener(Act_Slash slash) {
        this.slash = slash;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
