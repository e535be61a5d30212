package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows a picture and sends it to another app.
 */
public class Act_Share extends Activity {
    private String path;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_share);
        // From share/delete (mode 1) the path comes through the static field, from the editor
        // through the intent.
        path = AppState.shareMode == 1 ? Act_Share_Delete.sharedPath : getIntent().getStringExtra("imgPath");
        ((ImageView) findViewById(R.id.imgShared)).setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.btnSend).setOnClickListener(new SendImageListener(this));
    }

    void sendImage() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }
}
