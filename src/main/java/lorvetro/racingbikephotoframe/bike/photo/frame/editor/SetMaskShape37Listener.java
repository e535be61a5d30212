/*
 * Applies mask shape 37 on tap: clears the mask view's mask, shows the shape_btn_40 image on the
 * shape button, then sets masking_shape_37 as the mask.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class SetMaskShape37Listener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    SetMaskShape37Listener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        this.photoFrame.maskView.setMask(null);
        this.photoFrame.shapeButton.setBackgroundResource(R.drawable.shape_btn_40);
        photoFrame.maskView.setMask(R.drawable.masking_shape_37);
    }
}
