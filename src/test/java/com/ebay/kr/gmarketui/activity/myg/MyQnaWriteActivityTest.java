package com.ebay.kr.gmarketui.activity.myg;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import testsupport.ShownTexts;

/**
 * The customer center's question form: its header bar carries the mobile customer center's title, and its inquiry kind
 * box opens the list of the kinds the shop server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class MyQnaWriteActivityTest {

    @Test
    public void headerShowsTheCustomerCenterTitleAndTheKindBoxListsKinds() throws InterruptedException {
        MyQnaWriteActivity screen = Robolectric.buildActivity(MyQnaWriteActivity.class).setup().get();

        assertTrue(hasText(screen.findViewById(R.id.id_7f0a008a), "모바일 고객센터"));

        screen.findViewById(R.id.tv_qna_type1).performClick();
        Dialog picker = null;
        for (int i = 0; i < 200 && picker == null; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            picker = ShadowDialog.getLatestDialog();
        }
        ShadowLooper.idleMainLooper();
        assertTrue(ShownTexts.shows(picker.getWindow().getDecorView(), "Order and delivery"));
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
