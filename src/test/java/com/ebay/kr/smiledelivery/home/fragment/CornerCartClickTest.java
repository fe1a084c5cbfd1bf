package com.ebay.kr.smiledelivery.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.ebay.kr.main.domain.home.content.section.data.ItemCardData;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.smiledelivery.home.ui.WelmeTecHomeActivity;
import com.ebay.kr.smiledelivery.home.ui.WelmeTecHomeActivityTest;
import com.ebay.kr.welmetec.simpleoption.frament.RenewalSimpleOptionDialogFragment;
import com.google.gson.Gson;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The smile delivery corner home's cart button: a smile delivery item opens its option sheet, an adult-only item sends a guest to the adult check page instead (a web page in the web screen), or nowhere when it has none. */
@RunWith(RobolectricTestRunner.class)
public class CornerCartClickTest {
    private WelmeTecHomeActivity home;
    private WelmeTecCornerHomeFragment corner;

    @Before
    public void openHome() {
        WelmeTecHomeActivityTest.Caller caller = Robolectric.buildActivity(WelmeTecHomeActivityTest.Caller.class).setup().get();
        WelmeTecHomeActivity.Companion.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        home = Robolectric.buildActivity(WelmeTecHomeActivity.class, intent).setup().get();
        corner = (WelmeTecCornerHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void tapCart(String card) {
        corner.getViewModel().clickCart(new Gson().fromJson(card, ItemCardData.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object optionSheet() {
        return corner.getChildFragmentManager().findFragmentByTag(corner.getViewModel().getCartHandler().getItemInfoKey());
    }

    @Test
    public void smileDeliveryItemOpensItsOptionSheet() {
        tapCart("{\"itemNo\":\"1234567890\",\"itemName\":\"Milk\",\"sellPrice\":\"2500\",\"quantity\":2,\"isWelmeTec\":true}");

        assertTrue(optionSheet() instanceof RenewalSimpleOptionDialogFragment);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void adultOnlyItemSendsAGuestToTheAdultCheckPage() {
        tapCart("{\"itemNo\":\"1234567890\",\"isWelmeTec\":true,\"isAdultOnly\":true,\"adultCheckUrl\":\"https://my.shop.example/adult/check\"}");

        Intent check = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("https://my.shop.example/adult/check", check.getStringExtra("web_url"));
        assertNull(optionSheet());
    }

    @Test
    public void adultOnlyItemWithoutACheckPageDoesNothing() {
        tapCart("{\"itemNo\":\"1234567890\",\"isWelmeTec\":true,\"isAdultOnly\":true}");

        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(optionSheet());
    }
}
