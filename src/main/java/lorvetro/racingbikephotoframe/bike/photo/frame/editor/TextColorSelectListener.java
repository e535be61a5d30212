/*
 * Sets the preview text color from the palette grid, or opens the custom color picker for the
 * extra cell after the palette.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class TextColorSelectListener implements AdapterView.OnItemClickListener
{
    final Act_Photo_Frame activity;

    TextColorSelectListener(Act_Photo_Frame activity)
    {
        this.activity = activity;
    }
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id)
    {
        // the last palette entry opens the custom color picker
        if (position == activity.textColors.length)
        {
            // The picker opens at green and hands the choice to TextColorPickListener.
            new yuku.ambilwarna.AmbilWarnaDialog(activity, Color.GREEN, true, new TextColorPickListener(this)).show();
        }
        else
        {
            // Removing any texture shader set by TextureSelectListener makes the solid color
            // visible.
            activity.previewText.getPaint().setShader(null);
            activity.previewText.setTextColor(activity.textColors[position]);
        }

    }
}
