/*
 * Hands links to WebViewManager's UrlOverrideClient, using a fresh WebView on a Host activity, and
 * checks where each link lands. Started activities are read from the host's shadow. Added pages
 * are read from the container that Host lays out. The main looper is idled before checking the
 * http links, so that queued work has run.
 */
package com.ebay.kr.vip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.vip.presentation.detail.ui.DetailSlidingWebFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The item page's web views sort tapped links: other schemes go to the system, the own site to the web screen, other sites slide in, an item link without a goods code is no item page, an empty link stays in the web view. */
@RunWith(RobolectricTestRunner.class)
public class WebViewManagerLandingTest {

    /** An item page's host screen, with the container the sliding web page is added to. */
    public static class Host extends MenuDrawerActivityTest.Caller {
        /**
         * Host's whole content is a FrameLayout with id R.id.container, which gives the sliding
         * web page a place to be added.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.container);
            setContentView(container);
        }
    }

    /**
     * A field initializer, so JUnit builds a new Host for each test method.
     */
    private Host host = Robolectric.buildActivity(Host.class).setup().get();

    private boolean tap(String url) {
        // The WebView is created with the host as its context, which is why started activities
        // show up on the host's shadow.
        return new WebViewManager().new UrlOverrideClient().shouldOverrideUrlLoading(new WebView(host), url);
    }

    @Test
    public void otherSchemeGoesToTheSystemAsABrowsableView() {
        // A tel: link is not http, so it goes out as a browsable ACTION_VIEW intent carrying the
        // link unchanged.
        assertTrue(tap("tel:0212345678"));

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("tel:0212345678", opened.getDataString());
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void ownSiteLinkOpensTheWebScreenNotTheSlidingPage() {
        assertTrue(tap("https://event.shop.example/promotion"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://event.shop.example/promotion", opened.getStringExtra("web_url"));
        // The own-site link starts the web screen with the link in web_url and adds nothing to the
        // container.
        assertNull(host.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void itemLinkWithoutGoodsCodeSlidesInAsAWebPage() {
        // The link has an Item path but no goodsCode. No activity starts; a
        // DetailSlidingWebFragment holding the url is added and pushed onto the back stack under
        // BACK_STACK_NAME.
        String url = "http://localhost/Item?Promotion=1";
        assertTrue(tap(url));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(host).getNextStartedActivity());
        Fragment page = host.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(page instanceof DetailSlidingWebFragment);
        assertEquals(url, page.getArguments().getString(((DetailSlidingWebFragment) page).getUrlArgumentKey()));
        assertEquals(1, host.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(DetailSlidingWebFragment.BACK_STACK_NAME, host.getSupportFragmentManager().getBackStackEntryAt(0).getName());
    }

    @Test
    public void emptyLinkIsLeftToTheWebView() {
        // An empty link returns false, which leaves loading to the WebView itself, and starts
        // nothing.
        assertFalse(tap(""));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
