/*
 * Walks from the side menu to the login screen. A MenuDrawerActivityTest.Caller starts the menu
 * drawer, the menu's login entry is tapped, and the intent the menu starts next is used to build
 * LoginWebViewActivity. The screen's decor view is then searched for the login header string and
 * for a web view that has loaded a URL; the two private helpers do those depth-first searches.
 */
package com.ebay.kr.ralmelix.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivity;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/** The login screen, opened from the side menu: its header says login and its web view loads the login page. */
@RunWith(RobolectricTestRunner.class)
public class LoginWebViewActivityTest {

    @Test
    public void loginFromTheMenuShowsTheLoginHeaderAndPage() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        MenuDrawerActivity.startMenuDrawer(caller, true);
        MenuDrawerActivity menu = Robolectric.buildActivity(MenuDrawerActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // This tap should make the menu start the login screen, whose intent the next statement
        // takes from the menu's shadow.
        Finger.tap("로그인");

        LoginWebViewActivity screen = Robolectric.buildActivity(LoginWebViewActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();

        assertTrue(hasText(screen.getWindow().getDecorView(), screen.getString(R.string.api_msg_login_new)));
        // Only checks that some URL was loaded, not which one.
        assertNotNull(shadowOf(findWebView(screen.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /**
     * Returns the first WebView reached in a depth-first walk that visits children in order, or
     * null when the tree holds none.
     */
    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Matches exactly like the search in KakaotalkWebViewActivityTest: a visible TextView whose
     * text equals the given string, found depth-first.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
