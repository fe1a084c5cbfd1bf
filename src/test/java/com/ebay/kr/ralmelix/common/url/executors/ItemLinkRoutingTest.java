/*
 * Checks RalmelixUrlExecutor's routing of item links from a started Caller activity. handle
 * returns whether the executor took the link; openedItem then takes the started intent, asserts
 * that it targets VipActivity, and unpacks its VipInfo. The links mix letter case in keys and
 * values (fr=CPC, WebMode=On, needclose=Y) and still match.
 */
package com.ebay.kr.ralmelix.common.url.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.vip.data.VipInfo;
import com.ebay.kr.vip.presentation.VipActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Item links: a mobile host's last path segment is the item when goodsCode is missing, webmode=on leaves the link to the web, fr=cpc and the flags reach the item page, needclose=y closes the caller, and the app scheme takes goodsCode before itemId. */
@RunWith(RobolectricTestRunner.class)
public class ItemLinkRoutingTest {

    /**
     * JUnit creates one instance per test method, so each test gets its own caller and its own
     * queue of started intents.
     */
    private final MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();

    private boolean handle(String link) {
        return new RalmelixUrlExecutor(Uri.parse(link)).handle(caller);
    }

    private VipInfo openedItem() {
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), opened.getComponent().getClassName());
        // The VipInfo parcelable sits under "VIP_INFO" inside a bundle extra of the same name.
        return opened.getBundleExtra("VIP_INFO").getParcelable("VIP_INFO");
    }

    @Test
    public void mobileHostLinkWithoutGoodsCodeOpensItsLastPathSegmentWithItsFlags() {
        // 4321 is the last path segment. issmiledelivery=1 is the flag read back as isWelmeTec,
        // and the whole link is kept as the web URL.
        String link = "https://mitem.shop.example/item/4321?fr=CPC&issmiledelivery=1&isGroupItemTab=TRUE";
        assertTrue(handle(link));
        VipInfo item = openedItem();
        assertEquals("4321", item.getGoodsCode());
        assertTrue(item.isCpc());
        assertEquals(link, item.getWebUrl());
        assertTrue(item.isWelmeTec());
        assertTrue(item.isGroupItemTab());
        // Without needclose, the caller is left open.
        assertFalse(caller.isFinishing());
    }

    @Test
    public void otherHostNeedsAGoodsCode() {
        // On this host the path segment is not used as the item, so handle returns false and
        // nothing starts.
        assertFalse(handle("https://www.shop.example/item/4321"));
        assertNull(shadowOf(caller).getNextStartedActivity());

        // fr=web is not cpc, and with no issmiledelivery the isWelmeTec flag stays false.
        assertTrue(handle("https://www.shop.example/item?goodsCode=777&fr=web"));
        VipInfo item = openedItem();
        assertEquals("777", item.getGoodsCode());
        assertFalse(item.isCpc());
        assertFalse(item.isWelmeTec());
    }

    @Test
    public void webModeOnLeavesTheLinkToTheWeb() {
        assertFalse(handle("https://m.shop.example/item?goodsCode=777&WebMode=On"));
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void needCloseClosesTheCallerAfterOpeningTheItem() {
        assertTrue(handle("https://m.shop.example/item?goodsCode=777&needclose=Y"));
        assertEquals("777", openedItem().getGoodsCode());
        assertTrue(caller.isFinishing());
    }

    @Test
    public void appSchemeTakesGoodsCodeBeforeItemIdAndNeedsOne() {
        // When both keys are present, goodsCode 1 is opened instead of itemId 2.
        assertTrue(handle("ralmelix://item?itemId=2&goodsCode=1"));
        assertEquals("1", openedItem().getGoodsCode());

        assertTrue(handle("ralmelix://item?itemId=2&isGroupItemTab=1"));
        VipInfo item = openedItem();
        assertEquals("2", item.getGoodsCode());
        assertTrue(item.isGroupItemTab());

        // An empty goodsCode with no itemId leaves nothing to open.
        assertFalse(handle("ralmelix://item?goodsCode="));
        assertNull(shadowOf(caller).getNextStartedActivity());
    }
}
