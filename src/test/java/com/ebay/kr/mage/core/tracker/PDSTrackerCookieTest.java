/*
 * Exercises the tracker's cookie handling on an initialized instance. A cguid cookie is valid only
 * at exactly 26 characters. Site cookies are recognized and synced only while that cguid is valid,
 * and only when their value is non-empty. Sync is checked through the Android CookieManager by
 * reading back what lands for a local URL.
 */
package com.ebay.kr.mage.core.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracker's cookie rules: a cguid counts only at 26 characters, site cookies count and sync only under it. */
@RunWith(RobolectricTestRunner.class)
public class PDSTrackerCookieTest {
    /**
     * Exactly 26 characters; the validity test derives 25 and 27 from it by dropping the first
     * character or appending one.
     */
    private static final String GUID = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final PDSTracker tracker = new PDSTracker();

    @Before
    public void setUp() {
        // nothing listens on port 9: the cookie manager request started by initialize fails and only completes
        tracker.initialize(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9", null, "", null);
    }

    @Test
    public void onlyAGuidOfExactly26CharactersIsValid() {
        // A tracker that was never initialized and one with no cguid both report no valid guid.
        assertFalse(new PDSTracker().hasValidGuid());
        assertFalse(tracker.hasValidGuid());

        tracker.setCookie(PDSTracker.COOKIE_CGUID, GUID.substring(1));
        assertFalse(tracker.hasValidGuid());
        tracker.setCookie(PDSTracker.COOKIE_CGUID, GUID + "0");
        assertFalse(tracker.hasValidGuid());
        tracker.setCookie(PDSTracker.COOKIE_CGUID, GUID);
        assertTrue(tracker.hasValidGuid());
    }

    @Test
    public void aSiteCookieCountsOnlyWithAValidGuidAndAValue() {
        tracker.setCookie(PDSTracker.SITE_GMKT, "gm1");
        tracker.setCookie(PDSTracker.SITE_G9, "");
        assertFalse(tracker.containsSiteCode("GMKT=gm1"));

        tracker.setCookie(PDSTracker.COOKIE_CGUID, GUID);
        assertTrue(tracker.containsSiteCode("GMKT=gm1"));
        assertTrue(tracker.isPdsCookie("GMKT"));
        // G9 was set to an empty value and IAC was never set, so neither counts; jaehuid is not
        // counted either.
        assertFalse(tracker.containsSiteCode("G9=x"));
        assertFalse(tracker.containsSiteCode("IAC=x"));
        assertFalse(tracker.containsSiteCode("jaehuid=200003602"));
    }

    @Test
    public void syncCopiesOnlyTheSiteCookiesThatHaveAValue() {
        CookieManager cookieManager = CookieManager.getInstance();
        String url = "http://127.0.0.1/";
        tracker.setCookie(PDSTracker.SITE_GMKT, "gm1");
        tracker.setCookie(PDSTracker.SITE_IAC, "");

        // Before the cguid is set, sync writes nothing, so the URL has no cookie at all.
        tracker.syncCookies(url, cookieManager);
        assertNull(cookieManager.getCookie(url));

        tracker.setCookie(PDSTracker.COOKIE_CGUID, GUID);
        tracker.syncCookies(url, cookieManager);
        assertEquals("GMKT=gm1", cookieManager.getCookie(url));
    }
}
