/*
 * Handles the Yes button of the delete dialog built by DoubleTapDeleteListener: it removes the
 * selected sticker from the drawing view, then closes that dialog.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.Dialog;
import android.view.View;

class ConfirmStickerDeleteListener implements View.OnClickListener
{
    final DoubleTapDeleteListener outer;
    private final Dialog dialog;

    ConfirmStickerDeleteListener(DoubleTapDeleteListener outer, Dialog dialog)
    {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        outer.activity.drawingView.removeSelected();
        dialog.dismiss();

    }

}
