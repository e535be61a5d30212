package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.Intent;
import android.view.View;

class OpenPhotoFrameListener implements View.OnClickListener {
    final Act_Select_Frame selectFrame;

    OpenPhotoFrameListener(Act_Select_Frame frame) {
        this.selectFrame = frame;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.selectFrame, Act_Photo_Frame.class);
        // The chosen page travels through AppState, not the intent, so it is stored before
        // startActivity.
        AppState.frameBackgroundIndex = this.selectFrame.mPager.getCurrentItem();
        this.selectFrame.startActivity(intent);
        this.selectFrame.closeAndFinish();
    }
}
