package com.ebay.kr.ralmelix.common.cookie;

import static org.junit.Assert.assertNotEquals;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CookieFacade takes a web link's partnership only from its cookie domain. */
@RunWith(RobolectricTestRunner.class)
public class CookieFacadeTest {

    @Test
    public void hostThatOnlyEndsWithTheDomainLettersSetsNoPartnership() {
        CookieFacade.INSTANCE.setPartnershipFromUrl(
                Uri.parse("https://other" + CookieFacade.cookieDomain + "/?PARTNERSHIP=e30&source=foreign"));

        assertNotEquals("foreign", CookieFacade.INSTANCE.getPartnershipSource());
    }
}
