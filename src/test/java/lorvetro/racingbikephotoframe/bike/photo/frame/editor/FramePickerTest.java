/*
 * Robolectric tests that drive the frame picker through real clicks. Setup opens the home screen
 * with storage granted, presses start, and builds the picker from the intent that click produced.
 * Each test follows the app's own navigation by passing the intent returned from click into
 * buildActivity. assertPage checks both the pager's current index and which frame drawable the
 * page in view actually shows.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FramePickerTest {
    private Act_Select_Frame picker;

    @Before
    public void openFromHomeStart() {
        // Static and kept between tests in this JVM: start from a known frame.
        AppState.frameBackgroundIndex = 0;
        // Granted before the start click, because without this permission the home screen requests
        // it instead of opening the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Act_Slash home = Robolectric.buildActivity(Act_Slash.class).setup().get();
        // Building from the click's intent gives the picker whatever extras the home screen put on
        // it.
        picker = Robolectric.buildActivity(Act_Select_Frame.class, click(home, R.id.btnStart)).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets the pager's smooth scroll run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Takes the next started intent not yet read from the shadow, or null when the click
        // started nothing. The stepping calls ignore this result.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The frame on the page in view once the pager is drawn (drawing the screen moves its scroll on). */
    private static int shownFrame(ViewPager pager) {
        View screen = pager.getRootView();
        // The bitmap is a throwaway target sized to the whole screen; only the side effect on the
        // pager's scroll matters.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page is in view when its left edge equals the scroll offset. For example, with 480
            // px pages, page 2 sits at left 960 when scrollX is 960.
            if (page.getLeft() == pager.getScrollX()) {
                // Pages are assumed to be ImageViews, and the drawable's source resource id is
                // what gets compared with AppState.frameBackgrounds.
                return shadowOf(((ImageView) page).getDrawable()).getCreatedFromResId();
            }
        }
        // Fails rather than guessing when the scroll stops between pages.
        throw new AssertionError("no page in view");
    }

    private void assertPage(int index) {
        assertEquals(index, picker.mPager.getCurrentItem());
        assertEquals(AppState.frameBackgrounds[index], shownFrame(picker.mPager));
    }

    @Test
    public void nextAndPreviousStepAndWrapAround() {
        // From index 0, previous must wrap to this index, and next from here must wrap back to 0.
        int last = AppState.frameBackgrounds.length - 1;
        assertPage(0);
        click(picker, R.id.btnNext);
        assertPage(1);
        click(picker, R.id.btnPrevious);
        assertPage(0);
        click(picker, R.id.btnPrevious);
        assertPage(last);
        click(picker, R.id.btnNext);
        assertPage(0);
    }

    @Test
    public void choosingTheThirdPageOpensTheEditorWithFrameThree() {
        click(picker, R.id.btnNext);
        click(picker, R.id.btnNext);
        assertPage(2);
        // Page 2 is chosen after two next clicks from 0. Select both opens the editor and finishes
        // the picker.
        Intent open = click(picker, R.id.btnSelect);
        assertEquals(Act_Photo_Frame.class.getName(), open.getComponent().getClassName());
        assertTrue(picker.isFinishing());

        Act_Photo_Frame editor = Robolectric.buildActivity(Act_Photo_Frame.class, open).setup().get();
        View main = editor.findViewById(R.id.imageViewMain);
        // Confirms the premise that index 2 holds frame_3 before checking what the editor shows.
        assertEquals(R.drawable.frame_3, AppState.frameBackgrounds[2]);
        assertEquals(R.drawable.frame_3, shadowOf(main.getBackground()).getCreatedFromResId());
    }

    @Test
    public void editorBackReturnsToThePicker() {
        // No stepping happens here, so the chosen frame is the one at index 0.
        Act_Photo_Frame editor = Robolectric.buildActivity(Act_Photo_Frame.class,
                click(picker, R.id.btnSelect)).setup().get();
        Intent back = click(editor, R.id.imgBack);
        assertEquals(Act_Select_Frame.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(editor.isFinishing());
        Act_Select_Frame again = Robolectric.buildActivity(Act_Select_Frame.class, back).setup().get();
        assertFalse(again.isFinishing());
        // The choice was page 0, so the reopened picker is expected on page 0.
        assertEquals(0, again.mPager.getCurrentItem());
    }
}
