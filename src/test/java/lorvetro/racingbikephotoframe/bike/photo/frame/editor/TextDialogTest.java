/*
 * Robolectric tests of the editor's text dialog, opened in setup by clicking the text button.
 * preview is the dialog's TextView that shows the styled text. Helpers type into the edit field,
 * turn sp into pixels, click a dialog view and idle, and drive the ambilwarna colour picker.
 * pickColour touches the hue bar, presses OK and reads the result from the new-colour swatch
 * rather than predicting it. Tests cover the length-based text size, the font list, palette,
 * textures, background and shadow colours, panel switching, and adding the text to the canvas on
 * close.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.util.TypedValue;
import android.view.*;
import android.widget.*;

import com.lib.sticker.StickerState;

import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextDialogTest {
    private Act_Photo_Frame editor;
    private Dialog dialog;
    private TextView preview;

    @Before
    public void openTextDialog() {
        editor = Robolectric.buildActivity(Act_Photo_Frame.class).setup().get();
        editor.findViewById(R.id.imgText).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Every test reads its styling results from this preview view.
        preview = dialog.findViewById(R.id.txtYourText);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String text) {
        ((EditText) dialog.findViewById(R.id.mainEditText)).setText(text);
    }

    private float sp(float v) {
        // Converts with the device's display metrics, so the size checks hold at any density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, preview.getResources().getDisplayMetrics());
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Moves the open picker's hue, presses OK, returns the new colour it showed. */
    private static int pickColour() {
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View hue = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        long t = SystemClock.uptimeMillis();
        // Only a DOWN near the left of the hue bar, at half height, is sent; that is enough to
        // change the swatch.
        hue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, hue.getHeight() / 2f, 0));
        View newColour = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_newColor);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(picker.isShowing());
        // The swatch's background is read after OK has closed the picker.
        return ((ColorDrawable) newColour.getBackground()).getColor();
    }

    @Test
    public void typingShowsTextSizedByLengthBands() {
        type("Racing bike on track");
        assertEquals("Racing bike on track", preview.getText().toString());
        // 20 characters give 30 sp.
        assertEquals(sp(30), preview.getTextSize(), 0.01f);
        // Each pair is a text length and its expected sp: 25 gives 20, 499 gives 20, 500 gives 10,
        // 1000 gives 10, 1001 gives 9. The pairs are ordered so each step changes the size. They
        // probe both sides of the 500 and 1000 boundaries.
        int[][] bands = {{25, 20}, {1000, 10}, {499, 20}, {500, 10}, {1001, 9}};
        for (int[] band : bands) {
            type("x".repeat(band[0]));
            assertEquals("length " + band[0], sp(band[1]), preview.getTextSize(), 0.01f);
        }
    }

    @Test
    public void everyFontRowSetsThatRowsFont() {
        ListView fonts = dialog.findViewById(R.id.listViewText);
        assertEquals(30, fonts.getCount());
        for (int i = 0; i < 30; i++) {
            // A null view works because only the position matters to the click.
            fonts.performItemClick(null, i, i);
            // Typefaces are cached by asset path, so that row's font is the same object.
            assertSame("row " + i, Typeface.createFromAsset(editor.getAssets(), editor.fontNames[i]), preview.getTypeface());
        }
    }

    @Test
    public void paletteColoursClearTextureAndLastCellPicks() {
        GridView palette = dialog.findViewById(R.id.gvText);
        assertEquals(9, palette.getCount());
        // The first eight cells are fixed colours from editor.textColors. The ninth opens the
        // picker.
        for (int i = 0; i < 8; i++) {
            // A shader is set before each click, so clearing it is actually observed.
            preview.getPaint().setShader(new LinearGradient(0, 0, 1, 1, 0, 1, Shader.TileMode.MIRROR));
            palette.performItemClick(null, i, i);
            assertEquals(editor.textColors[i], preview.getCurrentTextColor());
            assertNull(preview.getPaint().getShader());
        }
        palette.performItemClick(null, 8, 8);
        int chosen = pickColour();
        assertNotEquals(Color.GREEN, chosen);
        assertEquals(chosen, preview.getCurrentTextColor());
    }

    @Test
    public void eachTextureSetFillsGridAndTexturesTheText() {
        type("Bike");
        click(R.id.btnShaders);
        GridView grid = dialog.findViewById(R.id.gvShaders);
        int[] buttons = {R.id.buttonCandy, R.id.buttonMetal, R.id.buttonText};
        int[][] sets = {AppState.frameSetZero, AppState.frameSetOne, AppState.frameSetTwo};
        for (int s = 0; s < 3; s++) {
            click(buttons[s]);
            assertEquals(sets[s].length, grid.getCount());
            // Adapter items are texture resource ids.
            assertEquals(sets[s][1], grid.getAdapter().getItem(1));
            grid.performItemClick(null, 1, 1);
            assertTrue(preview.getPaint().getShader() instanceof BitmapShader);
            // The texture's top-left pixel serves as a colour to look for in the drawn text.
            int texture = BitmapFactory.decodeResource(editor.getResources(), sets[s][1]).getPixel(0, 0);
            int w = preview.getWidth(), h = preview.getHeight();
            Bitmap drawn = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            preview.draw(new Canvas(drawn));
            int[] pixels = new int[w * h];
            drawn.getPixels(pixels, 0, w, 0, 0, w, h);
            // More than 20 drawn pixels must exactly match the texture colour, showing the glyphs
            // are filled from the texture.
            assertTrue("set " + s, Arrays.stream(pixels).filter(p -> p == texture).count() > 20);
        }
    }

    @Test
    public void backgroundAndShadowPickersAndRemoveShadow() {
        click(R.id.imgColor);
        int background = pickColour();
        assertEquals(background, ((ColorDrawable) dialog.findViewById(R.id.relativeText1).getBackground()).getColor());
        click(R.id.imgShadow);
        // The shadow takes the picker's chosen colour.
        assertEquals(pickColour(), preview.getShadowColor());
        click(R.id.imgRemoveShadow);
        // Removing the shadow sets its radius to 0.
        assertEquals(0f, preview.getShadowRadius(), 0f);
    }

    @Test
    public void eachPanelButtonShowsOnlyItsPanel() {
        int[] buttons = {R.id.btnFonts, R.id.btnShaders, R.id.btnTexture};
        // Each panel matches the button at the same index. Clicking a button must show its panel
        // and hide the other two.
        int[] panels = {R.id.listViewText, R.id.linearText5, R.id.gvText};
        for (int b = 0; b < 3; b++) {
            click(buttons[b]);
            for (int p = 0; p < 3; p++) {
                assertEquals(p == b ? View.VISIBLE : View.GONE, dialog.findViewById(panels[p]).getVisibility());
            }
        }
    }

    @Test
    public void closeAddsTextToCanvasUnlessBlank() {
        // Whitespace alone counts as blank, so closing adds nothing.
        type("   ");
        click(R.id.imgClose);
        assertEquals(0, StickerState.count);
        assertFalse(dialog.isShowing());
        // Rebuilds the editor and reopens the dialog, reassigning the editor, dialog and preview
        // fields.
        openTextDialog();
        type("Ride");
        click(R.id.imgClose);
        assertEquals(1, StickerState.count);
        assertFalse(dialog.isShowing());
    }
}
