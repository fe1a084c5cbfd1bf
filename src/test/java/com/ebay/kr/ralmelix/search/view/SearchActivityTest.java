package com.ebay.kr.ralmelix.search.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older search screen: opened with a keyword, as the older result screen's title opens it, it shows that keyword in its search box. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void keywordItIsOpenedWithShowsInTheSearchBox() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        SearchActivity.startSearchActivity(caller, "red shoes", "repeat");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        EditText box = search.findViewById(R.id.edit_header_keyword);
        assertEquals("red shoes", box.getText().toString());
    }
}
