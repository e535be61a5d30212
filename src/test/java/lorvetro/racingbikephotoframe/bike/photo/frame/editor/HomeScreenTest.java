/*
 * Robolectric tests of the home screen, each on a freshly built Act_Slash. Buttons and dialog
 * views are clicked, and the results are read from Robolectric shadows: started intents, the
 * latest dialog or alert, and toasts. The click helper looks the view up in a dialog when one is
 * given, idles the main looper so posted work runs, then returns the next started intent. The
 * tests cover the storage-permission gate on start and my creations, the store links with and
 * without a store present, and the exit confirmation on back.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Runs the full create-start-resume lifecycle, so views are laid out and clickable.
     */
    private Act_Slash open() {
        return Robolectric.buildActivity(Act_Slash.class).setup().get();
    }

    /**
     * A null dialog means the view is looked up in the activity itself.
     */
    private static Intent click(Act_Slash home, Dialog dialog, int id) {
        (dialog == null ? home.findViewById(id) : dialog.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing, which several tests assert directly.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startAndMyCreationsOnlyAskForStorageWhileItIsMissing() {
        // Each id gets a fresh activity, so one button's permission request cannot be read as the
        // other's.
        for (int id : new int[] {R.id.btnStart, R.id.btnMyCreations}) {
            Act_Slash home = open();
            Intent asked = click(home, null, id);
            // Robolectric records a permission request as a started intent with this action, so it
            // is the first intent read.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
            // After the request, nothing else was started, so the target screen stays closed.
            assertNull(shadowOf(home).getNextStartedActivity());
            assertFalse(home.isFinishing());
        }
    }

    @Test
    public void withStorageStartOpensPickerAndMyCreationsOpensSavedImages() {
        // Granted on the application's shadow before the home screen is built, so the permission
        // check passes on the first click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Act_Slash home = open();
        assertEquals(Act_Select_Frame.class.getName(), click(home, null, R.id.btnStart).getComponent().getClassName());
        assertTrue(home.isFinishing());

        home = open();
        assertEquals(Act_Saved_Image.class.getName(), click(home, null, R.id.btnMyCreations).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensThisAppsStoreListingAndLaterClosesTheDialog() {
        Act_Slash home = open();
        click(home, null, R.id.btnRate);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());

        Intent market = click(home, rate, R.id.txtRate);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Built from the running package name, so the listing follows whatever package the app is
        // installed under.
        assertEquals("market://details?id=" + home.getPackageName(), market.getDataString());

        // Later only dismisses the dialog and leaves the home screen open.
        click(home, rate, R.id.txtLater);
        assertFalse(rate.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void moreAppsOpensANeutralStoreSearch() {
        Act_Slash home = open();
        Intent more = click(home, null, R.id.btnMoreApps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(AppState.moreAppsUrl, more.getDataString());
        // AppState.moreAppsUrl must be a store search, not a details page.
        assertTrue(more.getDataString().startsWith("market://search?q="));
    }

    @Test
    public void withoutAStoreRateAndMoreAppsSayGooglePlayIsMissing() {
        // Robolectric then throws ActivityNotFoundException for intents nothing resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Act_Slash home = open();
        click(home, null, R.id.btnRate);
        // Null because no intent was recorded. The failed launch shows a toast instead of crashing
        // the activity.
        assertNull(click(home, ShadowDialog.getLatestDialog(), R.id.txtRate));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

        // Cleared so the second check cannot pass on the first toast.
        ShadowToast.reset();
        assertNull(click(home, null, R.id.btnMoreApps));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeExitNoStaysYesFinishes() {
        Act_Slash home = open();
        // The negative button comes first so the activity is still alive for the positive round.
        // Each round opens a new dialog with a fresh back press.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            // A full press is sent, down then up, as a real key would deliver it.
            home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(exit.isShowing());
            assertFalse(home.isFinishing());
            exit.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(exit.isShowing());
            // Finishing must happen exactly when the positive button is pressed.
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, home.isFinishing());
        }
    }
}
