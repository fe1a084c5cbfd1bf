/*
 * Opens the mart category popup the way the app does. A sub-category strip is inflated with a
 * group whose popup list holds five categories, placed on a caller screen, and tapped on its "all"
 * label. The intent the caller then starts is used to build the popup. The test reads rows off the
 * popup's ListView and expects a tap on a category to finish the popup.
 */
package com.ebay.kr.gmarketui.main.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;
import com.ebay.kr.gmarketui.main.adapter.mart.MartCategorySubCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/** The mart's all-categories popup, opened from the sub-category strip: it lists the group's categories four to a row, and a tap on one closes it. */
@RunWith(RobolectricTestRunner.class)
public class MartCategoryListPopupTest {

    /** A screen of the app the mart's category strip is shown on. */
    public static class Caller extends GMKTBaseActivity {
    }

    /**
     * Only the name is set, since the strip and the popup are checked by this text alone.
     */
    private static MartViewResult.CategoryItemResult category(String name) {
        MartViewResult.CategoryItemResult item = new MartViewResult.CategoryItemResult();
        item.MartCategoryNm = name;
        return item;
    }

    @Test
    public void listsTheCategoriesFourToARowAndATapClosesIt() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        List<MartViewResult.CategoryItemResult> popupItems = Arrays.asList(
                category("Fruit"), category("Meat"), category("Fish"), category("Dairy"), category("Bakery"));
        // The five categories go in as the second argument; the other arguments are an empty list,
        // two nulls and false.
        MartViewResult.CategoryGroupItemResult group = new MartViewResult.CategoryGroupItemResult(
                new ArrayList<>(), popupItems, null, null, false);
        MartCategorySubCell strip = new MartCategorySubCell(caller);
        strip.inflateWithData(caller, group);
        caller.setContentView(strip);
        Finger.tap("전체");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        MartCategoryListPopup popup = Robolectric.buildActivity(MartCategoryListPopup.class, intent).setup().get();

        ListView list = popup.findViewById(R.id.category_list);
        // Five categories at four per row make two rows: Fruit to Dairy fill the first row, and
        // Bakery sits alone in the second, so that row's second slot is invisible.
        assertEquals(2, list.getAdapter().getCount());
        View firstRow = list.getChildAt(0);
        assertEquals("Dairy", ((TextView) firstRow.findViewById(R.id.fourth_item).findViewById(R.id.category_text)).getText().toString());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.second_item).getVisibility());

        Finger.tap("Dairy");
        assertTrue(popup.isFinishing());
    }
}
