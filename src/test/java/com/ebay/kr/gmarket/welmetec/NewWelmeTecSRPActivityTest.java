package com.ebay.kr.gmarket.welmetec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.header.HeaderViewHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.welmetec.NewWelmeTecSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The smile delivery search result page: opened for a keyword, a tap on its header's keyword opens the search screen with that keyword. */
@RunWith(RobolectricTestRunner.class)
public class NewWelmeTecSRPActivityTest {

    /** A screen of the app the result page is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void headerKeywordTapOpensTheSearchScreenWithTheKeyword() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        NewWelmeTecSRPActivity.open(caller, "shoes", "first");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        NewWelmeTecSRPActivity page = Robolectric.buildActivity(NewWelmeTecSRPActivity.class, intent).setup().get();

        HeaderViewHolder header = (HeaderViewHolder) page.getAppHeader().holder;
        header.getTitleView().performClick();
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(NewWelmeTecSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("shoes", search.getStringExtra("keyword"));
    }
}
