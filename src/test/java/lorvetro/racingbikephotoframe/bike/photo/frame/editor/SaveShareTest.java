/*
 * Robolectric tests, with native graphics, for saving and reusing pictures. The editor's done
 * button writes an image into AppState.savedFolder() and opens the share screen. My Creations
 * lists that folder, and the share/delete screen sends or removes a file. Helpers write
 * solid-colour PNGs with chosen modified times, read pixels from ImageViews, build activities and
 * idle the looper, pop started intents and check their target, and answer the delete dialog.
 * Static state such as AppState.shareMode and Act_Share_Delete.sharedPath outlives a test, so each
 * test sets what it relies on.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {
    static File picture(String name, int color, long time) throws Exception {
        // Makes the folder if needed; the result is ignored because later writes fail loudly
        // anyway.
        AppState.savedFolder().mkdirs();
        File file = new File(AppState.savedFolder(), name);
        Bitmap b = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after writing, since the write itself stamps the current time. For example, times
        // 1000, 3000 and 2000 give the newest-first order b, c, a.
        file.setLastModified(time);
        return file;
    }

    static int pixel(View image, int x, int y) {
        // Assumes the view is an ImageView holding a BitmapDrawable; anything else throws a
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getPixel(x, y);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idles so work the activity posts during setup has run before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent started(Activity from, Class<?> to) {
        // Throws a NullPointerException on the next line if nothing was started, which still fails
        // the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void answer(Activity screen, int button) {
        screen.findViewById(R.id.btnDelete).performClick();
        // The latest alert is the confirmation the delete press just opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void doneSavesWhatTheEditorShowsAndOpensShare() throws Exception {
        // Left behind by an earlier share from share/delete.
        AppState.shareMode = 1;
        // Points at a blue picture, so the share screen showing the new save proves the stale path
        // is not used.
        Act_Share_Delete.sharedPath = picture("old.png", Color.BLUE, 1000L).getPath();
        AppState.frameBackgroundIndex = 0;
        // A null intent opens the editor with no extras.
        Act_Photo_Frame editor = open(Act_Photo_Frame.class, null);
        editor.findViewById(R.id.imgStickers).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gvSticker)).getChildAt(0).performClick();
        editor.findViewById(R.id.imgDone).performClick();
        Intent next = started(editor, Act_Share.class);
        String path = next.getStringExtra("imgPath");
        assertEquals(AppState.savedFolder(), new File(path).getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The save must match a fresh capture of relativeMain at a corner and at the centre.
        Bitmap view = Act_Photo_Frame.captureView(editor.findViewById(R.id.relativeMain));
        int x = view.getWidth() / 2, y = view.getHeight() / 2;
        assertEquals(view.getPixel(3, 3), saved.getPixel(3, 3));
        assertEquals(view.getPixel(x, y), saved.getPixel(x, y));
        assertNotEquals(Color.WHITE, saved.getPixel(x, y)); // the sticker, not the bare canvas
        Act_Share share = open(Act_Share.class, next);
        assertEquals(saved.getPixel(x, y), pixel(share.findViewById(R.id.imgShared), x, y));
    }

    @Test
    public void doneWhenTheFolderCannotBeMadeToastsAndStays() throws Exception {
        // A plain file at the folder's path stops the folder from being created, which drives the
        // failure branch.
        AppState.savedFolder().createNewFile();
        Act_Photo_Frame editor = open(Act_Photo_Frame.class, null);
        editor.findViewById(R.id.imgDone).performClick();
        assertEquals("Somthing wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void myCreationsFromHomeListsNewestFirstAndOpensTheTappedOne() throws Exception {
        picture("a.png", Color.RED, 1000L);
        picture("b.png", Color.GREEN, 3000L);
        File middle = picture("c.png", Color.BLUE, 2000L);
        Act_Slash home = open(Act_Slash.class, null);
        home.findViewById(R.id.btnMyCreations).performClick();
        // Without permission, the started intent is the permission request, which has no
        // component.
        assertNull(shadowOf(home).getNextStartedActivity().getComponent()); // permission asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.btnMyCreations).performClick();
        Act_Saved_Image list = open(Act_Saved_Image.class, started(home, Act_Saved_Image.class));
        GridView grid = list.findViewById(R.id.gvSavedImages);
        assertEquals(3, grid.getChildCount());
        // Green was written with the latest time (3000), so it comes first.
        assertEquals(Color.GREEN, pixel(grid.getChildAt(0), 2, 2));
        // Position 1 is c.png at time 2000, between a and b.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(middle.getPath(), started(list, Act_Share_Delete.class).getStringExtra("imgPath"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void myCreationsWithoutTheFolderIsEmpty() {
        // Precondition: the folder is absent when this test starts.
        assertFalse(AppState.savedFolder().exists());
        Act_Saved_Image list = open(Act_Saved_Image.class, null);
        // getCount reads the adapter, so an empty list gives 0 even before layout.
        assertEquals(0, ((GridView) list.findViewById(R.id.gvSavedImages)).getCount());
        assertFalse(list.isFinishing());
    }

    @Test
    public void shareDeleteScreenSharesAndDeletesOnlyAfterYes() throws Exception {
        // The share screen is reached here from share/delete, with shareMode 0.
        AppState.shareMode = 0;
        File file = picture("p.png", Color.GREEN, 1000L);
        Act_Share_Delete screen = open(Act_Share_Delete.class, new Intent().putExtra("imgPath", file.getPath()));
        assertEquals(Color.GREEN, pixel(screen.findViewById(R.id.imgPicture), 5, 5));
        screen.findViewById(R.id.btnShare).performClick();
        Act_Share share = open(Act_Share.class, started(screen, Act_Share.class));
        assertEquals(Color.GREEN, pixel(share.findViewById(R.id.imgShared), 5, 5));
        share.findViewById(R.id.btnSend).performClick();
        // The started intent carries the real send intent as its EXTRA_INTENT.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream is the file's own Uri, not a copy.
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Answering no must keep both the file and the screen.
        answer(screen, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(file.exists());
        assertFalse(screen.isFinishing());
        answer(screen, AlertDialog.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertEquals("delete", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
