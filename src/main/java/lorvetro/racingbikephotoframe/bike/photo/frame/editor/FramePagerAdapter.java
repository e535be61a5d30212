/*
 * Pager adapter with one ImageView page for each frame drawable id. The page view is both added to
 * the container and returned as the page's key object.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page a frame, each showing that frame's drawable.
 */
class FramePagerAdapter extends PagerAdapter {
    private final int[] frames;

    FramePagerAdapter(int[] frames) {
        this.frames = frames;
    }

    @Override
    public int getCount() {
        return frames.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the right match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(container.getContext());
        page.setImageResource(frames[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the view added in instantiateItem, so removing it undoes that add.
        container.removeView((View) object);
    }
}
