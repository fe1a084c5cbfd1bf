/*
 * Opens the overlay chat screen with the extras an overlay open carries: isOpenOverlay set and
 * imSheetDepth 1. It then checks that the screen reports modal mode and still shows the partner's
 * name from the title extra.
 */
package com.ralmelix.elbenix.im.message.detail;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ralmelix.elbenix.im.ScreenTexts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The overlay chat: opened as an overlay sheet (its window translucent from the start), it shows the chat in sheet mode. */
@RunWith(RobolectricTestRunner.class)
public class OverlayMessageDetailActivityTest {

    @Test
    public void opensTheChatAsAnOverlaySheet() {
        // The conversation extras match the ones the plain chat screen is opened with.
        // isOpenOverlay and imSheetDepth are the extras that mark the overlay open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayMessageDetailActivity.class)
                .putExtra("conversationId", "c1")
                .putExtra("title", "행복상점")
                .putExtra("peerId", "s1")
                .putExtra("conversationType", "1")
                .putExtra("isOpenOverlay", true)
                .putExtra("imSheetDepth", 1);

        OverlayMessageDetailActivity screen = Robolectric.buildActivity(OverlayMessageDetailActivity.class, intent).setup().get();

        // Modal mode is the sheet presentation the screen takes when opened as an overlay.
        assertTrue(screen.isModalMode());
        assertTrue(ScreenTexts.of(screen).contains("행복상점"));
    }
}
