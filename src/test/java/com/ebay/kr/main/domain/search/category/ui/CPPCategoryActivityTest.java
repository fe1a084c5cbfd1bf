package com.ebay.kr.main.domain.search.category.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category screen: opened by its launcher, it shows the category list. */
@RunWith(RobolectricTestRunner.class)
public class CPPCategoryActivityTest {

    @Test
    public void categoryScreenShowsTheCategoryList() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        CPPCategoryActivity.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        CPPCategoryActivity category = Robolectric.buildActivity(CPPCategoryActivity.class, intent).setup().get();
        assertNotNull(category.getSupportFragmentManager().findFragmentById(R.id.contents));
    }
}
