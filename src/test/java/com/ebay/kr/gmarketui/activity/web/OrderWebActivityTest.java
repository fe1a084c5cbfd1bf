package com.ebay.kr.gmarketui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order web screen, opened with its own launchOrderWeb (nothing in the program calls it): it loads the order page it is given, its history to be cleared. */
@RunWith(RobolectricTestRunner.class)
public class OrderWebActivityTest {

    @Test
    public void loadsTheOrderPageItIsOpenedWith() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        OrderWebActivity.launchOrderWeb(caller, "https://www.example.com/order?cart=1", "ANIM_TYPE_PUSH");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("clear_history", false));

        OrderWebActivity screen = Robolectric.buildActivity(OrderWebActivity.class, intent).setup().get();

        assertEquals("https://www.example.com/order?cart=1", shadowOf(screen.getWebView()).getLastLoadedUrl());
    }

    /** Called, as its comment allows, with a context that is no activity (the application). */
    @Test
    public void opensFromTheApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        OrderWebActivity.launchOrderWeb(app, "https://www.example.com/order?cart=1", "ANIM_TYPE_PUSH");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderWebActivity.class.getName(), intent.getComponent().getClassName());
    }
}
