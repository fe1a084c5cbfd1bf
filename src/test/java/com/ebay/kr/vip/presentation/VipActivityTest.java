package com.ebay.kr.vip.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.arch.event.OneShotEvent;
import app.navigation.UrlExecutorFactory;
import cart.count.CartCountData;
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.vip.presentation.detail.data.TopItemInfoData;
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment;
import com.facebook.internal.FacebookInitProvider;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;

/**
 * The item page opened from a goods link: it shows the link's item from the shop server stand-in; a finger's taps add it
 * to the cart and buy it. Native graphics measures the words with real fonts (the legacy mode counts 1 px a letter).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipActivityTest {

    /** Opens a goods link as the app's links do and hands back the item page's detail fragment. */
    static DetailFragment openGoodsLink(String goodsCode) {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://m.shop.example/item?goodsCode=" + goodsCode).execute(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), intent.getComponent().getClassName());

        VipActivity vip = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        Fragment fragment = vip.getSupportFragmentManager().findFragmentById(R.id.vip_frame_layout);
        assertTrue(fragment instanceof DetailFragment);
        return (DetailFragment) fragment;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void goodsLinkShowsTheLinkedItemsNameAndPrice() throws Exception {
        DetailFragment detail = openGoodsLink("2001000001");
        assertEquals("2001000001", detail.requireVipInfo().getGoodsCode());

        waitFor(() -> detail.getBinding().loadingScrollView.getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, detail.getBinding().contentLayout.recyclerView.getVisibility());
        TopItemInfoData top = (TopItemInfoData) detail.getPagingViewModel().snapshot().get(1);
        assertEquals("Trail backpack 30L", top.getItemName());
        assertEquals("Hillside Gear", top.getMiniShop().getName());
        assertTrue(showsText(detail.getBinding().contentLayout.recyclerView, "45,900"));
    }

    @Test
    public void theItemPageShowsItsPictureAboveTheTitleAndItsPriceWithinThePagesMargins() throws Exception {
        DetailFragment detail = openShownItem("2001000001");
        // The title (the item's name over its seller) is the top info row's compose text: its row's place.
        List<Object> rows = detail.getPagingViewModel().snapshot();
        int titleRow = rows.indexOf(rows.stream().filter(TopItemInfoData.class::isInstance).findFirst().get());
        View title = ((RecyclerView) detail.getBinding().contentLayout.recyclerView).getLayoutManager().findViewByPosition(titleRow);
        ArrayList<View> described = new ArrayList<>();
        detail.requireView().findViewsWithText(described, "Trail backpack 30L", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View picture = described.stream().filter(view -> view instanceof ImageView).findFirst().get();

        int[] pictureAt = new int[2];
        int[] titleAt = new int[2];
        picture.getLocationInWindow(pictureAt);
        title.getLocationInWindow(titleAt);
        assertTrue(picture.isShown() && picture.getHeight() > title.getHeight());
        assertTrue(pictureAt[1] + picture.getHeight() <= titleAt[1]);

        TextView price = (TextView) shownWithSize(detail.requireView(), "45,900");
        float dp = price.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        price.getLocationInWindow(at);
        // The page's margins are 16 dp (the item's name starts there).
        assertTrue("the price lies at " + at[0] + ", " + price.getWidth() + " px wide",
                at[0] >= 16 * dp && at[0] + price.getWidth() <= price.getRootView().getWidth() - 16 * dp);
        assertTrue("the price is cut to " + price.getWidth() + " px or drawn small",
                Layout.getDesiredWidth(price.getText(), price.getPaint()) <= price.getWidth()
                        && price.getLayout().getLineBottom(0) >= 24 * dp);
    }

    /** Whether a text view under [view] shows [text]. */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void unknownGoodsCodeShowsTheErrorState() throws Exception {
        DetailFragment detail = openGoodsLink("2009999999");

        waitFor(() -> detail.getBinding().errorLayout.getRoot().getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, detail.getBinding().errorLayout.getRoot().getVisibility());
        assertEquals(View.GONE, detail.getBinding().loadingScrollView.getVisibility());
        assertEquals(0, detail.getPagingViewModel().getItemCount());
    }

    @Test
    public void tappingCartAnOptionAndCartAgainAddsTheItemToTheCart() throws Exception {
        // A device starts the Facebook SDK (the cart event's logger) through its manifest provider, which Robolectric does not create.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.ebay.kr.ralmelix.FacebookInitProvider");
        int before = standInCartCount();
        DetailFragment detail = openShownItem("2001000001");

        // The first tap opens the option sheet (option selection on); an option's row picks it; the next tap adds it.
        Finger.tap("Add to cart");
        letTheSheetSlide();
        View sheet = detail.requireView().findViewById(R.id.option_wrap);
        assertShownWhole(sheet, sheet.getRootView());
        Finger.tap("Grey");
        Finger.tap("Add to cart");
        waitFor(() -> headerCartCount() == before + 1);

        assertEquals(before + 1, headerCartCount());
        assertEquals(before + 1, standInCartCount());
    }

    @Test
    public void tappingBuyNowOpensTheOptionsAndThenTheLoginPage() throws Exception {
        DetailFragment detail = openShownItem("2001000001");

        // Buy now first opens the option sheet; with an option picked it buys, which asks a guest to sign in first.
        Finger.tap("구매하기");
        letTheSheetSlide();
        Finger.tap("Grey");
        Finger.tap("구매하기");
        waitFor(() -> shadowOf(detail.requireActivity()).peekNextStartedActivity() != null);

        Intent login = shadowOf(detail.requireActivity()).getNextStartedActivity();
        assertEquals(LoginWebViewActivity.class.getName(), login.getComponent().getClassName());
    }

    /** Opens the item's page from its goods link and waits for the page and its footer's buttons to show. */
    private static DetailFragment openShownItem(String goodsCode) throws InterruptedException {
        DetailFragment detail = openGoodsLink(goodsCode);
        waitFor(() -> shownWithSize(detail.requireView(), "Add to cart") != null);
        letTheSheetSlide();
        return detail;
    }

    /** Lets the option sheet's slide (a quarter of a second) run to its end, as a finger waits for it. */
    private static void letTheSheetSlide() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Asserts that each shown view under [view] with a size (the option rows, their texts, the footer's buttons) lies
     * within [screen], and that each text's lines and words fit its width (a longer text wraps between its words).
     */
    private static void assertShownWhole(View view, View screen) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view + " at " + at[0] + "," + at[1] + " lies outside the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= screen.getWidth() && at[1] + view.getHeight() <= screen.getHeight());
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            Layout layout = text.getLayout();
            int width = text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight();
            for (int line = 0; layout != null && line < layout.getLineCount(); line++) {
                assertTrue("'" + text.getText() + "' overruns its " + width + " px", layout.getLineWidth(line) <= width + 1);
            }
            for (String word : text.getText().toString().split("\\s+")) {
                int start = text.getText().toString().indexOf(word);
                assertTrue("'" + word + "' is squeezed into " + width + " px",
                        Layout.getDesiredWidth(text.getText(), start, start + word.length(), text.getPaint()) <= width + 1);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertShownWhole(((ViewGroup) view).getChildAt(i), screen);
        }
    }

    /** The shown text view under [root] with [text] that has a size, or null. */
    static View shownWithSize(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()
                && root.getWidth() > 0 && root.getHeight() > 0) return root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownWithSize(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static int headerCartCount() {
        OneShotEvent<CartCountData> event = HeaderManager.INSTANCE.getCartCountEvents().getValue();
        return event == null ? -1 : event.getContent().getTotalCnt();
    }

    /** The stand-in's cart count, as the header reads it. */
    private static int standInCartCount() throws Exception {
        URL url = new URL(System.getProperty("ralmelix.api.url") + "/hermes/flux/v1/cart/count-all");
        try (InputStream in = url.openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher count = Pattern.compile("\"totalCnt\":(\\d+)").matcher(body);
            assertTrue(body, count.find());
            return Integer.parseInt(count.group(1));
        }
    }
}
