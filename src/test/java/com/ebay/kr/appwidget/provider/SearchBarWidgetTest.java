package com.ebay.kr.appwidget.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.ebay.kr.main.domain.search.search.ui.SearchFragment;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.RalmelixActivity;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The search bar widget: its logo's link opens the home, its search box's the search sheet. */
@RunWith(RobolectricTestRunner.class)
public class SearchBarWidgetTest {

    /**
     * Fires the widget view's link as its host (the launcher) does on a tap, no finger reaching the app's window, and
     * follows it as the system does: the activity the package manager resolves for it (the link entry), then the main
     * screen the entry hands the link to.
     */
    static sydaRenRalmelixActivity open(View widget, int viewId) {
        Application app = RuntimeEnvironment.getApplication();
        widget.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(RalmelixActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        RalmelixActivity entry = Robolectric.buildActivity(RalmelixActivity.class, link).setup().get();
        return Robolectric.buildActivity(sydaRenRalmelixActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
    }

    static View widget(Class<? extends SearchBarWidget> provider, int layout) {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        return widgets.getViewFor(widgets.createWidget(provider, layout));
    }

    @Test
    public void logoOpensTheHomeAndSearchBoxTheSearchSheet() {
        View widget = widget(SearchBarWidget.class, R.layout.app_widget_search_bar);

        sydaRenRalmelixActivity main = open(widget, R.id.id_7f0a0548);
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(sydaRenRalmelixActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra(sydaRenRalmelixActivity.EXTRA_SECTION_SEQ, -1));

        main = open(widget, R.id.id_7f0a0729);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("searchFragment") instanceof SearchFragment);
    }
}
