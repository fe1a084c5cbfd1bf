/*
 * Tests two helpers for the search price filter. parseInteger reads a typed price with comma
 * grouping and gives null for anything it cannot read as an int. withOptionTitles returns a copy
 * of a click event whose "option_titles" holds the two bounds as "min^max". The other data, the
 * event's own fields and the caller's map are all left unchanged.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** The search price filter's typed bounds: comma-grouped numbers read, and the click's option titles "min^max" under "가격". */
public class CommonUtilsPriceFilterTest {

    @Test
    public void typedPricesLoseTheirCommasAndUnreadableOnesGiveNull() {
        // Commas are dropped before parsing, so "12,000" reads as 12000.
        assertEquals(Integer.valueOf(12000), CommonUtils.parseInteger("12,000"));
        assertNull(CommonUtils.parseInteger(" "));
        assertNull(CommonUtils.parseInteger(null));
        // A dot is not taken as a grouping mark, so "12.000" fails, and 3,000,000,000 is past
        // Int.MAX_VALUE, so it fails too.
        assertNull(CommonUtils.parseInteger("12.000"));
        assertNull(CommonUtils.parseInteger("3,000,000,000"));
    }

    @Test
    public void optionTitlesCarryBothBoundsAndAMissingOneStaysEmpty() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("option_titles", "old");
        data.put("keyword", "shoes");
        AUTData click = new AUTData("a1", "spm", null, null, false, data, null, "srp");

        AUTData withBoth = CommonUtils.withOptionTitles(click, 1000, 5000);
        // The old "option_titles" value is replaced by a JSON object holding one key with a
        // one-element array "1000^5000", while "keyword" and arg1 carry over.
        assertEquals("{\"\uac00\uaca9\": [\"1000^5000\"]}", withBoth.getData().get("option_titles"));
        assertEquals("shoes", withBoth.getData().get("keyword"));
        assertEquals("a1", withBoth.getArg1());
        // The caller's map still holds "old", so the new event gets its own data map.
        assertEquals("old", data.get("option_titles"));

        // A missing lower bound leaves its side of the caret empty, giving "^5000".
        assertEquals("{\"\uac00\uaca9\": [\"^5000\"]}", CommonUtils.withOptionTitles(click, null, 5000).getData().get("option_titles"));
        // With no click event there is nothing to copy, so the result is null.
        assertNull(CommonUtils.withOptionTitles(null, 1000, 5000));
    }
}
