package com.ebay.kr.gmarket.welmetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.pricing.model.PriceRange;
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams;
import com.ebay.kr.welmetec.api.response.common.FilterSetModel;
import com.google.gson.Gson;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The smile delivery result page's filters change its search request: brands add and drop their codes, a search within the result replaces the keyword, reset clears brands, price, shipping and (on the result page) the category but keeps the keyword, a new category clears brands, price and shipping. */
@RunWith(RobolectricTestRunner.class)
public class WelmeTecFilterSearchTest {
    private NewWelmeTecSRPActivity page;
    private WelmeTecSearchParams search;
    private ViewGroup drawer;

    @Before
    public void openResultAndItsFilters() {
        NewWelmeTecSRPActivityTest.Caller caller = Robolectric.buildActivity(NewWelmeTecSRPActivityTest.Caller.class).setup().get();
        NewWelmeTecSRPActivity.open(caller, "shoes", "first");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        page = Robolectric.buildActivity(NewWelmeTecSRPActivity.class, intent).setup().get();
        search = page.getWelmeTecSearchParams();

        FilterSetModel filters = new Gson().fromJson(
                "{\"categories\":[{\"code\":\"100\",\"name\":\"Fruit\"}],\"brands\":[{\"code\":\"B1\",\"name\":\"Alpha\"},{\"code\":\"B2\",\"name\":\"Beta\"}]}",
                FilterSetModel.class);
        page.filterView.bindFilter(filters, false, false, new PriceRange(0L, 0L));
        drawer = (ViewGroup) page.filterView.getChildAt(0);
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

    private void tap(String text) {
        find(drawer, TextView.class, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void filterPrice(String min, String max) {
        find(drawer, EditText.class, "최소").setText(min);
        find(drawer, EditText.class, "최대").setText(max);
        tap("적용");
    }

    @Test
    public void brandsAddAndDropTheirCodesInTheRequest() {
        tap("Alpha");
        tap("Beta");
        assertEquals(Arrays.asList("B1", "B2"), search.getBrandCodes());
        assertEquals("B1,B2", search.getBrandQueryParam());

        tap("Alpha");
        assertEquals(Arrays.asList("B2"), search.getBrandCodes());
        assertTrue(search.getJSON(false).contains("\"BrandCodes\":[\"B2\"]"));
    }

    @Test
    public void searchWithinTheResultReplacesTheKeyword() {
        assertEquals("shoes", search.getKeyword());
        find(drawer, EditText.class, "결과 내 검색").setText("red  socks");
        tap("검색");

        assertEquals("red socks", search.getKeyword());
        assertTrue(search.getJSON(false).contains("\"Keyword\":\"red socks\""));
    }

    @Test
    public void resetClearsEveryFilterButTheKeyword() {
        tap("Alpha");
        filterPrice("1000", "5000");
        tap("무료배송");
        search.setCategoryCode(page, "200");
        assertEquals(5000.0, search.getMaxPrice(), 0);
        assertEquals(1000.0, search.getMinPrice(), 0);
        assertTrue(search.isFreeShipping());

        tap("초기화");

        assertTrue(search.getBrandCodes().isEmpty());
        assertEquals(0.0, search.getMaxPrice(), 0);
        assertEquals(0.0, search.getMinPrice(), 0);
        assertFalse(search.isFreeShipping());
        assertEquals("shoes", search.getKeyword());
        assertEquals("", search.getCategoryCode());
    }

    @Test
    public void newCategoryClearsBrandsPriceAndShipping() {
        tap("Beta");
        filterPrice("1000", "5000");
        tap("무료배송");

        tap("Fruit");

        assertEquals("100", search.getCategoryCode());
        assertTrue(search.getBrandCodes().isEmpty());
        assertEquals(0.0, search.getMaxPrice(), 0);
        assertFalse(search.isFreeShipping());
        assertEquals("shoes", search.getKeyword());
    }
}
