/*
 * Boots the main activity from the launch intent with one home section stored, gets past the
 * splash, and takes the home fragment's first page. The page is then detached and attached again
 * in its child fragment manager. This destroys and recreates its view while the fragment instance
 * stays. The test checks that the new view has a list holding the same layout manager object as
 * before.
 */
package com.ebay.kr.main.domain.home.content.section;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.main.domain.home.main.HomeFragment;
import com.ebay.kr.main.domain.section.data.local.Section;
import com.ebay.kr.ralmelix.dao.SectionDao;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.google.gson.Gson;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A home page whose view is destroyed and made again (back stack, pager) gets its list back. */
@RunWith(RobolectricTestRunner.class)
public class ContentFragmentViewTest {

    private interface Check {
        boolean done();
    }

    /**
     * Polls up to 50 times, 100 ms apart, running the main looper each round. It returns quietly
     * on timeout, so the following cast or assertion is what reports a failure.
     */
    private static void waitFor(Check check) throws InterruptedException {
        for (int i = 0; i < 50 && !check.done(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void pageViewIsMadeAgainAfterItWasDestroyed() throws Exception {
        // One section marked default and in use, with sequence 7 and index 0, parsed from JSON by
        // Gson.
        Section section = new Gson().fromJson("{\"sectionSeq\":7,\"sectionContentSeq\":1,\"sectionNm\":\"Home\","
                + "\"isDefault\":true,\"isUse\":true,\"pageTypeSeq\":1,\"imageUrl\":\"\",\"topGradientColor\":[],"
                + "\"searchBarGradientColor\":[],\"themeColor\":\"\",\"cartIconColor\":\"\",\"cartBadgeFontColor\":\"\","
                + "\"cartBadgeColor\":\"\",\"selectedTabFontColor\":\"\",\"unselectedTabFontColor\":\"\","
                + "\"isWhiteStatusBarIcon\":false,\"sectionLevel\":1,\"index\":0}", Section.class);
        // runBlocking lets Java call the suspend insert and wait for it, so the section is stored
        // before the activity starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SectionDao.getInstance().insert(Collections.singletonList(section), continuation));
        Context context = RuntimeEnvironment.getApplication();
        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        testsupport.Splash.getPast(main);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(0x7f0a0364);
        waitFor(() -> !home.getChildFragmentManager().getFragments().isEmpty());
        ContentFragment page = (ContentFragment) home.getChildFragmentManager().getFragments().get(0);
        // Kept so it can be compared by identity after the view is recreated.
        RecyclerView.LayoutManager layoutManager = page.recyclerView.getLayoutManager();

        // The page's view goes away while the page itself stays, then is made again.
        FragmentManager pages = home.getChildFragmentManager();
        // commitNow applies each transaction at once, so detach and then attach both finish before
        // the looper is idled.
        pages.beginTransaction().detach(page).commitNow();
        pages.beginTransaction().attach(page).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView list = page.recyclerView;
        assertNotNull(list);
        assertSame(layoutManager, list.getLayoutManager());
    }
}
