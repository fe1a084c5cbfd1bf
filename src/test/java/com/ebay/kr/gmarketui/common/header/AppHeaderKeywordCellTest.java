/*
 * Builds an AppHeaderKeywordCell on the application context, creates its row view, then binds a
 * SearchKeywordItem. The keyword text view must show the keyword, and clicking it must hand that
 * same view to the click delegate.
 */
package com.ebay.kr.gmarketui.common.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.ebay.kr.gmarketapi.data.common.SearchKeywordItem;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app header's keyword row: it is built with the keyword shown, and a tap on the keyword reaches the cell's click delegate. */
@RunWith(RobolectricTestRunner.class)
public class AppHeaderKeywordCellTest {

    @Test
    public void buildsTheRowWithTheKeyword() {
        Context context = RuntimeEnvironment.getApplication();
        AppHeaderKeywordCell cell = new AppHeaderKeywordCell(context);
        // One-element array so the lambda, which can only capture effectively final locals, can
        // record the clicked view.
        View[] tapped = new View[1];
        cell.setOnListCellClickDelegate((view, c) -> tapped[0] = view);

        View row = cell.createView(context, LayoutInflater.from(context));
        // Bound after createView, so the data fills the row that was already created.
        cell.setData(new SearchKeywordItem("shoes"));

        TextView keyword = row.findViewById(R.id.keyword_text);
        assertEquals("shoes", keyword.getText().toString());
        keyword.performClick();
        // assertSame checks identity, not just an equal view.
        assertSame(keyword, tapped[0]);
    }
}
