/*
 * Places a quick link widget through the shadow AppWidgetManager. It opens the configure screen
 * with the configure action and that widget's id, then taps the confirm button by its label. The
 * check is that the activity's result is RESULT_OK and the result intent carries the same id back.
 * A host uses that id to know which widget finished setup.
 */
package com.ebay.kr.appwidget.configure.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import com.ebay.kr.appwidget.provider.QuickLinkWidget;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import testsupport.Finger;

/** The quick link widget's configure screen, opened for a placed widget: confirming hands the widget id back as set up. */
@RunWith(RobolectricTestRunner.class)
public class QuickLinkConfigureActivityTest {

    @Test
    public void confirmHandsTheWidgetBack() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget assigns a fresh id and inflates the given layout for the provider, much as
        // placing the widget on a home screen would.
        int id = widgets.createWidget(QuickLinkWidget.class, R.layout.app_widget_quick_link);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, QuickLinkConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);

        QuickLinkConfigureActivity screen = Robolectric.buildActivity(QuickLinkConfigureActivity.class, intent).setup().get();
        // The button is found by its visible Korean label for "confirm", not by view id.
        Finger.tap("확인");

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default of -1 makes a missing extra fail against the real id.
        assertEquals(id, shadow.getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }
}
