// Stand-in for the outside filters library: a horizontal strip of filter
// previews (image + label); tapping a cell reports its index to a listener.
package com.lib.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

public class FilterView16 extends HorizontalScrollView {
    private OnItemLockedListener listener;

    public FilterView16(Context context) {
        super(context);
    }

    public FilterView16(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemLockedListener(OnItemLockedListener l) {
        listener = l;
    }

    public void setup(Context context, FilterRenderer renderer, Bitmap thumbnail, Bitmap background,
            ArrayList labels, Point screenSize, ColorMatrix[] filters) {
        removeAllViews();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int cellWidth = Math.max(1, screenSize.x / 5);
        for (int i = 0; i < filters.length; i++) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView image = new ImageView(context);
            if (background != null) {
                image.setBackground(new BitmapDrawable(context.getResources(), background));
            }
            Bitmap preview = renderer.loadBitmap(filters[i], "0");
            image.setImageBitmap(preview != null ? preview : thumbnail);
            cell.addView(image, new LinearLayout.LayoutParams(cellWidth, cellWidth));
            if (i < labels.size()) {
                TextView label = new TextView(context);
                label.setText(String.valueOf(labels.get(i)));
                cell.addView(label, new LinearLayout.LayoutParams(cellWidth,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            cell.setOnClickListener(new CellClick(this, i));
            row.addView(cell, new LinearLayout.LayoutParams(cellWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        addView(row);
    }

    private static class CellClick implements View.OnClickListener {
        private final FilterView16 owner;
        private final int position;

        CellClick(FilterView16 owner, int position) {
            this.owner = owner;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (owner.listener != null) {
                owner.listener.onItemLocked(position);
            }
        }
    }
}
