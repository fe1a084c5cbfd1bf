package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.home.ContentModuleData;
import app.home.model2.ItemComponentModelV2;
import app.home.model2.SectionRefreshListItem;
import com.ebay.kr.main.domain.home.content.section.ContentFragment;
import com.ebay.kr.main.domain.home.main.HomeFragment;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity;
import com.ebay.kr.main.domain.search.search.ui.SearchFragment;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.vip.data.VipInfo;
import com.ebay.kr.vip.presentation.VipActivity;
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.LongFunction;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;
import testsupport.ShownTexts;
import testsupport.Splash;

/**
 * The ways in from the start on a phone of 360 by 740 dp, by finger: each control a way taps shows with a size,
 * lies inside its window, and takes the finger's touch (no other control covers its middle).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneWalkTest {

    @Before
    public void firstStart() {
        PrefsStore.getPrefs().edit().remove("IS_CHECK_PERMISSION").commit();
    }

    /** The main screen as the launcher starts it, past its splash (and the first start's notice) by finger. */
    private static sydaRenRalmelixActivity startMain() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        Splash.getPast(main);
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void mainScreenHeaderAndNavigationBar() throws Exception {
        sydaRenRalmelixActivity main = startMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(0x7f0a0364);
        Runnable searchSheetShown = () -> {
            androidx.fragment.app.Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("searchFragment");
            assertTrue(sheet instanceof SearchFragment);
            main.getSupportFragmentManager().beginTransaction().remove(sheet).commitNow();
        };

        // The home's search bar: the logo goes home, the box opens the search sheet, the camera the image search.
        tap("홈으로 가기");
        assertEquals(sydaRenRalmelixActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap("검색어 입력");
        searchSheetShown.run();
        tap("이미지 검색");
        assertEquals("com.ebay.kr.main.domain.search.search.ui.SearchImageActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The section tabs under the search bar move the pager, once the sections have come.
        for (int i = 0; i < 200 && home.getBinding().loopPager.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        tap("Outdoor");
        assertEquals(1, home.getBinding().loopPager.getCurrentItem());
        tap("Today");
        assertEquals(0, home.getBinding().loopPager.getCurrentItem());

        // The navigation bar: home, the search sheet, and the web screens, whose own header's back closes them (the
        // page started as its web view reports it on a device; signed out, My page asks for the login first).
        tap("홈");
        assertEquals(sydaRenRalmelixActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap("검색");
        searchSheetShown.run();
        Object[][] webWays = {{"스마일홈", CommonWebViewActivity.class}, {"최근 본 상품", CommonWebViewActivity.class},
                {"마이페이지", LoginWebViewActivity.class}};
        for (Object[] way : webWays) {
            tap((String) way[0]);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) way[1]).getName(), opened.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) way[1], opened).setup().get();
            WebView page = screen.findViewById(0x7f0a0b4b);
            if (shadowOf(page).getWebViewClient() != null) {
                shadowOf(page).getWebViewClient().onPageStarted(page, opened.getStringExtra("web_url"), null);
            }
            tap("뒤로 가기");
            assertTrue(way[0] + "'s screen stays open", screen.isFinishing());
            screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
        }

        // The floating item button over the bar (the stand-in's app info names it) opens its item's page.
        View floating = main.findViewById(R.id.navi_floating_container);
        for (int i = 0; i < 200 && !floating.isShown(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        tap("Pan of the week");
        assertEquals("com.ebay.kr.vip.presentation.VipActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The home's section pages: the second section by its tab (its cards), the third by its tab (no items: its refresh
     * prompt, whose button loads it again), and back on the first section its first card, which opens its item.
     */
    @Test
    public void homeSectionPagesByFinger() {
        sydaRenRalmelixActivity main = startMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(0x7f0a0364);
        // The page of a section once its list holds rows and the pager has settled on it (its left edge at the window's),
        // the screen drawn each 50 ms as a display draws its frames (a pager's scroll moves as it is drawn).
        View screen = main.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        LongFunction<ContentFragment> shownPage = seq -> {
            for (int i = 0; i < 200; i++) {
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                screen.draw(frame);
                for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
                    int[] at = new int[2];
                    if (fragment instanceof ContentFragment && ((ContentFragment) fragment).getItemId() == seq
                            && ((ContentFragment) fragment).getPagingViewModel().getItemCount() > 0) {
                        fragment.getView().getLocationInWindow(at);
                        if (at[0] == 0) return (ContentFragment) fragment;
                    }
                }
                java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
            }
            throw new AssertionError("the page of section " + seq + " is not shown");
        };
        shownPage.apply(1);

        tap("Outdoor");
        assertEquals(1, home.getBinding().loopPager.getCurrentItem());
        ContentModuleData outdoor = (ContentModuleData) shownPage.apply(2).getPagingViewModel().snapshot().get(0);
        assertEquals("Trail backpack 30L",
                ((ItemComponentModelV2) outdoor.tabList.getTab(0).getComponents().get(0)).getItemName());

        tap("Today");
        tap("New");
        ContentFragment empty = shownPage.apply(3);
        assertTrue(empty.getPagingViewModel().snapshot().get(0) instanceof SectionRefreshListItem);
        tap("새로 고침");
        assertTrue(shownPage.apply(3).getPagingViewModel().snapshot().get(0) instanceof SectionRefreshListItem);

        tap("Today");
        shownPage.apply(1);
        tap("City backpack slim");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ebay.kr.vip.presentation.VipActivity", opened.getComponent().getClassName());
        assertEquals("2001000002", ((VipInfo) opened.getBundleExtra("VIP_INFO").getParcelable("VIP_INFO")).getGoodsCode());
    }

    /**
     * The home's search box opens the search sheet; a keyword typed into its box and its search button list the
     * stand-in's matching items, and a tapped result row opens that item's page.
     */
    @Test
    public void searchSheetToResults() throws InterruptedException {
        sydaRenRalmelixActivity main = startMain();
        tap("검색어 입력");
        Fragment found = main.getSupportFragmentManager().findFragmentByTag("searchFragment");
        assertTrue(found instanceof SearchFragment);
        SearchFragment sheet = (SearchFragment) found;
        tap(sheet.getBinding().searchInput);
        sheet.getBinding().searchInput.setText("backpack"); // as the keyboard types it
        tap("검색");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, opened).setup().get();
        for (int i = 0; i < 200 && !ShownTexts.shows(result, "Trail backpack 30L"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(ShownTexts.of(result).toString(), ShownTexts.of(result).containsAll(List.of("Recommended", "Trail backpack 30L", "45,900원", "City backpack slim")));
        tap("Trail backpack 30L");
        Intent item = shadowOf(result).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), item.getComponent().getClassName());
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, item).setup().get();
        assertEquals("2001000001", ((DetailFragment) vip.getSupportFragmentManager().findFragmentById(R.id.vip_frame_layout)).requireVipInfo().getGoodsCode());
    }

    /**
     * The item page as a home card opens it: its picture, name and price show; its review tab opens the reviews and
     * their back control returns; its buy button opens the option sheet, whose option a tap picks, and buying then asks
     * a guest to sign in; its header's back control closes the page.
     */
    @Test
    public void itemPageFromAHomeCard() throws Exception {
        HomeFragment home = (HomeFragment) startMain().getSupportFragmentManager().findFragmentById(0x7f0a0364);
        BooleanSupplier[] until = {() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ContentFragment
                && ((ContentFragment) f).getItemId() == 1 && ((ContentFragment) f).getPagingViewModel().getItemCount() > 0)};
        Runnable waitUntil = () -> {
            for (int i = 0; i < 200 && !until[0].getAsBoolean(); i++) {
                ShadowLooper.idleMainLooper();
                java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the option sheet's slide ends
        };
        waitUntil.run();
        tap("City backpack slim");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), opened.getComponent().getClassName());
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, opened).setup().get();
        DetailFragment detail = (DetailFragment) vip.getSupportFragmentManager().findFragmentById(R.id.vip_frame_layout);
        ArrayList<View> shown = new ArrayList<>();
        until[0] = () -> {
            shown.clear();
            vip.getWindow().getDecorView().findViewsWithText(shown, "Add to cart", View.FIND_VIEWS_WITH_TEXT);
            return shown.stream().anyMatch(View::isShown);
        };
        waitUntil.run();
        for (String word : new String[] {"City backpack slim", "32,000"}) {
            shown.clear();
            vip.getWindow().getDecorView().findViewsWithText(shown, word, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            assertTrue(word, shown.stream().anyMatch(view -> view.isShown() && view.getWidth() > 0));
        }

        tap("Reviews");
        until[0] = () -> !(vip.getSupportFragmentManager().findFragmentById(R.id.vip_frame_layout) instanceof DetailFragment);
        waitUntil.run();
        tap("뒤로");
        until[0] = () -> vip.getSupportFragmentManager().findFragmentById(R.id.vip_frame_layout) == detail;
        waitUntil.run();
        assertTrue(until[0].getAsBoolean());

        tap("구매하기");
        int[] sheetAt = new int[2];
        until[0] = () -> {
            detail.requireView().findViewById(R.id.option_wrap).getLocationInWindow(sheetAt);
            return sheetAt[1] < vip.getWindow().getDecorView().getHeight() / 2;
        };
        waitUntil.run();
        assertTrue("the option sheet stays closed", until[0].getAsBoolean());
        tap("Black");
        tap("구매하기");
        until[0] = () -> shadowOf(vip).peekNextStartedActivity() != null;
        waitUntil.run();
        assertEquals(LoginWebViewActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        tap(vip.findViewById(R.id.id_7f0a054e));
        assertTrue(vip.isFinishing());
    }

    /** Taps the shown view showing word in the topmost window that shows it, once it is found reachable. */
    private static void tap(String word) {
        ShadowLooper.idleMainLooper();
        List<View> roots = Finger.windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).isShown() ? showing(roots.get(i), word) : null;
            if (view != null) {
                tap(view);
                return;
            }
        }
        Finger.tap(word); // a compose node
    }

    /** Taps view by finger after asserting that it shows with a size, inside its window, and that no other control covers its middle. */
    private static void tap(View view) {
        ShadowLooper.idleMainLooper();
        assertTrue(view + " is 0 px or hidden", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " lies off its window", x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        View hit = topmostClickable(root, x, y, null);
        assertTrue(view + " is covered by " + hit, hit == null || within(hit, view) || within(view, hit));
        Finger.tapAt(root, x, y);
    }

    /** The last clickable view in drawing order whose place in the window holds (x, y). */
    private static View topmostClickable(View view, float x, float y, View found) {
        if (view.getVisibility() != View.VISIBLE) return found;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return found;
        if (view.isClickable()) found = view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = topmostClickable(((ViewGroup) view).getChildAt(i), x, y, found);
        }
        return found;
    }

    private static boolean within(View inner, View outer) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) return true;
        }
        return false;
    }

    private static View showing(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (word.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && word.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = showing(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }
}
