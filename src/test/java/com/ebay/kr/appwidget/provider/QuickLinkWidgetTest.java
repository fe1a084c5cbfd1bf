package com.ebay.kr.appwidget.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import com.ebay.kr.appwidget.common.WidgetUrl;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The quick link widget: its best shortcut's broadcast opens the best page's link. */
@RunWith(RobolectricTestRunner.class)
public class QuickLinkWidgetTest {

    @Test
    public void bestShortcutOpensTheBestPage() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(QuickLinkWidget.class, R.layout.app_widget_quick_link);
        View widget = widgets.getViewFor(id);

        widget.findViewById(R.id.id_7f0a05c5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WidgetUrl.BEST.getUrl(), shadowOf(app).getNextStartedActivity().getDataString());
    }
}
