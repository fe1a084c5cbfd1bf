package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How an incoming deep link is rewritten before routing: openLink and /wv send outside or unsafe addresses to the main screen, and known web pages (by host label and path) become the app scheme's screens. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRewriteTest {

    /**
     * Parses, rewrites and re-stringifies the link, so each assertion compares plain text; a null
     * result would throw on toString.
     */
    private static String resolve(String link) {
        return DeepLinkUtils.INSTANCE.resolveDeepLink(Uri.parse(link)).toString();
    }

    @Test
    public void openLinkToAnOutsideAddressGoesToTheMainScreen() {
        assertEquals("ralmelix://main", resolve("ralmelix://openLink?url=" + Uri.encode("https://evil.example/page")));
    }

    @Test
    public void openLinkWithoutAnAddressGoesToTheMainScreen() {
        assertEquals("ralmelix://main", resolve("ralmelix://openLink"));
    }

    @Test
    public void openLinkToAnAllowedAddressIsRewrittenLikeThatAddress() {
        // Both the scheme host (openlink) and the parameter name (URL) differ in case from the
        // previous tests, and still resolve; the embedded Category/List path becomes type=lp,
        // keeping lcId=100 and mcId=200.
        assertEquals("ralmelix://search?type=lp&lcId=100&mcId=200",
                resolve("ralmelix://openlink?URL=" + Uri.encode("https://mobile.shopmall.co.example/Category/List?lcId=100&mcId=200")));
        // An address already in the app scheme comes back as itself.
        assertEquals("ralmelix://goSet", resolve("ralmelix://openLink?url=" + Uri.encode("ralmelix://goSet")));
    }

    @Test
    public void webViewPathTakesItsReturnPageOnlyWhenItIsSafe() {
        assertEquals("https://www.parentcorp.example/event", resolve("https://m.parentcorp.example/wv?rp=" + Uri.encode("https://www.parentcorp.example/event")));
        // The host is accepted, but the quote in the path sends the link to the main screen.
        assertEquals("ralmelix://main", resolve("https://m.parentcorp.example/wv?rp=" + Uri.encode("https://www.parentcorp.example/a'b")));
        assertEquals("ralmelix://main", resolve("https://m.parentcorp.example/wv?rp=" + Uri.encode("https://outside.example/event")));
        assertEquals("ralmelix://main", resolve("https://m.parentcorp.example/wv"));
    }

    @Test
    public void mobileSearchPagesBecomeTheSearchScreens() {
        assertEquals("ralmelix://search?type=cpp&lcId=5", resolve("https://mobile.shop.example/category/category?lcid=5"));
        // Host, path and parameter name match in any case; topkeyword becomes keyword,
        // lower-cased, with the space form-encoded, so Red Shoes gives red+shoes.
        assertEquals("ralmelix://search?type=srp&keyword=red+shoes", resolve("https://Mobile.shop.example/Search/Search?topkeyword=Red Shoes"));
        // On the browse host the category parameter is renamed lcId.
        assertEquals("ralmelix://search?type=lp&lcId=9", resolve("https://browse.shop.example/m/list?category=9"));
    }

    @Test
    public void myPagesAndItemHostsBecomeTheirScreens() {
        assertEquals("ralmelix://contractlist", resolve("https://my.shop.example/v2/coreorderlist"));
        assertEquals("ralmelix://myshopping", resolve("https://mmyg.shop.example/"));
        assertEquals("ralmelix://vip?goodscode=123", resolve("https://mitem.shop.example/item?goodscode=123"));
    }

    @Test
    public void pagesWithoutATargetAndOtherHostsStayAsTheyCame() {
        // A matched host with no matching path, or a host outside the rewritten ones, is returned
        // unchanged.
        assertEquals("https://mobile.shop.example/", resolve("https://mobile.shop.example/"));
        assertEquals("https://my.shop.example/other/page", resolve("https://my.shop.example/other/page"));
        assertEquals("https://www.shop.example/Search?keyword=A", resolve("https://www.shop.example/Search?keyword=A"));
    }
}
