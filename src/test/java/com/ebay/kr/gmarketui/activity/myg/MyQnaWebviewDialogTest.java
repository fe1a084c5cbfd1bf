/*
 * Drives the question form up to the order picker. It picks the first question kind, taps the
 * order-and-delivery row once a window shows it, taps the order box, and builds MyQnaWebviewDialog
 * from the intent the form started. One test checks the picker's title, that its WebView loaded
 * the order list page, and that its close button finishes it. The other test recreates the picker,
 * as a rotation does, and checks that the title and page survive.
 */
package com.ebay.kr.gmarketui.activity.myg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;
import testsupport.ShownTexts;

/** The question form's order picker popup: it shows the title it is opened with, loads the order list and closes with its button. */
@RunWith(RobolectricTestRunner.class)
public class MyQnaWebviewDialogTest {

    @Test
    public void orderBoxOpensThePickerWithItsTitleAndOrderList() throws InterruptedException {
        MyQnaWriteActivity form = Robolectric.buildActivity(MyQnaWriteActivity.class).setup().get();
        Finger.tap(form.findViewById(R.id.tv_qna_type1));
        tapRowWhenShown("Order and delivery");
        Finger.tap(form.findViewById(R.id.v_qna_order_selectbox));
        Intent intent = shadowOf(form).getNextStartedActivity();

        MyQnaWebviewDialog popup = Robolectric.buildActivity(MyQnaWebviewDialog.class, intent).setup().get();

        assertEquals("주문내역을 선택해주세요", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        // Only the end of the URL is checked, so any host passes, but a query string after the
        // path would fail it.
        assertTrue(shadowOf((WebView) popup.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/ContractList/ContractListWebView"));
        Finger.tap("닫기");
        assertTrue(popup.isFinishing());
    }

    @Test
    public void pickerRecreatedAfterARotationKeepsItsTitleAndOrderList() throws InterruptedException {
        MyQnaWriteActivity form = Robolectric.buildActivity(MyQnaWriteActivity.class).setup().get();
        Finger.tap(form.findViewById(R.id.tv_qna_type1));
        tapRowWhenShown("Order and delivery");
        Finger.tap(form.findViewById(R.id.v_qna_order_selectbox));
        Intent intent = shadowOf(form).getNextStartedActivity();
        ActivityController<MyQnaWebviewDialog> controller = Robolectric.buildActivity(MyQnaWebviewDialog.class, intent).setup();

        // recreate destroys and rebuilds the activity with its saved state and the same intent, as
        // a configuration change does. get() then returns the new instance.
        controller.recreate();
        MyQnaWebviewDialog popup = controller.get();

        // The rebuilt picker must not finish itself on recreation, and it must show the same title
        // and page again.
        assertFalse(popup.isFinishing());
        assertEquals("주문내역을 선택해주세요", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf((WebView) popup.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/ContractList/ContractListWebView"));
    }

    /** Taps the row showing word once a window shows it (the kinds come from the shop server stand-in, at most ~10 s). */
    private static void tapRowWhenShown(String word) throws InterruptedException {
        // Each round checks every window root rather than only the form, since the row may show in
        // another window. After 200 rounds it taps anyway and leaves tapRow to fail.
        for (int i = 0; i < 200 && Finger.windowRoots().stream().noneMatch(root -> ShownTexts.shows(root, word)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        Finger.tapRow(word);
    }
}
