/*
 * List of font asset names where each row is drawn in its own font. ArrayAdapter builds the plain
 * text row, and getView then sets its typeface.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * The font list: each row shows a font asset's name in that font.
 */
class TextListAdapter extends ArrayAdapter<String> {
    TextListAdapter(Context context, String[] fontNames) {
        super(context, android.R.layout.simple_list_item_1, fontNames);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // The name is used as an asset path; a new Typeface is created on every bind, and a
        // missing asset throws.
        row.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position)));
        return row;
    }
}
