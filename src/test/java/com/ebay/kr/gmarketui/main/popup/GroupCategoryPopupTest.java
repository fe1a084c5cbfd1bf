package com.ebay.kr.gmarketui.main.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Window;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The group category popup (nothing in the program opens it; started plainly): it has no content of its own and comes up as its base sets popups up, a dialog without a title bar. */
@RunWith(RobolectricTestRunner.class)
public class GroupCategoryPopupTest {

    @Test
    public void comesUpAsATitlelessDialog() {
        GroupCategoryPopup popup = Robolectric.buildActivity(GroupCategoryPopup.class).setup().get();

        assertTrue(popup.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals(R.style.Theme_Dialog, (int) shadowOf(popup).callGetThemeResId());
    }
}
