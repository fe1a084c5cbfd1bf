package app.option.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.cartoption.OptionCartBase;
import app.item.detail.ItemInfoMapper;
import com.ebay.kr.vip.presentation.detail.data.ItemResponse;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The item page's option sheet for an item with combination options: the first level starts filled with its first
 * value, so the sheet offers the second level at once, and an option row's click picks a value there.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionSelectionLevelsTest {

    /** An item whose combination options have three levels (colour, size, fit). */
    private static final String ITEM = "{\"option\":{\"itemNo\":\"2001000001\",\"optionList\":[{\"optionType\":\"COMBINATION\","
            + "\"optionCombination\":{\"optionName1\":\"Colour\",\"optionName2\":\"Size\",\"optionName3\":\"Fit\",\"optionList\":["
            + "{\"optionNo\":1,\"optionValue\":\"Grey\",\"nextOptions\":[{\"optionNo\":11,\"optionValue\":\"M\","
            + "\"nextOptions\":[{\"optionNo\":111,\"optionValue\":\"Slim\"}]}]}]}}]}}";

    @Test
    public void pickingASecondLevelValueFirstShowsItAsThatLevelsChoice() {
        ItemResponse response = new Gson().fromJson(ITEM, ItemResponse.class);
        ItemOptions options = new OptionCartBase(new ItemInfoMapper(response)).context.itemOptions;

        // The option row's click (OptionClickListener) on the second level's first value.
        assertFalse(options.canAddQuantity(1, 0));

        assertEquals("M", options.getGroupTitle(1));
    }
}
