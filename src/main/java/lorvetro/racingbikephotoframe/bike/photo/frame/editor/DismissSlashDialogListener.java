/*
 * Closes the dialog handed in at construction, kept as rateDialog, when the attached view is
 * tapped; nothing else on the slash screen changes.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.Dialog;
import android.view.View;

class DismissSlashDialogListener implements View.OnClickListener {
    private final Dialog rateDialog;
    final Act_Slash slash;

    DismissSlashDialogListener(Act_Slash slash, Dialog dialog) {
        this.slash = slash;
        this.rateDialog = dialog;
    }

    public void onClick(View view) {
        this.rateDialog.dismiss();
    }
}
