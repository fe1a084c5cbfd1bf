package com.ebay.kr.main.domain.search.category.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The category screen: it shows its category list under the category header, whose back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class CPPCategoryActivityTest {

    @Test
    public void categoryScreenShowsItsListAndHeaderBackClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPPCategoryActivity.class)
                .putExtra(CPPCategoryActivity.SELECTED_CATEGORY_EXTRA, 0L);
        CPPCategoryActivity activity = Robolectric.buildActivity(CPPCategoryActivity.class, intent).setup().get();
        CPPCategoryFragment fragment = (CPPCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contents);
        assertNotNull(fragment.getCategoryBinding());

        activity.findViewById(R.id.id_7f0a0550).performClick();
        assertTrue(activity.isFinishing());
    }
}
