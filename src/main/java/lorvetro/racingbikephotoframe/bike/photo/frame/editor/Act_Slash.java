/*
 * Home screen that leads to frame selection and saved pictures, offers a rate dialog and a
 * more-apps link, and confirms before exit. The start and my-creations listeners can call
 * canNavigate, which asks for write permission on external storage until it is granted. The
 * interstitial is loaded in onCreate, and closeSlash shows it if it has loaded or finishes at
 * once.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen: start, my creations, rate and more apps.
 */
public class Act_Slash extends Activity {
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_slash);
        findViewById(R.id.btnStart).setOnClickListener(new OpenSelectFrameFromSlashListener(this));
        findViewById(R.id.btnMyCreations).setOnClickListener(new OpenSavedImageFromSlashListener(this));
        findViewById(R.id.btnRate).setOnClickListener(new ShowRateDialogListener(this));
        findViewById(R.id.btnMoreApps).setOnClickListener(new OpenMoreAppsListener(this));
        // Loaded early so that it may be ready when closeSlash runs.
        interstitial = AppState.loadInterstitial(this, new SlashAdCloseListener(this));
    }

    /**
     * The next screens read and write external storage; while that permission is missing it is
     * asked for and the click does nothing.
     */
    boolean canNavigate() {
        // checkSelfPermission and requestPermissions are the runtime permission calls of Android 6
        // and later.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous, so this returns false before the user answers, and a
        // granted permission only helps the next tap. The request code is 1.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    void closeSlash() {
        AppState.finishThroughAd(this, interstitial);
    }

    void onAdClosedSlash() {
        finish();
    }

    /**
     * A plain Dialog with a custom layout; the later button's listener is given the dialog itself
     * so that it can dismiss it.
     */
    void showRateDialog() {
        Dialog rateDialog = new Dialog(this);
        rateDialog.setContentView(R.layout.dialog_rate);
        rateDialog.findViewById(R.id.txtRate).setOnClickListener(new RateAppListener(this));
        rateDialog.findViewById(R.id.txtLater).setOnClickListener(new DismissSlashDialogListener(this, rateDialog));
        rateDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once: it asks first, and because the dialog is cancelable,
        // tapping outside it or pressing back again just closes the question.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setCancelable(true)
                .setPositiveButton(R.string.yes, new ExitAppConfirmListener(this))
                .setNegativeButton(R.string.no, new CancelExitListener(this))
                .show();
    }
}
