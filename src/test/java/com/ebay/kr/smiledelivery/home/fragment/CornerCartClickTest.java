package com.ebay.kr.smiledelivery.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.header.AppHeaderController;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.smiledelivery.home.ui.WelmeTecHomeActivity;
import com.ebay.kr.smiledelivery.home.ui.WelmeTecHomeActivityTest;
import com.ebay.kr.welmetec.simpleoption.frament.RenewalSimpleOptionDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;
import testsupport.ShownTexts;

/**
 * The smile delivery corner home's cart button: an item without options to choose goes into the shop server
 * stand-in's cart and the header's cart count rises, one with options opens its option sheet, an adult-only item
 * sends a guest to the adult check page instead (a web page in the web screen).
 */
@RunWith(RobolectricTestRunner.class)
public class CornerCartClickTest {
    private WelmeTecHomeActivity home;
    private WelmeTecCornerHomeFragment corner;

    @Before
    public void openHome() throws InterruptedException {
        WelmeTecHomeActivityTest.Caller caller = Robolectric.buildActivity(WelmeTecHomeActivityTest.Caller.class).setup().get();
        WelmeTecHomeActivity.Companion.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        home = Robolectric.buildActivity(WelmeTecHomeActivity.class, intent).setup().get();
        corner = (WelmeTecCornerHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The stand-in's urgent notice covers the home until it is closed.
        assertTrue(ShownTexts.waitFor(home, "Delivery\u00A0paused"));
        Finger.tap("닫기");
    }

    /** The cart button of the corner's row showing the item, as drawn on the phone-sized screen (the list swiped up until the row shows whole): tapped. */
    private void tapCartOf(String name) throws InterruptedException {
        RecyclerView list = corner.getView().findViewById(R.id.rv_corner_home);
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            int by = list.getHeight() / 2;
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                TextView title = row.findViewById(R.id.tv_title);
                if (title == null || !title.isShown() || !name.contentEquals(title.getText())) continue;
                if (row.getTop() >= 0 && row.getBottom() <= list.getHeight()) {
                    Finger.tap(row.findViewById(R.id.btn_corner_cart));
                    return;
                }
                by = row.getTop() < 0 ? row.getTop() : row.getBottom() - list.getHeight();
            }
            list.scrollBy(0, by);
            Thread.sleep(50);
        }
        throw new AssertionError("no row shows " + name);
    }

    private Object optionSheet() {
        return corner.getChildFragmentManager().findFragmentByTag(corner.getViewModel().getCartHandler().getItemInfoKey());
    }

    @Test
    public void itemWithoutOptionsToChooseGoesIntoTheCartAndTheHeadersCountRises() throws Exception {
        AppHeaderController header = home.getAppHeader().holder;
        int before = standInCartCount();

        tapCartOf("Dot grid notebook");

        for (int i = 0; i < 200 && header.getCount() != before + 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(before + 1, header.getCount());
        assertEquals(before + 1, standInCartCount());
        assertNull(optionSheet());
    }

    @Test
    public void itemWithOptionsToChooseOpensItsOptionSheet() throws InterruptedException {
        tapCartOf("Bamboo cutting board");

        assertTrue(optionSheet() instanceof RenewalSimpleOptionDialogFragment);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** The stand-in's cart lines, as the header reads them. */
    private static int standInCartCount() throws Exception {
        try (InputStream in = new URL(System.getProperty("ralmelix.api.url") + "/hermes/flux/v1/cart/count-all").openStream()) {
            String reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return new Gson().fromJson(reply, JsonObject.class).getAsJsonObject("data").get("totalCnt").getAsInt();
        }
    }

    @Test
    public void adultOnlyItemSendsAGuestToTheAdultCheckPage() throws InterruptedException {
        tapCartOf("Cast iron pan 26cm");

        Intent check = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("https://my.shop.example/adult/check?goodsCode=2001000004", check.getStringExtra("web_url"));
        assertNull(optionSheet());
    }
}
