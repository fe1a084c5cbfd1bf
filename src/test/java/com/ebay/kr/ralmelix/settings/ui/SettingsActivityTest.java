package com.ebay.kr.ralmelix.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivity;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen, opened from the side menu: signed out, its top item offers the login and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void settingsFromTheMenuOfferTheLoginWhenSignedOut() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        MenuDrawerActivity.startMenuDrawer(caller, true);
        MenuDrawerActivity menu = Robolectric.buildActivity(MenuDrawerActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        menu.findViewById(R.id.x_setting_btn).performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        assertEquals(settings.getString(R.string.setting_login_title), settings.binding.faqItem.getTitle());
        settings.binding.faqItem.performClick();
        assertEquals(LoginWebViewActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
