/*
 * Drives the side menu the way the app does. A bare GMKTBaseActivity subclass calls
 * startMenuDrawer, and the test builds MenuDrawerActivity from the intent that call started. One
 * test waits for a category label, then taps the login and close buttons by their shown text. It
 * checks which screen starts and that the menu finishes. The other test checks, for both
 * directions, that each animation id passed in the intent or as a pending transition loads as an
 * animation.
 */
package com.ebay.kr.gmarketui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.animation.AnimationUtils;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;
import testsupport.ShownTexts;

/** The side menu screen: it lists the catalogue's categories; its login button opens the login screen, its close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class MenuDrawerActivityTest {

    /** A screen of the app the menu is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void menuOpensLoginAndClosesWithItsCloseButton() throws InterruptedException {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        MenuDrawerActivity.startMenuDrawer(caller, true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        MenuDrawerActivity menu = Robolectric.buildActivity(MenuDrawerActivity.class, intent).setup().get();
        // The result of waitFor is asserted, so a list that never shows fails here rather than at
        // a later tap.
        assertTrue(ShownTexts.waitFor(menu, "Kitchen"));

        Finger.tap("로그인");
        // getNextStartedActivity also takes that intent off the queue, so the peek below sees only
        // a second start.
        assertEquals(LoginWebViewActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertNull("the login screen opens once", shadowOf(menu).peekNextStartedActivity());

        Finger.tap("닫기");
        assertTrue(menu.isFinishing());
    }

    @Test
    public void menuOpensAndClosesWithAnimationsEitherWay() {
        // Runs the same checks with leftToRight true and then false. Each run uses a fresh caller,
        // so the started intent and pending transition belong to that run alone.
        for (boolean leftToRight : new boolean[] {true, false}) {
            Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
            MenuDrawerActivity.startMenuDrawer(caller, leftToRight);
            Intent intent = shadowOf(caller).getNextStartedActivity();
            // A missing extra falls back to 0, which is no resource, so loading it in assertAnim
            // throws.
            assertAnim(caller, intent.getIntExtra("BaseFragmentActivity.EXTRA_ANIM_IN", 0));
            assertAnim(caller, intent.getIntExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", 0));
            assertAnim(caller, shadowOf(caller).getPendingTransitionEnterAnimationResourceId());
            assertAnim(caller, shadowOf(caller).getPendingTransitionExitAnimationResourceId());
        }
    }

    /** Loads the id as an animation, as the window does for a transition; a resource of another kind throws. */
    private static void assertAnim(Context context, int id) {
        assertNotNull(AnimationUtils.loadAnimation(context, id));
    }
}
