/*
 * Grid adapter over one sticker set at a time, where each cell is bound from the set in shown. The
 * adapter is also the click listener of every cell, and it reads the drawable id back from the
 * cell's tag. setMode and show swap the set and rebind the grid.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The sticker grid. It shows one set at a time; a tap on a sticker hands its drawable to the
 * listener.
 */
class StickerAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    private final int[] stickers;
    private final OnStickerSelectedListener listener;
    /**
     * The set that getCount and getView read; it starts as stickers.
     */
    private int[] shown;

    StickerAdapter(Context context, int layout, int[] stickers, OnStickerSelectedListener listener) {
        this.context = context;
        this.layout = layout;
        this.stickers = stickers;
        this.listener = listener;
        this.shown = stickers;
    }

    void setMode(PanelMode mode) {
        // PRIMARY goes back to the constructor's set; any other mode shows
        // StickerList.secondStickers.
        show(mode == PanelMode.PRIMARY ? stickers : StickerList.secondStickers);
    }

    void show(int[] set) {
        shown = set;
        // Without this the grid would keep drawing cells from the previous set.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.length;
    }

    @Override
    public Object getItem(int position) {
        return shown[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes the layout's root view is an ImageView.
        ImageView cell = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        cell.setImageResource(shown[position]);
        // The tag carries the drawable id, so one shared handler knows which sticker was tapped.
        cell.setTag(shown[position]);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer stored by getView into the drawable id.
        listener.onStickerSelected((Integer) view.getTag());
    }
}
