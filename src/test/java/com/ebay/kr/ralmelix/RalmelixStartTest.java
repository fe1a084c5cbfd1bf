package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.ebay.kr.main.domain.home.content.section.ContentFragment;
import com.ebay.kr.main.domain.home.content.top.HomeHeaderSearchBar;
import com.ebay.kr.main.domain.home.main.HomeFragment;
import com.ebay.kr.main.domain.search.search.ui.SearchFragment;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import app.home.ContentModuleData;
import app.home.model2.ItemComponentModelV2;
import app.home.model2.SectionRefreshListItem;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ralmelix.gds.component.GDSSkeletonView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;
import testsupport.Splash;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.UncaughtExceptionsListener;

/**
 * The program's start: the application, then the launcher's main screen with its header and navigation bar, and a
 * start that carries a link; then the main screen's own jobs: its navigation bar's buttons, the home's header buttons
 * and the home's section pages, filled from the shop server stand-in; the launcher's start shows its splash (and, on a
 * first start, the notification permission notice) over the home, an in-app start none.
 */
@RunWith(RobolectricTestRunner.class)
public class RalmelixStartTest {

    /** The main screen as the launcher starts it, past its splash as a user gets past it, its first requests sent. */
    private static sydaRenRalmelixActivity startMain() {
        sydaRenRalmelixActivity main = launcherStart();
        Splash.getPast(main);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The main screen as the launcher starts it: its splash over the home. */
    private static sydaRenRalmelixActivity launcherStart() {
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(sydaRenRalmelixActivity.class, launcherIntent(context)).setup().get();
    }

    /** Each test's start is a first start: the preferences' store outlives a test. */
    @Before
    public void firstStart() {
        PrefsStore.getPrefs().edit().remove("IS_CHECK_PERMISSION").commit();
    }

    /** The home the main screen holds in its content frame. */
    private static HomeFragment home(sydaRenRalmelixActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentById(0x7f0a0364);
        assertTrue(home instanceof HomeFragment);
        return (HomeFragment) home;
    }

    /**
     * Taps the middle of the view in [root] that shows [word] (its text or content description), once it shows with a
     * size, as a finger would; hands back the screen the tap started.
     */
    private static Intent tap(sydaRenRalmelixActivity main, View root, String word) {
        View view = showing(root, word);
        assertTrue(word, view != null);
        Finger.tap(view);
        return shadowOf(main).getNextStartedActivity();
    }

    private static View showing(View view, String word) {
        if (word.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && word.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = showing(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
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
    public void launcherOpensTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof RalmelixApplication);
        Intent launch = launcherIntent(context);
        assertEquals(sydaRenRalmelixActivity.class.getName(), launch.getComponent().getClassName());

        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class, launch).setup().get();
        Splash.getPast(main);

        assertFalse(main.isFinishing());
        View header = main.findViewById(0x7f0a008a);
        View navigationBar = main.findViewById(0x7f0a008b);
        assertTrue(header instanceof GMKTAppHeaderBar && header.isShown());
        assertTrue(navigationBar instanceof GMKTNavigationBar && navigationBar.isShown());

        // Once the start's requests are answered (the home's first section page shows its items), no thread has died.
        loadedPage(home(main), 1);
        List<Throwable> reported = UncaughtExceptionsListener.reported();
        assertTrue(reported.toString(), reported.isEmpty());
    }

    @Test
    public void aStartWithALinkOpensItOnceUnlessIgnored() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        Uri link = Uri.parse("ralmelix://lorriza");
        sydaRenRalmelixActivity.start(caller, false, link);
        Intent withLink = shadowOf(caller).getNextStartedActivity();

        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class, withLink).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());

        sydaRenRalmelixActivity.ignoreDeepLinkUri(link);
        sydaRenRalmelixActivity again = Robolectric.buildActivity(sydaRenRalmelixActivity.class, withLink).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void navigationBarButtonsOpenTheirScreens() {
        sydaRenRalmelixActivity main = startMain();
        GMKTNavigationBar bar = main.findViewById(0x7f0a008b);

        assertOpensMain(tap(main, bar, "홈"));

        assertNull(tap(main, bar, "검색"));
        assertSearchSheetShown(main);

        Intent smileHome = tap(main, bar, "스마일홈");
        assertEquals(CommonWebViewActivity.class.getName(), smileHome.getComponent().getClassName());
        assertEquals("https://smsvcs.shop.example/smilehome", smileHome.getStringExtra("web_url"));

        Intent recent = tap(main, bar, "최근 본 상품");
        assertEquals(CommonWebViewActivity.class.getName(), recent.getComponent().getClassName());
        assertEquals("https://m.shop.example/n/recent-views", recent.getStringExtra("web_url"));

        // Signed out, My page asks for the login first, which returns to My page.
        Intent myPage = tap(main, bar, "마이페이지");
        assertEquals(LoginWebViewActivity.class.getName(), myPage.getComponent().getClassName());
        assertEquals("https://my.shop.example/ko/mo/Main", myPage.getStringExtra("return_web_url"));

        // The stand-in's app info names the floating button (its text, its item's page): it shows over the bar and opens the page.
        View floating = bar.getBinding().floatingItemButton;
        for (int i = 0; i < 200 && !floating.isShown(); i++) {
            ShadowLooper.idleMainLooper();
            java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
        }
        assertTrue(floating.isShown() && floating.getWidth() > 0);
        assertEquals("Pan of the week", bar.getBinding().ivFloatingBackground.getContentDescription());
        Intent landing = tap(main, bar, "Pan of the week");
        assertEquals("com.ebay.kr.vip.presentation.VipActivity", landing.getComponent().getClassName());
    }

    @Test
    public void homeHeaderButtonsOpenHomeSearchAndImageSearch() {
        sydaRenRalmelixActivity main = startMain();
        HomeHeaderSearchBar searchBar = home(main).getSearchBar();
        assertNotNull(searchBar.binding);
        assertTrue(searchBar.isShown());

        assertOpensMain(tap(main, searchBar, "홈으로 가기"));

        assertNull(tap(main, searchBar, "검색어 입력"));
        assertSearchSheetShown(main);

        Intent imageSearch = tap(main, searchBar, "이미지 검색");
        assertEquals("com.ebay.kr.main.domain.search.search.ui.SearchImageActivity", imageSearch.getComponent().getClassName());
    }

    @Test
    public void homeSearchBarShowsTheWelcomeAreasWords() throws Exception {
        sydaRenRalmelixActivity main = startMain();
        // Past the splash: as frames pass, the bar shows the stand-in's welcome area (the catalogue's category names).
        Finger.tap(welcomeWord(main));
        assertSearchSheetShown(main);
    }

    /** The word the home's search bar shows once frames pass: one of the welcome area's (the catalogue's category names). */
    private static String welcomeWord(sydaRenRalmelixActivity main) throws InterruptedException {
        HomeHeaderSearchBar searchBar = home(main).getSearchBar();
        List<String> words = Arrays.asList("Bags", "Kitchen", "Stationery");
        for (int i = 0; i < 200 && !words.contains(String.valueOf(searchBar.binding.rollingText.getText())); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        String word = String.valueOf(searchBar.binding.rollingText.getText());
        assertTrue(word, words.contains(word));
        return word;
    }

    @Test
    public void aFirstStartShowsTheSplashThenTheNoticeWhoseButtonAsksForTheNotificationPermission() throws Exception {
        sydaRenRalmelixActivity main = launcherStart();
        View splash = main.findViewById(0x7f0a080b);
        View button = splash.findViewById(R.id.its_button);

        // The splash covers the home: a finger on the search bar's place meets the splash, no search sheet opens.
        assertTrue(splash.isShown());
        Finger.tap(showing(home(main).getSearchBar(), "검색어 입력"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("searchFragment"));

        // After its time, the first start's notice shows; its button stores the flag and asks for the permission.
        for (int i = 0; i < 50 && !button.isShown(); i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS); // the finger's release timed the splash again: on the notice too
        Finger.tap(button);
        assertTrue(PrefsStore.getPrefs().getBoolean("IS_CHECK_PERMISSION", false));
        assertTrue(splash.isShown());
        Splash.allowAskedPermissions(main);
        assertEquals(PackageManager.PERMISSION_GRANTED, main.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS));

        // Once answered, the splash is gone and the home's search bar shows its words.
        assertFalse(splash.isShown());
        welcomeWord(main);
    }

    @Test
    public void aLaterStartShowsNoNoticeAndItsSplashGoesAfterItsTime() {
        // The first start stores the flag (its notice answered). The later start's splash shows no notice: it goes once
        // its 1.5 s are over (counted by the wall clock from the start, so within 2 s of the looper's clock). Its frames
        // come a frame's time apart as the clock moves, as a display's do (unpaused, each frame moved the clock itself, so
        // the fade-in ended within the start, and a machine slow enough to spend the 1.5 s there ended the splash unseen).
        Splash.getPast(launcherStart());
        ShadowChoreographer.setPaused(true);
        View splash = launcherStart().findViewById(0x7f0a080b);
        assertTrue(splash.isShown());
        for (int frame = 0; frame < 140; frame++) ShadowLooper.idleMainLooper(15, TimeUnit.MILLISECONDS);
        assertFalse(splash.isShown());
    }

    @Test
    public void anInAppStartShowsNoSplash() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        sydaRenRalmelixActivity.start(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();

        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class, started).setup().get();
        assertFalse(main.findViewById(0x7f0a080b).isShown());
    }

    /** The home's page of [sectionSeq] once its list holds rows (the pager makes the pages of the tabs it shows). */
    private static ContentFragment loadedPage(HomeFragment home, long sectionSeq) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
                if (fragment instanceof ContentFragment && ((ContentFragment) fragment).getItemId() == sectionSeq
                        && ((ContentFragment) fragment).getPagingViewModel().getItemCount() > 0) {
                    return (ContentFragment) fragment;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the page of section " + sectionSeq + " shows no rows");
    }

    @Test
    public void homeShowsTheFirstSectionsItems() throws Exception {
        sydaRenRalmelixActivity main = startMain();
        ContentFragment page = loadedPage(home(main), 1);

        // The stand-in's first section (catalogue.json): its items as the list module's cards, the skeleton gone.
        GDSSkeletonView skeleton = page.getView().findViewById(0x7f0a07f2);
        assertFalse(skeleton.getLoading());
        ContentModuleData module = (ContentModuleData) page.getPagingViewModel().snapshot().get(0);
        List<String> cards = new ArrayList<>();
        for (Object card : module.tabList.getTab(0).getComponents()) {
            ItemComponentModelV2 item = (ItemComponentModelV2) card;
            cards.add(item.getItemName() + " " + item.getItemPrice().getPriceText().getText());
        }
        assertEquals(Arrays.asList("City backpack slim 32,000", "Canvas tote bag 12,500", "Cast iron pan 26cm 38,900",
                "Dot grid notebook 6,500", "Gel pen set of 12 8,200"), cards);
    }

    @Test
    public void aTappedSectionCardOpensItsItem() throws Exception {
        sydaRenRalmelixActivity main = startMain();
        loadedPage(home(main), 1);

        // The first section's first card, where it shows on the phone-sized screen: a finger's tap opens its item.
        Finger.tap("City backpack slim");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ebay.kr.vip.presentation.VipActivity", opened.getComponent().getClassName());
        assertEquals("2001000002", ((com.ebay.kr.vip.data.VipInfo) opened.getBundleExtra("VIP_INFO").getParcelable("VIP_INFO")).getGoodsCode());
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }

    @Test
    public void aSectionWithoutItemsOffersToLoadItAgain() throws Exception {
        sydaRenRalmelixActivity main = startMain();
        HomeFragment home = home(main);
        loadedPage(home, 1);

        home.getBinding().loopPager.selectPosition(2);
        ContentFragment page = loadedPage(home, 3);

        // The third section has no items: its page shows the page's own refresh prompt.
        assertTrue(page.getPagingViewModel().snapshot().get(0) instanceof SectionRefreshListItem);
        assertTrue(shows(page.getView(), "새로 고침을 눌러 다시 불러와 주세요."));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
