/*
 * Checks how PartnershipCookieManager handles the PARTNERSHIP data of a link. Unexpired data
 * becomes cookies and is saved to preferences, expired data resets to the default values and
 * clears the stored copy, and dateless data gives cookies but is not kept. A link without the
 * parameter changes nothing.
 */
package app.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.ebay.kr.ralmelix.common.PrefsStore;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A link's PARTNERSHIP data: unexpired data is kept and becomes cookies, expired or dateless data is not kept. */
@RunWith(RobolectricTestRunner.class)
public class PartnershipCookieManagerTest {
    private final PartnershipCookieManager manager = new PartnershipCookieManager();

    /**
     * Encodes the JSON as Base64 over its UTF-8 bytes and adds it as the PARTNERSHIP query
     * parameter, which appendQueryParameter percent-encodes.
     */
    private static Uri link(String json) {
        String base64 = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        return Uri.parse("https://shop.example/openLink").buildUpon().appendQueryParameter("PARTNERSHIP", base64).build();
    }

    @Test
    public void unexpiredDataIsStoredAndBecomesCookiesWithoutGuidsOrExpiry() {
        // The values hold an accented é and a %7F sequence, and the expected cookies (2000777, g1)
        // show both are dropped. CGUID, pguid and expireTime do not become cookies, which leaves
        // three.
        manager.updateFromUri(link("{\"jaehuid\":\"2000\u00e9777\",\"jaehu%5Fgoods\":\"g%7F1\",\"CGUID\":\"x\","
                + "\"pguid\":\"y\",\"acode\":\"a1\",\"expireTime\":\"2099-12-31 23:59:59\"}"));

        Map<String, String> cookies = manager.getCookies();
        assertEquals("2000777", cookies.get("jaehuid"));
        assertEquals("g1", cookies.get("jaehu%5Fgoods"));
        assertEquals("a1", cookies.get("acode"));
        assertEquals(3, cookies.size());
        assertTrue(manager.isActive());
        assertEquals("2099-12-31 23:59:59", manager.getSnapshot().expireTime);
        // The saved JSON in preferences must match what getPartnershipJson returns.
        assertEquals(manager.getPartnershipJson(), PrefsStore.getPreferences().getString("persistent_partnership_cookie", null));
    }

    @Test
    public void expiredDataResetsToTheDefaultPartner() {
        // A first, unexpired link makes the partnership active, so the second, expired one has
        // stored state to reset.
        manager.updateFromUri(link("{\"jaehuid\":\"2000777\",\"expireTime\":\"2099-12-31 23:59:59\"}"));
        manager.updateFromUri(link("{\"jaehuid\":\"3000888\",\"expireTime\":\"2000-01-01 00:00:00\"}"));

        assertFalse(manager.isActive());
        assertEquals("200003602", manager.getCookies().get("jaehuid"));
        assertEquals("", manager.getCookies().get("jaehu%5Fgoods"));
        // After the reset only jaehuid and jaehu%5Fgoods are set: jaehuid holds the default value
        // and jaehu%5Fgoods holds an empty string.
        assertEquals(2, manager.getCookies().size());
        assertEquals("", PrefsStore.getPreferences().getString("persistent_partnership_cookie", null));
    }

    @Test
    public void datelessDataGivesCookiesButIsNotKept() {
        // Stores an active partnership first, so the dateless link is shown to replace it rather
        // than merge with it.
        manager.updateFromUri(link("{\"jaehuid\":\"2000777\",\"expireTime\":\"2099-12-31 23:59:59\"}"));
        manager.updateFromUri(link("{\"acode\":\"a2\"}"));

        assertFalse(manager.isActive());
        assertEquals("a2", manager.getCookies().get("acode"));
        assertNull(manager.getCookies().get("jaehuid"));
        PartnershipSnapshot snapshot = manager.getSnapshot();
        assertNull(snapshot.expireTime);
        assertEquals("200003602", snapshot.cookies.get("jaehuid"));
        // Repeats the earlier check after getSnapshot, which shows that the snapshot's default
        // jaehuid is not written back into the live cookies.
        assertNull(manager.getCookies().get("jaehuid"));
    }

    @Test
    public void aStoredPartnershipIsClearedOnceItExpires() {
        // The stored JSON has spaces around it and a T-separated date in the past. The jaehuid
        // cookie is set by hand, so the clearing is seen in both places.
        manager.persistPartnership(" {\"jaehuid\":\"2000777\",\"expireTime\":\"2000-01-01T00:00:00\"} ");
        manager.getCookies().put("jaehuid", "2000777");

        manager.clearIfInactive();

        assertEquals("", manager.getPartnershipJson());
        assertEquals("200003602", manager.getCookies().get("jaehuid"));
    }

    @Test
    public void aLinkWithoutPartnershipDataChangesNothing() {
        manager.updateFromUri(link("{\"jaehuid\":\"2000777\",\"expireTime\":\"2099-12-31 23:59:59\"}"));
        // jaehuid is only a plain query parameter here, so it must not replace the stored
        // partnership.
        manager.updateFromUri(Uri.parse("https://shop.example/openLink?jaehuid=1"));

        assertTrue(manager.isActive());
        assertEquals("2000777", manager.getCookies().get("jaehuid"));
    }
}
