package com.ebay.kr.ralmelix.premium_review.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The premium review writing screen, opened for an order's item: its header bar carries the screen's title and, with no photo attached yet, the empty-photo area shows. */
@RunWith(RobolectricTestRunner.class)
public class PremiumWriteActivityTest {

    @Test
    public void showsItsTitleAndTheEmptyPhotoArea() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PremiumWriteActivity.start(caller, "1234567890", "9876543210");
        Intent intent = shadowOf(caller).getNextStartedActivity();

        PremiumWriteActivity screen = Robolectric.buildActivity(PremiumWriteActivity.class, intent).setup().get();

        assertTrue(hasText(screen.findViewById(R.id.id_7f0a008a), screen.getString(R.string.pr_text_title)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_7f0a09ac).getVisibility());
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
