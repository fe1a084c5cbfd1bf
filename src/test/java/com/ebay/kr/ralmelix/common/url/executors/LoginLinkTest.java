/*
 * Checks LoginUrlExecutor against a started Caller activity. handle returns whether the executor
 * took the link, and the started intent, plain or for a result, is read back from the caller's
 * shadow. The static loginRequested flag outlives a single test, so the test that checks it resets
 * it first.
 */
package com.ebay.kr.ralmelix.common.url.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Login links: the app scheme's login result opens the login screen only for key PW, a login page link while logged out opens the login screen on that page, and a logout link returns to the home logged out with its targetUrl. */
@RunWith(RobolectricTestRunner.class)
public class LoginLinkTest {

    private final MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();

    private boolean handle(String link) {
        return new LoginUrlExecutor(Uri.parse(link)).handle(caller);
    }

    @Test
    public void appSchemeOpensTheLoginScreenForAResultOnlyForKeyPw() {
        // key=ID is not the PW case, so handle returns false and no activity is started.
        assertFalse(handle("ralmelix://LoginByIDResult?key=ID"));
        assertNull(shadowOf(caller).getNextStartedActivity());

        // The upper-case parameter name KEY still matches. The result request uses LOGIN_APP as
        // its request code.
        assertTrue(handle("ralmelix://LoginByIDResult?KEY=PW"));
        ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(LoginWebViewActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(LoginWebViewActivity.LOGIN_APP, opened.requestCode);
    }

    @Test
    public void loginPageWhileLoggedOutOpensTheLoginScreenOnThatPage() {
        // Resets the static flag so the assertion below shows that this call set it, not an
        // earlier test.
        LoginUrlExecutor.loginRequested = false;
        String link = "https://m.shop.example/Login/Login?url=x";
        assertTrue(handle(link));
        ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(LoginWebViewActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The whole link, query included, is passed on unchanged as web_url.
        assertEquals(link, opened.intent.getStringExtra("web_url"));
        assertTrue(LoginUrlExecutor.loginRequested);
    }

    @Test
    public void logoutLinkReturnsToTheHomeLoggedOutWithItsTarget() {
        // targetUrl is percent-encoded, so return_url matches only if the executor decodes it.
        assertTrue(handle("https://m.shop.example/Logout?targetUrl=" + Uri.encode("https://m.shop.example/event")));
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(sydaRenRalmelixActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("logout", false));
        assertEquals("APP_LOGOUT_LINK_ENTRY", opened.getStringExtra("logout_reason"));
        assertEquals("https://m.shop.example/event", opened.getStringExtra("return_url"));
        // Masks the flags so that only CLEAR_TOP and SINGLE_TOP are compared; other flags may also
        // be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                opened.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
