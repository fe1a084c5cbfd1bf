package com.ebay.kr.appwidget.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The search bar widget: its logo's broadcast opens home and its search box's opens search. */
@RunWith(RobolectricTestRunner.class)
public class SearchBarWidgetTest {

    @Test
    public void logoOpensHomeAndSearchBoxOpensSearch() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(SearchBarWidget.class, R.layout.app_widget_search_bar);
        View widget = widgets.getViewFor(id);

        widget.findViewById(R.id.id_7f0a0548).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("shop://home", shadowOf(app).getNextStartedActivity().getDataString());

        widget.findViewById(R.id.id_7f0a0729).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("shop://search?type=page", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
