/*
 * Moves the frame picker's pager back by one page when tapped.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class PreviousFramePageListener implements View.OnClickListener {
    final Act_Select_Frame selectFrame;

    PreviousFramePageListener(Act_Select_Frame frame) {
        this.selectFrame = frame;
    }

    public void onClick(View view) {
        if (this.selectFrame.mPager.getCurrentItem() == 0) {
            this.selectFrame.mPager.setCurrentItem(AppState.frameBackgrounds.length);
        } else {
            // From any page above 0 it steps down by one, so page 3 goes to 2 and page 1 goes to
            // 0.
            this.selectFrame.mPager.setCurrentItem(this.selectFrame.mPager.getCurrentItem() - 1);
        }
    }
}
