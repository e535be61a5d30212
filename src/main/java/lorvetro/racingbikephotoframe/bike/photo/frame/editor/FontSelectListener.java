/*
 * Applies a typeface to the activity's preview text when a row of the font list is tapped. The
 * tapped position picks one asset file name, the typeface is loaded from the app assets, and
 * previewText takes it at once. Nothing is cached, so tapping the same row twice loads the same
 * file twice. The positions follow the list order, not the numbers in the file names.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontSelectListener implements AdapterView.OnItemClickListener
{
    final Act_Photo_Frame activity;

    FontSelectListener(Act_Photo_Frame activity)
    {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id)
    {
        // Position 0 is the first row; the chain covers positions 0 to 29, so a list with more
        // rows would leave the typeface unchanged for the extra ones.
        if (position == 0)
        {
            // Each file name is passed exactly as written, extension and letter case included, so
            // a renamed asset must be renamed here too.
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_1.ttf");
            // setTypeface replaces only the face; size, color and any texture shader set by the
            // other listeners stay on previewText.
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 1)
        {
            // Position 1 maps to font_27, not font_2; positions 0 to 7 alternate between font_1 to
            // font_4 and font_27 to font_30.
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_27.TTF");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 2)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_2.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 3)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_28.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 4)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_3.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 5)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_29.TTF");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 6)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_4.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 7)
        {
            // font_30 is an OpenType file; createFromAsset reads .otf and .ttf files alike, so
            // only the name matters.
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_30.otf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 8)
        {
            // From position 8 the order turns sequential: position p loads font_(p-3), so position
            // 8 gives font_5 and position 29 gives font_26.
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_5.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 9)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_6.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 10)
        {
            // Positions 10 to 12 load the OpenType files font_7 to font_9, still following the p-3
            // rule.
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_7.otf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 11)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_8.otf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 12)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_9.otf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 13)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_10.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 14)
        {
            // Positions 14 to 17 use upper-case .TTF extensions; the string must match the asset
            // name, so the case cannot be normalised here.
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_11.TTF");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 15)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_12.TTF");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 16)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_13.TTF");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 17)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_14.TTF");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 18)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_15.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 19)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_16.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 20)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_17.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 21)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_18.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 22)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_19.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 23)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_20.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 24)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_21.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 25)
        {
            // Position 25 again uses .TTF while its neighbours use .ttf; each name is taken as it
            // stands.
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_22.TTF");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 26)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_23.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 27)
        {
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_24.ttf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 28)
        {
            // Position 28 loads font_25, the last .otf file in the chain.
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_25.otf");
            activity.previewText.setTypeface(fontface);
        }
        else if (position == 29)
        {
            // Position 29 is the last handled row and loads font_26; any later position falls
            // through with no change.
            Typeface fontface = Typeface.createFromAsset(activity.getAssets(),
                    "font_26.TTF");
            activity.previewText.setTypeface(fontface);
        }
    }
}
