package com.ebay.kr.gmarket.welmetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams;
import com.ebay.kr.welmetec.search.widget.WelmeTecWidget;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;

/**
 * The smile delivery result page's filters, opened by its filter button: they list the result's categories and
 * brands (the shop server stand-in's filter set) and a picked category narrows the result. They change the search
 * request: brands add and drop their codes, a search within the result replaces the keyword, reset clears brands,
 * price, shipping and (on the result page) the category but keeps the keyword, a new category clears brands, price
 * and shipping.
 */
@RunWith(RobolectricTestRunner.class)
public class WelmeTecFilterSearchTest {
    private NewWelmeTecSRPActivity page;
    private RecyclerView list;
    private WelmeTecSearchParams search;
    private ViewGroup drawer;

    @Before
    public void openResultAndItsFilters() throws InterruptedException {
        page = NewWelmeTecSRPActivityTest.open("ba");
        search = page.getWelmeTecSearchParams();
        list = page.findViewById(R.id.smile_delivery_list);
        assertEquals(List.of("Trail backpack 30L 45,900원", "City backpack slim 32,000원", "Bamboo cutting board 15,800원"),
                NewWelmeTecSRPActivityTest.rows(list));

        // The filter button, as the list's filter row draws it.
        Finger.tap("Filter");
        DrawerLayout drawers = page.findViewById(R.id.drawerLayout);
        // The drawer slides in as frames are drawn; Robolectric draws none, so a second of frames is run here.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawers.computeScroll();
        }
        for (int i = 0; i < drawers.getChildCount(); i++) {
            if (drawers.getChildAt(i) instanceof WelmeTecWidget) drawer = (ViewGroup) drawers.getChildAt(i);
        }
    }

    @Test
    public void pickedCategoryNarrowsTheResult() throws InterruptedException {
        tap("Kitchen");

        List<String> rows = null;
        for (int i = 0; i < 200 && !List.of("Bamboo cutting board 15,800원").equals(rows); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            rows = NewWelmeTecSRPActivityTest.rows(list);
        }
        assertEquals(List.of("Bamboo cutting board 15,800원"), rows);
    }

    private <T extends View> T find(ViewGroup group, Class<T> type, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child) && child instanceof TextView
                    && (text.contentEquals(((TextView) child).getText()) || text.contentEquals(((TextView) child).getHint() == null ? "" : ((TextView) child).getHint()))) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the drawer's text and waits, as a user does, until the page has reloaded (its mask lets touches through again). */
    private void tap(String text) throws InterruptedException {
        Finger.tap(find(drawer, TextView.class, text));
        for (int i = 0; i < 200 && page.getSkeletonMaskLayout().isClickable(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private void filterPrice(String min, String max) throws InterruptedException {
        find(drawer, EditText.class, "최소").setText(min);
        find(drawer, EditText.class, "최대").setText(max);
        tap("적용");
    }

    @Test
    public void brandsAddAndDropTheirCodesInTheRequest() throws InterruptedException {
        tap("Hillside Gear");
        tap("Oven Works");
        assertEquals(Arrays.asList("Hillside Gear", "Oven Works"), search.getBrandCodes());
        assertEquals("Hillside Gear,Oven Works", search.getBrandQueryParam());

        tap("Hillside Gear");
        assertEquals(Arrays.asList("Oven Works"), search.getBrandCodes());
        assertTrue(search.getJSON(false).contains("\"BrandCodes\":[\"Oven Works\"]"));
    }

    @Test
    public void searchWithinTheResultReplacesTheKeyword() throws InterruptedException {
        assertEquals("ba", search.getKeyword());
        find(drawer, EditText.class, "결과 내 검색").setText("red  socks");
        tap("검색");

        assertEquals("red socks", search.getKeyword());
        assertTrue(search.getJSON(false).contains("\"Keyword\":\"red socks\""));
    }

    @Test
    public void resetClearsEveryFilterButTheKeyword() throws InterruptedException {
        tap("Kitchen");
        tap("Hillside Gear");
        filterPrice("1000", "5000");
        tap("무료배송");
        assertEquals("100000002", search.getCategoryCode());
        assertEquals(5000.0, search.getMaxPrice(), 0);
        assertEquals(1000.0, search.getMinPrice(), 0);
        assertTrue(search.isFreeShipping());

        tap("초기화");

        assertTrue(search.getBrandCodes().isEmpty());
        assertEquals(0.0, search.getMaxPrice(), 0);
        assertEquals(0.0, search.getMinPrice(), 0);
        assertFalse(search.isFreeShipping());
        assertEquals("ba", search.getKeyword());
        assertEquals("", search.getCategoryCode());
    }

    @Test
    public void newCategoryClearsBrandsPriceAndShipping() throws InterruptedException {
        tap("Oven Works");
        filterPrice("1000", "5000");
        tap("무료배송");

        tap("Kitchen");

        assertEquals("100000002", search.getCategoryCode());
        assertTrue(search.getBrandCodes().isEmpty());
        assertEquals(0.0, search.getMaxPrice(), 0);
        assertFalse(search.isFreeShipping());
        assertEquals("ba", search.getKeyword());
    }
}
