/*
 * Switches the shape dialog's bottom row from the filter strip back to the shape buttons;
 * FilterClickListener does the reverse.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class ShapeClickListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    ShapeClickListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        this.photoFrame.filterView.setVisibility(View.GONE);
        this.photoFrame.shapeScrollView.setVisibility(View.VISIBLE);
    }
}
