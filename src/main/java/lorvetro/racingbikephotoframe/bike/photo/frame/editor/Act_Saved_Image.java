/*
 * Shows the pictures in the app's saved folder as a grid, most recently modified first, and closes
 * through an interstitial ad. onCreate fills savedImages from the folder and hands that list to
 * SavedImageAdapter. It also sets a click listener on the grid and loads an ad whose close
 * listener is given this activity. closeAfterSelect shows the ad if it has loaded, or finishes at
 * once.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * My creations: a grid of the saved pictures, newest first.
 */
public class Act_Saved_Image extends Activity {
    ArrayList<SavedImageEntry> savedImages = new ArrayList<>();
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_saved_image);
        File[] files = AppState.savedFolder().listFiles();
        // listFiles returns null when the folder is missing or unreadable; the grid then opens
        // empty.
        if (files != null) {
            // Reversed lastModified order puts the largest timestamp first, so files modified at
            // 100 and 200 list as 200, then 100.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                savedImages.add(new SavedImageEntry(file.getPath()));
            }
        }
        GridView grid = (GridView) findViewById(R.id.gvSavedImages);
        grid.setAdapter(new SavedImageAdapter(this, savedImages));
        grid.setOnItemClickListener(new SavedImageItemClickListener(this));
        // The ad is loaded here so that it may be ready by the time closeAfterSelect runs; if it
        // is not, that call just finishes.
        interstitial = AppState.loadInterstitial(this, new SavedImageAdCloseListener(this));
    }

    void closeAfterSelect() {
        AppState.finishThroughAd(this, interstitial);
    }

    void finishAfterAd() {
        finish();
    }
}
