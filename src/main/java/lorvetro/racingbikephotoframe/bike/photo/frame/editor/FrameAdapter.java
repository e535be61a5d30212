/*
 * Adapts an array of drawable resource ids to a grid of square image cells; getItem returns the
 * boxed id for a position.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * An image grid of drawables: the text colours and the texture sets.
 */
class FrameAdapter extends BaseAdapter {
    private final Context context;
    private final int[] images;

    FrameAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused only if it is an ImageView; otherwise a new one is made.
        ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 48dp in pixels: at density 2.0 each cell is 96 by 96 px.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        cell.setImageResource(images[position]);
        return cell;
    }
}
