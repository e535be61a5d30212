package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

/**
 * Click handler for a mask shape given by its mask and button drawables.
 */
class SetMaskShapeListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;
    private final int mask;
    private final int button;

    SetMaskShapeListener(Act_Photo_Frame frame, int mask, int button) {
        this.photoFrame = frame;
        this.mask = mask;
        this.button = button;
    }

    public void onClick(View view) {
        this.photoFrame.maskView.setMask(null);
        this.photoFrame.shapeButton.setBackgroundResource(this.button);
        this.photoFrame.maskView.setMask(this.mask);
    }
}
