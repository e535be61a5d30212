/*
 * Shows one saved picture, given by the intent's "imgPath" extra, with delete and share buttons.
 * It stores paths in static fields so that other classes can read them without an intent.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * One saved picture, with delete and share.
 */
public class Act_Share_Delete extends Activity {
    /**
     * Static, so it keeps the last opened path after this activity is gone.
     */
    static String imagePath;
    /**
     * Act_Share reads this instead of its intent extra when AppState.shareMode is 1.
     */
    static String sharedPath;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_share_delete);
        imagePath = getIntent().getStringExtra("imgPath");
        ((ImageView) findViewById(R.id.imgPicture)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.btnDelete).setOnClickListener(new DeleteConfirmListener(this));
        findViewById(R.id.btnShare).setOnClickListener(new ShareImageListener(this));
    }
}
