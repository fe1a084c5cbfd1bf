package com.garsavan.android.webext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ebay.kr.tracking.screen.APlusActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web pages' bridge: a call reaches its module's plugin and every outcome answers the page under the call's reqId. */
@RunWith(RobolectricTestRunner.class)
public class ImsBridgeTest {
    private WebView webView;
    private ImsBridge bridge;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), APlusActivity.class)
                .setData(Uri.parse("ralmelix://aplus"));
        APlusActivity activity = Robolectric.buildActivity(APlusActivity.class, intent).setup().get();
        // The WebView is taken as the first child of the activity's content frame.
        webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        bridge = (ImsBridge) shadowOf(webView).getJavascriptInterface("ImsBridge");
    }

    /** The response the page's handler of the given name was called with. */
    private JSONObject answer(String handler) {
        // Idling runs queued main-thread work first, so the answer script has been evaluated
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "window.ImsBridge." + handler + "('";
        int start = js.indexOf(prefix);
        assertTrue(js, start >= 0);
        // The JSON sits in a single-quoted JS string that ends at the last "'); }". Escapes are
        // undone before parsing: it\'s becomes it's and a doubled backslash becomes one.
        String literal = js.substring(start + prefix.length(), js.lastIndexOf("'); }"));
        return JSON.parseObject(literal.replace("\\'", "'").replace("\\\\", "\\"));
    }

    @Test
    public void aPluginAnswersWithItsDataAndTheQuotesStayInsideTheJsString() {
        // The params decode to the name "it's \ok", with an apostrophe and a backslash that must
        // both survive the JS string.
        bridge.call("device", "testSuccess", "{\"name\":\"it's \\\\ok\"}", "r1");

        JSONObject response = answer("onSuccess");
        assertEquals(Boolean.TRUE, response.getBoolean("success"));
        assertEquals("r1", response.getString("reqId"));
        assertEquals("testSuccess", response.getString("method"));
        assertEquals("it's \\ok", response.getJSONObject("data").getJSONObject("inputParams").getString("name"));
    }

    @Test
    public void unreadableParamsReachThePluginAsNone() {
        // Params that are not valid JSON do not fail the call; the plugin still answers, with
        // inputParams absent.
        bridge.call("device", "testSuccess", "{not json", "r2");

        JSONObject data = answer("onSuccess").getJSONObject("data");
        assertEquals("This is a test success response", data.getString("message"));
        assertNull(data.get("inputParams"));
    }

    @Test
    public void anUnknownModuleOrActionFailsUnderTheSameReqId() {
        // An unknown module and an unknown action both answer through onFail, each under its own
        // reqId.
        bridge.call("camera", "open", "", "r3");
        JSONObject response = answer("onFail");
        assertEquals(Boolean.FALSE, response.getBoolean("success"));
        assertEquals("r3", response.getString("reqId"));
        assertEquals("Plugin not found for module: camera", response.getString("error"));

        bridge.call("device", "reboot", "", "r4");
        response = answer("onFail");
        assertEquals("r4", response.getString("reqId"));
        assertEquals("Unknown action: reboot", response.getString("error"));
    }
}
