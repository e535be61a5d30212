/*
 * Robolectric tests that drive the editor's sticker dialog and its drawing canvas with synthetic
 * touch events. openStickers clicks the sticker button and returns the newest dialog, and
 * pickSticker taps one grid cell there. gesture sends a DOWN, MOVE and UP series to drawingView,
 * then moves the clock on. doubleTap sends two quick taps and returns a dialog only if a new one
 * appeared. Results are checked through StickerState.count and through pixels of drawingView
 * rendered by EditorPhotoTest.render, where 0 means a transparent pixel with nothing drawn.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;

import com.lib.sticker.StickerState;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerCanvasTest {
    /**
     * A new editor is built for each test.
     */
    private Act_Photo_Frame editor;

    @Before
    public void openEditor() {
        editor = Robolectric.buildActivity(Act_Photo_Frame.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog openStickers() {
        editor.findViewById(R.id.imgStickers).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private void pickSticker(int index) {
        ((GridView) openStickers().findViewById(R.id.gvSticker)).getChildAt(index).performClick();
        idle();
    }

    /** Sends {DOWN, MOVEs..., UP} at the given points, 20 ms apart, to the canvas. */
    private void gesture(float... xy) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first point is DOWN, the last is UP and any between are MOVE. Two points
            // therefore form a plain tap.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Since i steps by 2, each point is 20 ms after the previous one. Five points land at
            // 0, 20, 40, 60 and 80 ms.
            MotionEvent e = MotionEvent.obtain(down, down + i * 10, action, xy[i], xy[i + 1], 0);
            editor.drawingView.dispatchTouchEvent(e);
            e.recycle();
        }
        // Moves the clock past the gesture's end plus 100 ms, so the next gesture's times come
        // after this one's. Four floats advance it by 140 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(xy.length * 10 + 100));
    }

    /** Two taps at one place, as close in time as a double tap; returns the dialog it opened. */
    private Dialog doubleTap(float x, float y) {
        Dialog before = ShadowDialog.getLatestDialog();
        // The second tap's DOWN comes 140 ms after the first, close enough to count as a double
        // tap.
        gesture(x, y, x, y);
        gesture(x, y, x, y);
        idle();
        // The extra second lets delayed callbacks run before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog after = ShadowDialog.getLatestDialog();
        // Comparing with the earlier dialog keeps an older one from being reported as new.
        return after == before ? null : after;
    }

    private int pixel(float x, float y) {
        // Coordinates are truncated to whole pixels.
        return EditorPhotoTest.render(editor.drawingView).getPixel((int) x, (int) y);
    }

    @Test
    public void tabsChangeGridAndTappedStickerGoesOnCanvas() {
        Dialog dialog = openStickers();
        GridView grid = dialog.findViewById(R.id.gvSticker);
        int[] tabs = {R.id.imgSticker2, R.id.imgSticker3, R.id.imgSticker5, R.id.imgSticker1};
        // Each set matches the tab at the same index. The last tab returns to the first set, so
        // every switch is a real change.
        int[][] sets = {StickerList.secondStickers, StickerList.thirdStickers, StickerList.fifthStickers, StickerList.stickers};
        // Grid cells are tagged with their drawable ids, so tags show which set is loaded.
        assertEquals(StickerList.stickers[0], grid.getChildAt(0).getTag());
        for (int t = 0; t < tabs.length; t++) {
            dialog.findViewById(tabs[t]).performClick();
            idle();
            assertEquals(sets[t].length, grid.getChildCount());
            for (int i = 0; i < sets[t].length; i++) {
                assertEquals(sets[t][i], grid.getChildAt(i).getTag());
            }
        }
        grid.getChildAt(1).performClick();
        idle();
        assertEquals(1, StickerState.count);
        assertFalse(dialog.isShowing());
        float cx = editor.drawingView.getWidth() / 2f, cy = editor.drawingView.getHeight() / 2f;
        // A non-zero centre pixel shows the new sticker is drawn at the canvas centre.
        assertNotEquals(0, pixel(cx, cy));
    }

    @Test
    public void draggingMovesTheItem() {
        pickSticker(0);
        float cx = editor.drawingView.getWidth() / 2f, cy = editor.drawingView.getHeight() / 2f;
        int colour = pixel(cx, cy);
        assertNotEquals(0, colour);
        // The last point is repeated so the UP lands at the final position, 90 px left and 120 px
        // up from the start.
        gesture(cx, cy, cx - 30, cy - 40, cx - 60, cy - 80, cx - 90, cy - 120, cx - 90, cy - 120);
        idle();
        // The starting spot is empty afterwards, so the item moved rather than copied.
        assertEquals(0, pixel(cx, cy));
        assertEquals(colour, pixel(cx - 90, cy - 120));
    }

    @Test
    public void doubleTapAsksBeforeRemovingTheSelectedItem() {
        float cx = editor.drawingView.getWidth() / 2f, cy = editor.drawingView.getHeight() / 2f;
        // A double tap on an empty canvas opens no dialog.
        assertNull(doubleTap(cx, cy));
        pickSticker(0);
        // The first sticker is moved away so the second, placed at the centre, does not overlap
        // it.
        gesture(cx, cy, cx - 60, cy - 80, cx - 90, cy - 120, cx - 90, cy - 120);
        pickSticker(1);
        int first = pixel(cx - 90, cy - 120), second = pixel(cx, cy);
        Dialog ask = doubleTap(cx - 90, cy - 120);
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.txtNo).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertEquals(2, StickerState.count);
        // Answering no keeps the item and its pixels.
        assertEquals(first, pixel(cx - 90, cy - 120));
        ask = doubleTap(cx - 90, cy - 120);
        ask.findViewById(R.id.txtYes).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertEquals(1, StickerState.count);
        assertEquals(0, pixel(cx - 90, cy - 120));
        // Only the double-tapped item is removed; the other stays where it was.
        assertEquals(second, pixel(cx, cy));
    }
}
