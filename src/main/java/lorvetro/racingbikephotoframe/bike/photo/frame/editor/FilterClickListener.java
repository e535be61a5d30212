package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class FilterClickListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    FilterClickListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        // The filter strip replaces the shape row and is built from the current photo.
        this.photoFrame.shapeScrollView.setVisibility(View.GONE);
        this.photoFrame.filterView.setVisibility(View.VISIBLE);
        this.photoFrame.setupFilterView();
    }
}
