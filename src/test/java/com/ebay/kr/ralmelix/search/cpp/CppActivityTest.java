package com.ebay.kr.ralmelix.search.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older category page: opened on a category, offline its category list request ends in its error toast; its best tab takes the selection and loads. */
@RunWith(RobolectricTestRunner.class)
public class CppActivityTest {

    @Test
    public void categoryPageLoadsItsCategoryTabAndBestTabTakesTheSelection() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CppActivity.class)
                .putExtra("CATEGORY_ID", "100000001").putExtra("bFromAnotherApp", false);
        CppActivity activity = Robolectric.buildActivity(CppActivity.class, intent).setup().get();
        TextView category = activity.findViewById(R.id.tab_category);
        TextView best = activity.findViewById(R.id.tab_best);
        assertEquals(0xff2e8de5, category.getCurrentTextColor());
        // Offline, the category list request fails: the page stops loading and says so.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("네트워크 연결이 원활하지 않습니다. 잠시 후 다시 시도해 주세요.", ShadowToast.getTextOfLatestToast());

        best.performClick();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(0xff2e8de5, best.getCurrentTextColor());
        assertEquals(0xff777777, category.getCurrentTextColor());
    }
}
