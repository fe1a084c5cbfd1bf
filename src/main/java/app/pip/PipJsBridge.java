/*
 * Exposes methods to JavaScript in the player's WebView: sharing a link through the system
 * chooser, opening a product link inside the app, finishing the activity and calling
 * setSauceClip(true). The link methods take a JSON string whose linkUrl field carries the link.
 */
package app.pip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import app.navigation.UrlExecutorFactory;

import com.ebay.kr.gmarketui.activity.onair.PipPlayerActivity;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import org.json.JSONObject;

public final class PipJsBridge {

    public final PipPlayerActivity activity;

    public PipJsBridge(PipPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * WebView calls these methods on its own background thread, not on the main thread.
     */
    @JavascriptInterface
    public void sauceclipOnShare(String json) {
        Context c = activity;

        // Malformed JSON or a missing linkUrl makes the parse or getString throw; the error is
        // caught here, so no exception reaches the page's script call.
        try {
            JSONObject object = new JSONObject(json);
            String url = object.getString("linkUrl");
            // An empty linkUrl opens nothing.
            if (url != null && url.length() != 0) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, url);
                intent.setType("text/plain");
                c.startActivity(Intent.createChooser(intent, null));
            }
            ResultJvm.constructor_impl(object);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    @JavascriptInterface
    public void sauceclipMoveProduct(String json) {
        Activity a = activity;

        try {
            // Once the activity is finishing, the request is ignored, so no navigation starts from
            // a screen that is closing.
            if (!a.isFinishing()) {
                String url = new JSONObject(json).getString("linkUrl");
                if (url != null && url.length() != 0) {
                    // The link string is resolved to an executor, which is then run against this
                    // activity.
                    UrlExecutorFactory.instance.resolveExecutorFromString(a, url, false, true).execute(a);
                }
            }
            ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    @JavascriptInterface
    public void sauceclipMoveExit() {
        activity.finish();
    }

    @JavascriptInterface
    public void sauceclipEnter() {
        activity.setSauceClip(true);
    }
}
