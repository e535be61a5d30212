package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * The one static holder that the screens share: the picked frame, the photo being edited, the
 * texture sets and the share mode.
 */
class AppState {
    static Bitmap photoBitmap;
    static Bitmap capturedBitmap;

    static int[] frameBackgrounds = {R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3,
            R.drawable.frame_4, R.drawable.frame_5};
    static int frameBackgroundIndex = 0;

    static int[] frameSetZero = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3};
    static int[] frameSetOne = {R.drawable.texture_4, R.drawable.texture_5, R.drawable.texture_6};
    static int[] frameSetTwo = {R.drawable.texture_7, R.drawable.texture_8, R.drawable.texture_9};
    // The texture grid opens on set zero, which frameSetIndex 0 indexes.
    static int[] shaderItems = frameSetZero;

    static String moreAppsUrl = "market://search?q=photo%20frame&c=apps";

    // 1 when Act_Share is opened from the share/delete screen, 0 when opened from the editor.
    static int shareMode = 0;

    /**
     * Ads are asked for only while the device has a connected network.
     */
    static boolean canShowAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static InterstitialAd loadInterstitial(Context context, AdListener listener) {
        InterstitialAd interstitial = new InterstitialAd(context);
        interstitial.setAdListener(listener);
        if (canShowAds(context)) {
            interstitial.loadAd(new AdRequest.Builder().build());
        }
        return interstitial;
    }

    /**
     * Shows the interstitial when one is loaded, whose listener then finishes the activity;
     * otherwise finishes it now.
     */
    static void finishThroughAd(Activity activity, InterstitialAd interstitial) {
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            activity.finish();
        }
    }

    /**
     * The app's folder on external storage, where the editor saves and My creations reads.
     */
    static File savedFolder() {
        return new File(Environment.getExternalStorageDirectory(), "PhotoFrame");
    }
}
