/*
 * Starts the verification container activity with a session id, a download config and a location
 * URL. It checks the URL loaded into the WebView: "native=1" is removed, "tmd_nc=1" is added after
 * the token, and http_referer keeps its place. When the page then navigates to the referer URL,
 * the WebViewClient intercepts the load, the activity finishes, and exactly one local broadcast
 * carries the session id and a UI result of 1.
 */
package com.alibaba.wireless.security.open.middletier.fc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The security SDK's verification container: it loads the page it is given and, when the page returns to its referer, closes and reports success for its session. */
@RunWith(RobolectricTestRunner.class)
public class Ext2ContainerActivityTest {

    /**
     * Action of the local broadcast the container sends when it closes. The receiver is registered
     * before the activity is built so that broadcast cannot be missed.
     */
    private static final String RESULT = "com.alibaba.wireless.security.open.middletier.fc.ui.BXIntentResult4323";

    @Test
    public void pageReturningToRefererClosesAndReportsSuccess() {
        List<Intent> results = new ArrayList<>();
        // LocalBroadcastManager delivers through a main-thread handler, which is why the main
        // looper is idled before results is read.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter(RESULT));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Ext2ContainerActivity.class)
                .putExtra("sessionId", 7L)
                .putExtra("downloadConfig", "1|0|0|1|0|0|1")
                .putExtra("location", "https://verify.example/nc?native=1&token=t1&http_referer=https://caller.example/done");

        Ext2ContainerActivity container = Robolectric.buildActivity(Ext2ContainerActivity.class, start).setup().get();
        // The WebView is reached as the first child of the first child of the content root, so
        // this depends on the container's view layout.
        ViewGroup page = (ViewGroup) ((ViewGroup) container.findViewById(android.R.id.content)).getChildAt(0);
        WebView web = (WebView) page.getChildAt(0);
        assertEquals("https://verify.example/nc?token=t1&tmd_nc=1&http_referer=https://caller.example/done",
                shadowOf(web).getLastLoadedUrl());

        // True means the client handled the referer URL itself instead of letting the WebView load
        // it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://caller.example/done"));
        // Runs the main-thread work queued by the interception, which is the finish and the
        // broadcast delivery, before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(container.isFinishing());
        assertEquals(1, results.size());
        assertEquals(7L, results.get(0).getLongExtra("BXExtraInfoSession4323", 0L));
        // A default of 0 means a missing extra fails this check, which expects 1.
        assertEquals(1, results.get(0).getIntExtra("BXExtraInfoUIResult4323", 0));
    }
}
