/*
 * Opens MenuDrawerActivity from a test caller, taps the view showing 회원가입, and builds
 * MyGWebActivity from the intent the menu started. The web view's last loaded URL must be exactly
 * the intent's web_url extra. That URL must also have the path /Member/Join.
 */
package com.ebay.kr.gmarketui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivity;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/** The My page web screen, opened by the side menu's join button: it loads the member join page. */
@RunWith(RobolectricTestRunner.class)
public class MyGWebActivityTest {

    @Test
    public void menuJoinButtonOpensTheJoinPage() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        MenuDrawerActivity.startMenuDrawer(caller, true);
        // Built from the caller's started intent, so the menu gets the same extras startMenuDrawer
        // put there.
        MenuDrawerActivity menu = Robolectric.buildActivity(MenuDrawerActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        Finger.tap("회원가입");
        Intent intent = shadowOf(menu).getNextStartedActivity();

        MyGWebActivity screen = Robolectric.buildActivity(MyGWebActivity.class, intent).setup().get();

        assertEquals(intent.getStringExtra("web_url"), shadowOf(screen.getWebView()).getLastLoadedUrl());
        // Only the path is pinned, so the host and query may vary.
        assertEquals("/Member/Join", android.net.Uri.parse(shadowOf(screen.getWebView()).getLastLoadedUrl()).getPath());
    }
}
