/*
 * On the button it is attached to, finishes the slash activity; the dialog and the button index
 * passed to onClick are not read.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitAppConfirmListener implements DialogInterface.OnClickListener {
    final Act_Slash slash;

    ExitAppConfirmListener(Act_Slash slash) {
        this.slash = slash;
    }

    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.slash.finish();
        } catch (Exception e) {
        }
    }
}
