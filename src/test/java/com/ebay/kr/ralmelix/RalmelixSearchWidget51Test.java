/*
 * Creates a RalmelixSearchWidget51 through Robolectric's app widget manager shadow, inflating
 * R.layout.app_widget_search. It then clicks the logo and the search box in turn, reading each
 * started intent's data string from the application's shadow right after its click, so each read
 * takes that click's intent.
 */
package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The second home-screen search widget (its own provider, app_widget_search51_info): its logo opens home and its search box opens search. */
@RunWith(RobolectricTestRunner.class)
public class RalmelixSearchWidget51Test {

    @Test
    public void widgetClicksOpenHomeAndSearch() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // This provider uses the same layout as RalmelixSearchWidgetTest, so both are checked
        // against the same view ids.
        int id = widgets.createWidget(RalmelixSearchWidget51.class, R.layout.app_widget_search);
        View widget = widgets.getViewFor(id);

        widget.findViewById(R.id.iv_logo).performClick();
        // The widget belongs to no activity, so the intent its click starts is read from the
        // application's shadow.
        assertEquals("shopapp://home", shadowOf(app).getNextStartedActivity().getDataString());

        widget.findViewById(R.id.rl_search).performClick();
        // Only the data string is compared, not the component or flags of the started intent.
        assertEquals("shopapp://widget.search", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
