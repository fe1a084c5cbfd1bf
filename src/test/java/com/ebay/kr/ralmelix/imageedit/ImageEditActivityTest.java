/*
 * Each test builds the editor in Robolectric with the same extra and flag the question form sends,
 * taps its buttons through the Finger helper, and then reads the dialog, toast and finishing state
 * that Robolectric records; no state carries from one test to the next.
 */
package com.ebay.kr.ralmelix.imageedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.Finger;

/** The photo editor: it will not complete without a photo, and the back button leaves only when pressed twice. */
@RunWith(RobolectricTestRunner.class)
public class ImageEditActivityTest {

    /** Opens the editor as the question form does. */
    private static ImageEditActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class);
        intent.putExtra("FROM", "문의");
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // setup() takes the activity through create, start and resume, so its buttons are laid out
        // and can be tapped as soon as this returns.
        return Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
    }

    @Test
    public void completeWithoutAPhotoAsksForOne() {
        ImageEditActivity editor = open();

        Finger.tap(editor.findViewById(R.id.complete_button));

        // getLatestDialog returns whichever dialog was shown last, so this reads the alert that
        // the complete tap raised.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("완료하시려면 사진을 추가해주세요.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The alert has to leave the editor open, because isFinishing stays false until finish()
        // is called.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void backButtonLeavesOnTheSecondPress() {
        ImageEditActivity editor = open();

        Finger.tap(editor.findViewById(R.id.title_back_button));
        assertEquals("한번 더 뒤로가기를 누르면 편집을 종료합니다.", ShadowToast.getTextOfLatestToast());
        // The first press only shows the toast; the second tap is the one that calls finish, so
        // the order of the two taps matters.
        assertFalse(editor.isFinishing());

        Finger.tap(editor.findViewById(R.id.title_back_button));
        assertTrue(editor.isFinishing());
    }
}
