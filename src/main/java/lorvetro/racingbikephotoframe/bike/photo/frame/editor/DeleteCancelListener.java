/*
 * Handles the No button of the delete dialog built by DoubleTapDeleteListener by closing the
 * dialog, so the stickers on the drawing view stay untouched.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.Dialog;
import android.view.View;

class DeleteCancelListener implements View.OnClickListener
{
    final DoubleTapDeleteListener outer;
    private final Dialog dialog;

    DeleteCancelListener(DoubleTapDeleteListener outer, Dialog dialog)
    {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();

    }

}
