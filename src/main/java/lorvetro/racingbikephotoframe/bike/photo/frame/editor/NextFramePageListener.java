/*
 * Moves the frame picker's pager one page forward, wrapping from the last background back to the
 * first.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class NextFramePageListener implements View.OnClickListener {
    final Act_Select_Frame selectFrame;

    NextFramePageListener(Act_Select_Frame frame) {
        this.selectFrame = frame;
    }

    public void onClick(View view) {
        // With 5 backgrounds, page 4 equals length - 1 and goes to 0, while page 2 goes to 3.
        if (this.selectFrame.mPager.getCurrentItem() == AppState.frameBackgrounds.length - 1) {
            this.selectFrame.mPager.setCurrentItem(0);
        } else {
            this.selectFrame.mPager.setCurrentItem(this.selectFrame.mPager.getCurrentItem() + 1);
        }
    }
}
