/*
 * Sends GroupWebChromeClient a JavaScript confirm from a disabled WebView. The test checks that
 * the call reports the prompt as handled and cancels the pending result.
 */
package com.ebay.kr.vip.presentation.group.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JsResult;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The group pager's page prompts: one it shows no dialog for is still answered. */
@RunWith(RobolectricTestRunner.class)
public class GroupWebChromeClientTest {

    @Test
    public void confirmOnDisabledPageIsAnsweredAsCancelled() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebView webView = new WebView(activity);
        webView.setEnabled(false);
        // The receiver does nothing; the result's Robolectric shadow records whether it was
        // confirmed or cancelled.
        JsResult result = new JsResult(r -> { });

        // Both constructor arguments are null, so this confirm path must run without either.
        GroupWebChromeClient client = new GroupWebChromeClient(null, null);
        assertTrue(client.onJsConfirm(webView, "https://localhost/", "Leave?", result));
        assertTrue(shadowOf(result).wasCancelled());
    }
}
