/*
 * Feeds links whose host only ends with the cookie domain's or the shop's letters, rather than
 * being a sub-domain, to the two partnership setters. It then checks that neither setter takes the
 * value foreign from such a link.
 */
package com.ebay.kr.ralmelix.common.cookie;

import static org.junit.Assert.assertNotEquals;

import android.net.Uri;
import app.cookie.PartnershipCookies;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A web link's partnership is taken only from the cookie domain and its sub-domains. */
@RunWith(RobolectricTestRunner.class)
public class CookieFacadeTest {

    @Test
    public void hostThatOnlyEndsWithTheDomainLettersSetsNoPartnership() {
        // The source parameter foreign is the value that must not end up as the partnership
        // source.
        CookieFacade.INSTANCE.setPartnershipFromUrl(
                Uri.parse("https://other" + CookieFacade.cookieDomain + "/?PARTNERSHIP=e30&source=foreign"));

        assertNotEquals("foreign", CookieFacade.INSTANCE.getPartnershipSource());
    }

    @Test
    public void linkOnAHostThatOnlyEndsWithTheShopsLettersKeepsThePartnershipCookies() {
        // PARTNERSHIP is {"jaehuid":"foreign"} in Base64.
        PartnershipCookies.setPartnershipFromUrl(Uri.parse("https://othershop.example/?PARTNERSHIP=eyJqYWVodWlkIjoiZm9yZWlnbiJ9"));

        assertNotEquals("foreign", PartnershipCookies.partnership.getCookies().get("jaehuid"));
    }
}
