/*
 * Turns the preview text into a sticker: it snapshots previewText as a bitmap, stores it in the
 * shared overlayBitmap and adds it to the drawing view, then closes the dialog whether or not a
 * sticker was added.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

class SaveTextImageListener implements View.OnClickListener
{
    final Act_Photo_Frame activity;
    private final Dialog dialog;

    SaveTextImageListener(Act_Photo_Frame activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;

    }
    @Override
    public void onClick(View v)
    {
        try
        {
            // Empty or whitespace-only text adds nothing; the dialog is still cancelled below.
            if (activity.previewText.getText() != null && activity.previewText.getText().toString().trim().length() > 0)
            {
                activity.previewText.buildDrawingCache();
                Bitmap cacheBitmap = activity.previewText.getDrawingCache();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 70 has no effect; the compress and decode
                // round trip yields a bitmap separate from the view's drawing cache.
                cacheBitmap.compress(Bitmap.CompressFormat.PNG, 70, stream);
                byte[] byteArray = stream.toByteArray();
                activity.overlayBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
                BitmapDrawable bitDraw = new BitmapDrawable(activity.getResources(), activity.overlayBitmap);
                activity.drawingView.addDrawable(activity.getApplicationContext(), bitDraw);
                activity.previewText.setDrawingCacheEnabled(false);
            }
        }
        catch (Exception e)
        {
            // Any exception on the way, such as a null cache bitmap for very large text, is
            // reported by this toast instead of ending the app.
            Toast.makeText(activity.getApplicationContext(), "Do not enter more text !!!", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();
    }
}
