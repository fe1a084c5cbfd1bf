package com.ebay.kr.smiledelivery.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.smiledelivery.home.fragment.WelmeTecCornerHomeFragment;
import com.ebay.kr.vip.data.VipInfo;
import com.ebay.kr.vip.presentation.VipActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Finger;
import testsupport.ShownTexts;
import testsupport.UncaughtExceptionsListener;

/**
 * The smile delivery home screen: started from another screen, its corner home lists the shop server stand-in's
 * smile delivery items with their prices, and no other item, no longer under its loading layout; a tapped item's
 * row opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class WelmeTecHomeActivityTest {

    /** A screen of the app the home is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void homeShowsTheSmileDeliveryItems() throws InterruptedException {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        WelmeTecHomeActivity.Companion.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        WelmeTecHomeActivity home = Robolectric.buildActivity(WelmeTecHomeActivity.class, intent).setup().get();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof WelmeTecCornerHomeFragment);
        assertTrue(ShownTexts.waitFor(home, "Cast iron pan 26cm"));
        assertTrue(ShownTexts.shows(home, "38,900"));
        assertFalse(ShownTexts.shows(home, "Kids backpack mini"));

        // The rows in, the white loading layout over them has faded out and their list has faded in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(home.findViewById(R.id.layout_loading).isShown());
        View rows = home.findViewById(R.id.id_7f0a0973);
        assertTrue(rows.isShown() && rows.getAlpha() == 1f);
    }

    @Test
    public void aTappedItemOpensItsPage() throws Exception {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        WelmeTecHomeActivity.Companion.start(caller);
        WelmeTecHomeActivity home = Robolectric.buildActivity(WelmeTecHomeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        assertTrue(ShownTexts.waitFor(home, "Cast iron pan 26cm"));

        // The urgent notice over the home closed, a finger's tap on the item's row opens its page.
        Finger.tap("닫기");
        Finger.tap("Cast iron pan 26cm");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("2001000004", ((VipInfo) page.getBundleExtra("VIP_INFO").getParcelable("VIP_INFO")).getGoodsCode());
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }

    @Test
    public void cornerHomeWhoseViewIsMadeAnewListsItsItemsAgain() throws Exception {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        WelmeTecHomeActivity.Companion.start(caller);
        WelmeTecHomeActivity home = Robolectric.buildActivity(WelmeTecHomeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        assertTrue(ShownTexts.waitFor(home, "Cast iron pan 26cm"));

        // The corner home's view is destroyed and made again while the fragment stays, as on a return from the back
        // stack: the new view lists the items again.
        FragmentManager fragments = home.getSupportFragmentManager();
        Fragment corner = fragments.findFragmentById(R.id.fragment_container);
        fragments.beginTransaction().detach(corner).commitNow();
        assertFalse(ShownTexts.shows(home, "Cast iron pan 26cm"));
        fragments.beginTransaction().attach(corner).commitNow();

        assertTrue(ShownTexts.waitFor(home, "Cast iron pan 26cm"));
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }
}
