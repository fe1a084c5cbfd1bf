package com.ebay.kr.ralmelix.welmetec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.ShownTexts;

/** The smile delivery category list page: opened for a category, it lists that category's smile delivery items. */
@RunWith(RobolectricTestRunner.class)
public class NewWelmeTecLPActivityTest {

    /** A screen of the app the list page is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    static NewWelmeTecLPActivity open(String categoryCode) {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        NewWelmeTecLPActivity.open(caller, categoryCode);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(NewWelmeTecLPActivity.class, intent).setup().get();
    }

    @Test
    public void listPageListsTheCategorysSmileDeliveryItems() throws InterruptedException {
        NewWelmeTecLPActivity page = open("100000001");

        assertTrue(ShownTexts.waitFor(page, "Trail backpack 30L"));
        assertTrue(ShownTexts.waitFor(page, "City backpack slim"));
        assertFalse(ShownTexts.shows(page, "Canvas tote bag"));
        assertFalse(ShownTexts.shows(page, "Cast iron pan 26cm"));
    }
}
