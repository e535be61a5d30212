/*
 * Adapts the list of saved pictures to a grid of square thumbnails. Each bind decodes the
 * picture's file, downsampled, into a centre-cropped cell.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * The saved pictures, each shown as a downsampled thumbnail.
 */
class SavedImageAdapter extends BaseAdapter {
    private final Context context;
    private final List<SavedImageEntry> entries;

    SavedImageAdapter(Context context, List<SavedImageEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 120dp in pixels: at density 3.0 a cell is 360 px square.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 keeps every fourth pixel in each direction, so a 1080 by 1920 picture
        // decodes as 270 by 480, one sixteenth of the pixels.
        options.inSampleSize = 4;
        // The file is decoded again each time the cell is bound; if it cannot be decoded,
        // decodeFile gives null and the cell shows no image.
        cell.setImageBitmap(BitmapFactory.decodeFile(entries.get(position).getImagePath(), options));
        return cell;
    }
}
