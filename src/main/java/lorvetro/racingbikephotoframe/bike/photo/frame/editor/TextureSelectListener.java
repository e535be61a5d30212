/*
 * Fills the preview text with a frame image as a texture: the tapped position is decoded from the
 * array of the frame set chosen last, and the image is tiled into the text paint as a shader.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class TextureSelectListener implements AdapterView.OnItemClickListener
{
    final Act_Photo_Frame activity;

    TextureSelectListener(Act_Photo_Frame activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // frameSetIndex must match the adapter on the grid, or position indexes a different array;
        // any other value keeps the previous overlayBitmap.
        if (activity.frameSetIndex == 0)
            activity.overlayBitmap = BitmapFactory.decodeResource(activity.getResources(), AppState.frameSetZero[position]);
        else if (activity.frameSetIndex == 1)
            activity.overlayBitmap = BitmapFactory.decodeResource(activity.getResources(), AppState.frameSetOne[position]);
        else if (activity.frameSetIndex == 2)
            activity.overlayBitmap = BitmapFactory.decodeResource(activity.getResources(), AppState.frameSetTwo[position]);
        // MIRROR tiling repeats the image flipped at each edge, so text larger than the bitmap
        // stays filled.
        BitmapShader shader = new BitmapShader(activity.overlayBitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        activity.mainEditText.clearFocus();
        activity.previewText.getPaint().setShader(shader);
        // Changing the paint's shader does not redraw the view by itself, hence the invalidate.
        activity.previewText.invalidate();
    }
}
