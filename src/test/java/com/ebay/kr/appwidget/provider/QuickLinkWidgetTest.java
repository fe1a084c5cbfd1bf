/*
 * Uses SearchBarWidgetTest's widget and open helpers to place a quick link widget and click its
 * best shortcut view. The link is followed through the entry activity to the main screen. The test
 * then checks that the main screen starts the common web view activity on the best category page
 * URL.
 */
package com.ebay.kr.appwidget.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quick link widget: its best shortcut's link opens the best page. */
@RunWith(RobolectricTestRunner.class)
public class QuickLinkWidgetTest {

    @Test
    public void bestShortcutOpensTheBestPage() {
        sydaRenRalmelixActivity main = SearchBarWidgetTest.open(
                SearchBarWidgetTest.widget(QuickLinkWidget.class, R.layout.app_widget_quick_link), R.id.id_7f0a05c5);

        // The main screen passes the link on by starting another activity, and that recorded
        // intent is read without being launched.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://mobile.shop.example/Best/Category?code=G00", page.getStringExtra(CommonWebViewActivity.WEB_URL));
    }
}
