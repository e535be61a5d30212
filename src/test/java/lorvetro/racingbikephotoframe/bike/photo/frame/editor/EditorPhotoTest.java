/*
 * Robolectric tests of the editor's photo flow: choosing camera or gallery, the shape dialog that
 * opens on the photo, its mask buttons, filter strip, drag, close and done, and the help dialog.
 * Each test starts from a fresh editor built in openEditor. choose, result and pick drive the
 * chooser and deliver a result, and they leave the newest dialog in the dialog field that view
 * searches. Photos are solid PNGs in the PHOTO colour, so a pixel equal to PHOTO shows where the
 * photo is drawn. Native graphics mode makes drawing and PNG encoding real, which render and the
 * pixel checks rely on.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.*;
import android.widget.ImageView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorPhotoTest {
    /**
     * Every test photo is filled with this one colour.
     */
    static final int PHOTO = Color.rgb(200, 100, 50);
    Act_Photo_Frame editor;
    Dialog dialog;

    // Android's media scanner, handed EXTRA_OUTPUT's file Uri (targetSdk < 30); Robolectric has none.
    public static class MediaScanner extends SearchRecentSuggestionsProvider {
        public boolean onCreate() {
            return true;
        }

        /**
         * Answers any call by wrapping the given path as a file Uri under EXTRA_STREAM.
         */
        public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
    }

    @Before
    public void openEditor() {
        editor = Robolectric.buildActivity(Act_Photo_Frame.class).setup().get();
        // Registered under the authority "media" once the editor is set up.
        Robolectric.setupContentProvider(MediaScanner.class, "media");
    }

    /**
     * item 0 picks Camera and item 1 picks Gallery; the returned intent is the one the editor
     * started for a result.
     */
    Intent choose(int item) {
        editor.findViewById(R.id.imgTakePic).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return shadowOf(editor).getNextStartedActivityForResult().intent;
    }

    static File png(File f, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(PHOTO);
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    void result(Intent request, Intent data) {
        // Idling the main looper runs the work the result posts, so any dialog it opens exists
        // before getLatestDialog is read.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
    }

    void pick(int w, int h) throws Exception {
        // A gallery result whose data is the file Uri of a fresh solid PNG of w by h.
        result(choose(1), new Intent().setData(Uri.fromFile(png(new File(editor.getCacheDir(), "p"), w, h))));
    }

    View view(int id) {
        return dialog.findViewById(id);
    }

    static Bitmap image(View v) {
        // Assumes the ImageView holds a BitmapDrawable, as the photo views here do.
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    }

    static Bitmap render(View v) {
        // Draws the view at its laid-out size, so the bitmap matches what the view shows.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void galleryPhotoOpensShapeDialogScaledByPowerOfTwo() throws Exception {
        // A cancelled pick with no data must not open anything or throw.
        shadowOf(editor).receiveResult(choose(1), Activity.RESULT_CANCELED, null);
        File text = new File(editor.getCacheDir(), "t");
        new FileWriter(text).append("no image").close();
        result(choose(1), new Intent().setData(Uri.fromFile(text)));
        // A file that is not an image gives this toast.
        assertEquals("Somthing wrong", ShadowToast.getTextOfLatestToast());
        // The newest dialog is still an AlertDialog, as the chooser was.
        assertTrue(dialog instanceof AlertDialog);
        pick(2000, 1500);
        assertTrue(dialog.isShowing());
        // 2000 by 1500 arrives with both sides halved, so the height is 750.
        assertEquals(750, image(view(R.id.imgMask)).getHeight());
        view(R.id.imgClose).performClick();
        pick(1400, 700); // nearer to 1024 than to 700: the rounded rule keeps it whole
        // Width 1400 shows the photo was not scaled down.
        assertEquals(1400, image(view(R.id.imgMask)).getWidth());
    }

    @Test
    public void cameraPhotoOpensShapeDialog() throws Exception {
        Intent camera = choose(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(Uri.fromFile(editor.tempPhotoFile), out);
        // The test writes the "camera" photo itself into the file the capture intent named.
        png(new File(out.getPath()), 3000, 1000);
        result(camera, null);
        assertTrue(dialog.isShowing());
        // 3000 by 1000 arrives divided by 4, so the height is 250.
        assertEquals(250, image(view(R.id.imgMask)).getHeight());
    }

    @Test
    public void everyShapeButtonSetsItsMaskAndArt() throws Exception {
        pick(600, 600);
        Bitmap last = null;
        // n from 57 down to 1 covers the numbered rectangle buttons, 0 the star and -1 the circle.
        for (int n = 57; n >= -1; n--) {
            String id = n > 0 ? "imgShapeRect" + n : n == 0 ? "imgShapeStar" : "imgShapeCirlce";
            String mask = n > 0 ? "masking_shape_" + n : n == 0 ? "masking_shape_star" : "a_masking_circle2";
            view(R.id.class.getField(id).getInt(null)).performClick();
            // Button art is offset from n: rectangle n uses shape_btn_(n+3), the star shape_btn_2
            // and the circle shape_btn_1.
            int art = R.drawable.class.getField("shape_btn_" + (n > 0 ? n + 3 : n + 2)).getInt(null);
            assertEquals(id, art, shadowOf(view(R.id.imgShape).getBackground()).getCreatedFromResId());
            // The photo is seen exactly where the mask drawable is.
            Bitmap seen = render(view(R.id.maskView1));
            Bitmap want = Bitmap.createBitmap(seen.getWidth(), seen.getHeight(), Bitmap.Config.ARGB_8888);
            Drawable m = editor.getDrawable(R.drawable.class.getField(mask).getInt(null));
            m.setBounds(0, 0, seen.getWidth(), seen.getHeight());
            m.draw(new Canvas(want));
            // Comparing only alpha checks the mask's outline, not the photo's colour.
            assertTrue(id, want.extractAlpha().sameAs(seen.extractAlpha()));
            // Each button must change the picture; on the first pass last is null and sameAs gives
            // false.
            assertFalse(id, seen.sameAs(last));
            last = seen;
        }
    }

    @Test
    public void filterStripShowsEachFilterAndPickLoadsItIntoMask() throws Exception {
        pick(800, 600);
        view(R.id.imgFilter).performClick();
        ViewGroup row = (ViewGroup) ((ViewGroup) view(R.id.filterView)).getChildAt(0);
        // The strip has one cell for each filter, in AssetList order.
        assertEquals(AssetList.filters.length, row.getChildCount());
        // Filter 0 is the identity matrix, so its preview keeps the photo colour.
        assertEquals(PHOTO, image(((ViewGroup) row.getChildAt(0)).getChildAt(0)).getPixel(50, 50));
        // Filter 2 is sepia, whose preview colour is kept to compare with the mask later.
        int sepia = image(((ViewGroup) row.getChildAt(2)).getChildAt(0)).getPixel(50, 50);
        assertNotEquals(PHOTO, sepia);
        row.getChildAt(2).performClick();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage().toString());
        // Polls for up to 500 * 20 ms = 10 s while the loading dialog shows, idling the looper so
        // that the finished work can close it.
        for (int t = 0; t < 500 && loading.isShowing(); t++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The filtered photo keeps its full 800 px width.
        assertEquals(800, image(view(R.id.imgMask)).getWidth());
        // The photo in the mask now has the same colour as the sepia preview.
        assertEquals(sepia, render(view(R.id.maskView1)).getPixel(150, 150));
        view(R.id.imgShape).performClick();
        assertEquals(View.GONE, view(R.id.filterView).getVisibility());
    }

    @Test
    public void draggingMovesPhotoInsideMask() throws Exception {
        pick(600, 600);
        int[] at = new int[2];
        view(R.id.imgMask).getLocationInWindow(at);
        // Each pair is an action and an offset: 0 is down at (150,150) inside the mask, 2 moves by
        // 40 across and 20 down, and 1 lifts there.
        for (int[] e : new int[][] {{0, 0}, {2, 40}, {1, 40}}) {
            dialog.getWindow().getDecorView().dispatchTouchEvent(
                    MotionEvent.obtain(0, 0, e[0], at[0] + 150 + e[1], at[1] + 150 + e[1] / 2, 0));
        }
        Bitmap seen = render(view(R.id.maskView1));
        // The left and top edges are now transparent because the photo moved right and down.
        assertEquals(0, seen.getPixel(12, 150));
        assertEquals(0, seen.getPixel(150, 12));
        // The right edge is still covered by the moved photo.
        assertEquals(PHOTO, seen.getPixel(seen.getWidth() - 12, 150));
    }

    @Test
    public void closeLeavesCanvasAndDonePutsMaskedPhotoOnIt() throws Exception {
        Bitmap before = render(editor.drawingView);
        pick(600, 600);
        // Back alone must not close the shape dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        view(R.id.imgClose).performClick();
        assertFalse(dialog.isShowing());
        // Closing applies nothing: the canvas renders exactly as before.
        assertTrue(before.sameAs(render(editor.drawingView)));
        pick(600, 600);
        view(R.id.imgDone).performClick();
        assertFalse(dialog.isShowing());
        Bitmap after = render(editor.drawingView);
        // Done puts the photo on the canvas centre.
        assertEquals(PHOTO, after.getPixel(after.getWidth() / 2, after.getHeight() / 2));
        // The corner pixel is unchanged, so the masked photo does not cover the whole canvas.
        assertEquals(before.getPixel(1, 1), after.getPixel(1, 1));
    }

    @Test
    public void helpOpensAndCancelClosesIt() {
        editor.findViewById(R.id.imgHelp).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The help dialog's cancel button must dismiss it.
        view(R.id.imgCancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
