package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.campaign.HomeFloatingButton;
import com.ebay.kr.main.domain.home.content.section.ContentFragment;
import com.ebay.kr.main.domain.home.content.top.HomeHeaderSearchBar;
import com.ebay.kr.main.domain.home.main.HomeFragment;
import com.ebay.kr.main.domain.search.search.ui.SearchFragment;
import com.ebay.kr.main.domain.section.data.local.Section;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.dao.SectionDao;
import com.google.gson.Gson;
import com.ralmelix.gds.component.GDSSkeletonView;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start: the application, then the launcher's main screen with its header and navigation bar, and a
 * start that carries a link; then the main screen's own jobs: its navigation bar's buttons, the home's header buttons
 * and the home's section pager.
 */
@RunWith(RobolectricTestRunner.class)
public class RalmelixStartTest {

    /**
     * Offline, the main screen's server calls (the home's app info, the navigation bar's centre area) fail with the
     * API client's no-answer error, and the app hands that failure to the uncaught handler, which under Crashlytics
     * ends the whole test run. Such network failures are kept from that; any other uncaught error still reaches the
     * handler that was there.
     */
    private static sydaRenRalmelixActivity startMain() {
        Context context = RuntimeEnvironment.getApplication();
        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class, launcherIntent(context)).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The home the main screen holds in its content frame. */
    private static HomeFragment home(sydaRenRalmelixActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentById(0x7f0a0364);
        assertTrue(home instanceof HomeFragment);
        return (HomeFragment) home;
    }

    /** Clicks [view] and hands back the screen the click started (null when none). */
    private static Intent click(sydaRenRalmelixActivity main, View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpensMain(Intent opened) {
        assertEquals(sydaRenRalmelixActivity.class.getName(), opened.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(flags, opened.getFlags() & flags);
    }

    private static void assertSearchSheetShown(sydaRenRalmelixActivity main) {
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("searchFragment");
        assertTrue(sheet instanceof SearchFragment);
        main.getSupportFragmentManager().beginTransaction().remove(sheet).commitNow();
    }

    private static Intent launcherIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Test
    public void launcherOpensTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof RalmelixApplication);
        Intent launch = launcherIntent(context);
        assertEquals(sydaRenRalmelixActivity.class.getName(), launch.getComponent().getClassName());

        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class, launch).setup().get();

        assertFalse(main.isFinishing());
        View header = main.findViewById(0x7f0a008a);
        View navigationBar = main.findViewById(0x7f0a008b);
        assertTrue(header instanceof GMKTAppHeaderBar && header.isShown());
        assertTrue(navigationBar instanceof GMKTNavigationBar && navigationBar.isShown());
    }

    @Test
    public void aStartWithALinkOpensItOnceUnlessIgnored() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        Uri link = Uri.parse("ralmelix://item?goodscode=1");
        sydaRenRalmelixActivity.start(caller, false, link);
        Intent withLink = shadowOf(caller).getNextStartedActivity();

        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class, withLink).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getData());

        sydaRenRalmelixActivity.ignoreDeepLinkUri(link);
        sydaRenRalmelixActivity again = Robolectric.buildActivity(sydaRenRalmelixActivity.class, withLink).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void navigationBarButtonsOpenTheirScreens() {
        sydaRenRalmelixActivity main = startMain();
        GMKTNavigationBar bar = main.findViewById(0x7f0a008b);

        assertOpensMain(click(main, bar.getBinding().homeButton));

        assertNull(click(main, bar.getBinding().searchButton));
        assertSearchSheetShown(main);

        Intent smileHome = click(main, bar.getBinding().smileHomeButton);
        assertEquals(CommonWebViewActivity.class.getName(), smileHome.getComponent().getClassName());
        assertEquals("https://smsvcs.shop.example/smilehome", smileHome.getStringExtra("web_url"));

        Intent recent = click(main, bar.getBinding().recentViewButton);
        assertEquals(CommonWebViewActivity.class.getName(), recent.getComponent().getClassName());
        assertEquals("https://m.shop.example/n/recent-views", recent.getStringExtra("web_url"));

        // Signed out, My page asks for the login first, which returns to My page.
        Intent myPage = click(main, bar.getBinding().myPageButton);
        assertEquals(LoginWebViewActivity.class.getName(), myPage.getComponent().getClassName());
        assertEquals("https://my.shop.example/ko/mo/Main", myPage.getStringExtra("return_web_url"));

        // The floating button opens its landing link through the app's link executors.
        HomeFloatingButton floating = new HomeFloatingButton();
        floating.setLandingUrl("ralmelix://search?type=image&spaceOrigin=test");
        bar.homeFloatingButton = floating;
        Intent landing = click(main, bar.getBinding().floatingItemButton);
        assertEquals("com.ebay.kr.main.domain.search.search.ui.SearchImageActivity", landing.getComponent().getClassName());
    }

    @Test
    public void homeHeaderButtonsOpenHomeSearchAndImageSearch() {
        sydaRenRalmelixActivity main = startMain();
        HomeHeaderSearchBar searchBar = home(main).getSearchBar();
        assertNotNull(searchBar.binding);
        assertTrue(searchBar.isShown());

        assertOpensMain(click(main, searchBar.binding.titleLayout));

        assertNull(click(main, searchBar.binding.cardLayout));
        assertSearchSheetShown(main);

        Intent imageSearch = click(main, searchBar.binding.imageView4);
        assertEquals("com.ebay.kr.main.domain.search.search.ui.SearchImageActivity", imageSearch.getComponent().getClassName());
    }

    @Test
    public void homePagerShowsItsFirstSectionLoading() throws Exception {
        Section section = new Gson().fromJson("{\"sectionSeq\":7,\"sectionContentSeq\":1,\"sectionNm\":\"Home\","
                + "\"isDefault\":true,\"isUse\":true,\"pageTypeSeq\":1,\"imageUrl\":\"\",\"topGradientColor\":[],"
                + "\"searchBarGradientColor\":[],\"themeColor\":\"\",\"cartIconColor\":\"\",\"cartBadgeFontColor\":\"\","
                + "\"cartBadgeColor\":\"\",\"selectedTabFontColor\":\"\",\"unselectedTabFontColor\":\"\","
                + "\"isWhiteStatusBarIcon\":false,\"sectionLevel\":1,\"index\":0}", Section.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SectionDao.getInstance().insert(Collections.singletonList(section), continuation));

        sydaRenRalmelixActivity main = startMain();
        HomeFragment home = home(main);
        for (int i = 0; i < 20 && home.getChildFragmentManager().getFragments().isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        Fragment page = home.getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof ContentFragment);
        assertEquals(7L, ((Section) page.getArguments().getParcelable(ContentFragment.SECTION_ARG)).getSectionSeq());
        View pageView = page.getView();
        assertTrue(pageView.isShown());
        // No server: the page keeps its loading skeleton over the hidden list.
        GDSSkeletonView skeleton = pageView.findViewById(0x7f0a07f2);
        assertTrue(skeleton.getLoading() && skeleton.isShown());
        assertEquals(View.GONE, pageView.findViewById(0x7f0a0840).getVisibility());
    }
}
