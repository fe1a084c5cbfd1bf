package com.ebay.kr.main.domain.search.category.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.category.model.CategoryListItem;
import java.util.ArrayList;
import java.util.List;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;

/**
 * The category screen: it loads the shop's categories (the catalogue's, in order) for its category list under the
 * category header, whose back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CPPCategoryActivityTest {

    @Test
    public void categoryScreenLoadsTheShopsCategories() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPPCategoryActivity.class)
                .putExtra(CPPCategoryActivity.SELECTED_CATEGORY_EXTRA, 1L);
        CPPCategoryActivity activity = Robolectric.buildActivity(CPPCategoryActivity.class, intent).setup().get();
        CPPCategoryFragment fragment = (CPPCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contents);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < 200 && fragment.itemListViewModel().getItem() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        for (CategoryListItem category : fragment.itemListViewModel().getItem().getCategoryList()) names.add(category.getName());
        assertEquals(List.of("Bags", "Kitchen", "Stationery"), names);
    }

    @Test
    public void categoryScreenShowsItsListAndHeaderBackClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPPCategoryActivity.class)
                .putExtra(CPPCategoryActivity.SELECTED_CATEGORY_EXTRA, 0L);
        CPPCategoryActivity activity = Robolectric.buildActivity(CPPCategoryActivity.class, intent).setup().get();
        CPPCategoryFragment fragment = (CPPCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contents);
        assertNotNull(fragment.getCategoryBinding());

        Finger.tap(activity.findViewById(R.id.id_7f0a0550));
        assertTrue(activity.isFinishing());
    }
}
