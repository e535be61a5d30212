package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.graphics.Color;
import android.view.View;

/**
 * Takes the shadow away from the preview text; a radius of 0 removes the shadow layer.
 */
class RemoveShadowClickListener implements View.OnClickListener {
    final Act_Photo_Frame activity;

    RemoveShadowClickListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.previewText.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
    }
}
