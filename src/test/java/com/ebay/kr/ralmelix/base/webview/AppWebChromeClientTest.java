/*
 * Drives AppWebChromeClient's onJsConfirm and onJsAlert against a WebView created on a set-up
 * AppCompatActivity, and records how each JsResult is answered. A confirm prompt shows a dialog:
 * its cancel button cancels the result, and its confirm button answers true. An alert with a null
 * message, or on a disabled WebView, shows no dialog but is still answered at once. An alert on an
 * enabled WebView shows a dialog, and the back key closes it and answers it.
 */
package com.ebay.kr.ralmelix.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.Finger;

/** A web page's alert and confirm prompts, shown as app dialogs that answer the page. */
@RunWith(RobolectricTestRunner.class)
public class AppWebChromeClientTest {
    /**
     * Each entry is the result a JsResult reported on completion. The tests expect a cancelled
     * result to add nothing, so every entry here comes from a confirm.
     */
    private final List<Boolean> answers = new ArrayList<>();
    /**
     * One result is shared by the calls within a test; JUnit builds a fresh instance for each
     * test, so lists never carry over.
     */
    private final JsResult result = new JsResult(r -> answers.add(r.getResult()));
    private WebView webView;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        webView = new WebView(activity);
    }

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the most recent dialog and fails with a ClassCastException if it is not an
     * AlertDialog. It also fails if that dialog is no longer showing.
     */
    private AlertDialog shownDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void confirmPromptAnswersWithTheButtonPressed() {
        AppWebChromeClient client = new AppWebChromeClient();
        // Returning true tells the WebView that the client handles the prompt itself.
        assertTrue(client.onJsConfirm(webView, "https://localhost/", "Leave?", result));
        shownDialog();
        Finger.tap("취소");
        assertTrue(shadowOf(result).wasCancelled());
        assertTrue(answers.isEmpty());

        // Uses a new JsResult because the first one has already been cancelled.
        client.onJsConfirm(webView, "https://localhost/", "Leave?", new JsResult(r -> answers.add(r.getResult())));
        shownDialog();
        Finger.tap("확인");
        assertEquals(List.of(true), answers);
    }

    @Test
    public void alertWithoutMessageOrOnDisabledPageShowsNothing() {
        AppWebChromeClient client = new AppWebChromeClient();
        // With a null message, the client is expected to answer the alert without opening any
        // dialog.
        assertTrue(client.onJsAlert(webView, "https://localhost/", null, result));
        webView.setEnabled(false);
        assertTrue(client.onJsAlert(webView, "https://localhost/", "Saved", result));
        // A null latest dialog shows that neither of the two alerts opened a window.
        assertNull(ShadowDialog.getLatestDialog());
        // Answered at once, so the page's script goes on.
        assertEquals(List.of(true, true), answers);

        webView.setEnabled(true);
        client.onJsAlert(webView, "https://localhost/", "Saved", result);
        shownDialog();
        // Lets the dialog's window finish attaching, so it is the topmost root when the back key
        // is sent.
        idleMainLooper();
        // Closed by the back key, which goes to the topmost window, the alert's.
        View top = Finger.windowRoots().get(Finger.windowRoots().size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleMainLooper();
        // The third true comes from closing the alert with the back key.
        assertEquals(List.of(true, true, true), answers);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
