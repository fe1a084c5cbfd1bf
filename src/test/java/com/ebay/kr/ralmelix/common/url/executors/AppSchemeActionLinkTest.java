package com.ebay.kr.ralmelix.common.url.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;
import com.ebay.kr.ralmelix.recentitem.RecentItemManager;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app scheme's action links: a shortcut's page names its web path (aliases too, home when unknown), the main link's section numbers, push.event handing on its targetUrl, the recent item link's "set" and the share link's chooser. */
@RunWith(RobolectricTestRunner.class)
public class AppSchemeActionLinkTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh activity with
     * an empty queue of started activities.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The result is whether the resolved executor reports the link as handled; the push.event case
     * without a targetUrl expects false.
     */
    private boolean run(String link) {
        return UrlExecutorFactory.instance.resolveExecutorFromString(caller, link).execute(caller);
    }

    private String webUrlOpenedBy(String link) {
        assertTrue(run(link));
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        return opened.getStringExtra(CommonWebViewActivity.WEB_URL);
    }

    @Test
    public void shortcutPageNamesItsWebPathInAnyCaseAndUnderItsAliases() {
        // Host, parameter name and page value are each matched without regard to case, as the
        // StartServiceShortcut, startserviceshortcut, PAGE and ATTENDANCE spellings show.
        assertEquals("http://mobile.shop.example/Best", webUrlOpenedBy("ralmelix://StartServiceShortcut?PAGE=bestseller"));
        assertEquals("http://mobile.shop.example/Pluszone", webUrlOpenedBy("ralmelix://startserviceshortcut?page=ATTENDANCE"));
        assertEquals("http://mobile.shop.example/ecoupon/", webUrlOpenedBy("ralmelix://StartServiceShortcut?page=ecoupon"));
    }

    @Test
    public void shortcutWithAnUnknownPageOpensTheMobileHome() {
        assertEquals("http://mobile.shop.example", webUrlOpenedBy("ralmelix://StartServiceShortcut?page=nowhere"));
    }

    @Test
    public void mainLinkOpensTheHomeOnItsSectionAndPageType() {
        assertTrue(run("ralmelix://main?sectionSeq=3&pageTypeSeq=7"));
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(sydaRenRalmelixActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -9 equals neither expected value, so a missing extra fails the assertion
        // instead of passing by chance.
        assertEquals(3, opened.getIntExtra(sydaRenRalmelixActivity.EXTRA_SECTION_SEQ, -9));
        assertEquals(7, opened.getIntExtra(sydaRenRalmelixActivity.EXTRA_PAGE_TYPE_SEQ, -9));
    }

    @Test
    public void homeLinkWithoutNumbersOpensTheFirstSectionWithNoPageType() {
        assertTrue(run("ralmelix://home"));
        Intent opened = shadowOf(caller).getNextStartedActivity();
        // Without any numbers the link sends section 0 and page type -1, and because both differ
        // from the -9 default the extras are shown to be present.
        assertEquals(0, opened.getIntExtra(sydaRenRalmelixActivity.EXTRA_SECTION_SEQ, -9));
        assertEquals(-1, opened.getIntExtra(sydaRenRalmelixActivity.EXTRA_PAGE_TYPE_SEQ, -9));
    }

    @Test
    public void pushEventOpensItsTargetUrlAndWithoutOneIsNotHandled() {
        // The targetUrl is itself an encoded shortcut link, so push.event hands it on and that
        // shortcut's page Look yields /Look.
        assertEquals("http://mobile.shop.example/Look",
                webUrlOpenedBy("ralmelix://push.event?targetUrl=" + android.net.Uri.encode("ralmelix://StartServiceShortcut?page=Look")));

        // Without a targetUrl, execute returns false and nothing is started.
        assertFalse(run("ralmelix://push.event?no=7"));
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void recentItemSetLinkPostsTheItemAndOtherTypesPostNothing() {
        // Cleared first because recentItems is static state that outlives a single test; it is
        // cleared again at the end.
        RecentItemManager.recentItems.setValue(null);
        assertTrue(run("ralmelix://recentitem?type=get&item=" + android.net.Uri.encode("{\"goodscode\":\"111\"}")));
        assertNull(RecentItemManager.recentItems.getValue());

        // The type is matched without regard to case: SET posts the item, while the get call above
        // left the value null.
        assertTrue(run("ralmelix://recentitem?type=SET&item=" + android.net.Uri.encode("{\"goodscode\":\"222\",\"imageurl\":\"https://img.example/2.jpg\"}")));
        RecentItem posted = (RecentItem) RecentItemManager.recentItems.getValue();
        assertEquals("222", posted.goodsCode);
        assertEquals("https://img.example/2.jpg", posted.imageUrl);
        RecentItemManager.recentItems.setValue(null);
    }

    @Test
    public void shareLinkOffersItsTitleAndAddressToAChooser() {
        assertTrue(run("ralmelix://shareurl?title=Deal&targetUrl=" + android.net.Uri.encode("https://m.shop.example/item?goodsCode=5")));
        Intent chooser = shadowOf(caller).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent under EXTRA_INTENT, which is where
        // Intent.createChooser places it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Deal", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://m.shop.example/item?goodsCode=5", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
