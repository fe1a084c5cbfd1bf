package com.ralmelix.elbenix.im.profile;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import com.ralmelix.elbenix.im.ScreenTexts;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testsupport.Finger;

/**
 * The chat partner's profile (seller): it shows the seller's shop (the messaging stand-in's) and offers blocking the
 * chat; the switch beside 차단하기, confirmed in its dialog, blocks the seller, and the profile opened again shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerProfileActivityTest {

    @Test
    public void offersBlockingTheChat() throws Exception {
        SellerProfileActivity screen = open();
        List<String> texts = ScreenTexts.of(screen);
        assertTrue(texts.toString(), texts.contains("차단하기") && texts.contains("Hanbit Store") && !blocked(screen));

        // The block state loads right after the profile; the switch takes no tap before, so it is tapped until it asks.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++, Thread.sleep(50)) {
            tapSwitch(screen);
        }
        Finger.tap("차단하기");
        for (int i = 0; i < 100 && !ScreenTexts.of(screen).contains("차단을 설정하였습니다."); i++) Thread.sleep(50);
        assertTrue(ScreenTexts.of(screen).toString(), ScreenTexts.of(screen).contains("차단을 설정하였습니다.") && blocked(screen));

        SellerProfileActivity again = open();
        for (int i = 0; i < 100 && !blocked(again); i++) Thread.sleep(50);
        assertTrue("the profile opened again shows the seller blocked", blocked(again));
        assertTrue(testsupport.UncaughtExceptionsListener.reported().toString(), testsupport.UncaughtExceptionsListener.reported().isEmpty());
    }

    private static SellerProfileActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerProfileActivity.class)
                .putExtra("peerId", "30001")
                .putExtra("title", "행복상점")
                .putExtra("conversationId", "c1");
        SellerProfileActivity screen = Robolectric.buildActivity(SellerProfileActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && !ScreenTexts.of(screen).contains("Hanbit Store"); i++) Thread.sleep(50);
        return screen;
    }

    /** Whether the screen's switch shows on (the block switch, the screen's only one). */
    private static boolean blocked(SellerProfileActivity screen) {
        ScreenTexts.of(screen);
        SemanticsNode node = findSwitch(root(screen.getWindow().getDecorView()));
        return node != null && node.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()) == ToggleableState.On;
    }

    /** Taps the switch beside 차단하기 (it shows no word of its own) as a finger does, at the middle of its place. */
    private static void tapSwitch(SellerProfileActivity screen) {
        View window = screen.getWindow().getDecorView();
        Rect place = findSwitch(root(window)).getBoundsInWindow();
        Finger.tapAt(window, (place.getLeft() + place.getRight()) / 2, (place.getTop() + place.getBottom()) / 2);
    }

    private static SemanticsNode root(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode root = root(((ViewGroup) view).getChildAt(i));
            if (root != null) return root;
        }
        return null;
    }

    /** The first switch (a node with a toggle state) at or under [node]. */
    private static SemanticsNode findSwitch(SemanticsNode node) {
        boolean hit = node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState());
        for (int i = 0; !hit && i < node.getChildren().size(); i++) {
            SemanticsNode found = findSwitch(node.getChildren().get(i));
            if (found != null) return found;
        }
        return hit ? node : null;
    }
}
