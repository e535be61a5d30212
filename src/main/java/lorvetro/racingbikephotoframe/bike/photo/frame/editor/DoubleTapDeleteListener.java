/*
 * Turns a double tap into a delete confirmation: when at least one sticker exists it builds a
 * title-less dialog from the delete layout and wires its Yes and No texts to
 * ConfirmStickerDeleteListener and DeleteCancelListener, each holding the dialog so it can close
 * it.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.TextView;

import com.lib.sticker.StickerState;

class DoubleTapDeleteListener extends GestureDetector.SimpleOnGestureListener
{

    final Act_Photo_Frame activity;

    DoubleTapDeleteListener(Act_Photo_Frame activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        if (StickerState.count > 0)
        {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_delete);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            TextView txtYes = (TextView) dialog.findViewById(R.id.txtYes);
            TextView txtNo = (TextView) dialog.findViewById(R.id.txtNo);
            txtYes.setOnClickListener(new ConfirmStickerDeleteListener(this, dialog));
            txtNo.setOnClickListener(new DeleteCancelListener(this, dialog));
            dialog.show();
        }
        // The tap is reported as handled even when no sticker exists and no dialog opens.
        return true;
    }
}
