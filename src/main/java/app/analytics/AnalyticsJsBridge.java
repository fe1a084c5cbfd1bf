/*
 * Receives analytics calls from JavaScript in a WebView and forwards them to the shared Firebase
 * Analytics client. logEvent hands the event name to the dispatcher, then, for a non-null name,
 * builds a new Bundle with parseJsonToBundle and logs it. parseJsonToBundle fills that bundle in
 * place and recurses into nested objects and arrays. It reports bad keys, unsupported values and
 * malformed JSON through LogDispatcher instead of throwing.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.ebay.kr.ralmelix.common.CommonWebViewDispatcher;
import com.ebay.kr.mage.common.AppInfo2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.Regex;

import log.LogDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsJsBridge {
    public final CommonWebViewDispatcher host;
    public final FirebaseAnalytics analytics;

    public AnalyticsJsBridge(CommonWebViewDispatcher commonWebViewDispatcher) {
        this.host = commonWebViewDispatcher;
        // Comes from the lazy static in EcommerceEvents, so every bridge shares one client with
        // the native event loggers.
        this.analytics = EcommerceEvents.getAnalytics();
    }

    /**
     * Writes into the given bundle and returns that same bundle. A null or empty string leaves it
     * unchanged, and malformed JSON is logged, so nothing is added.
     */
    public static Bundle parseJsonToBundle(Bundle bundle, String json) {
        if (json == null || json.length() == 0) {
            return bundle;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Kotlin's Regex.matches must match the whole key, so a key needs at least two
                // characters and must start with an ASCII letter. For example "a" and "1st" are
                // logged and skipped, while "item_id" passes.
                if (key.length() > 40 || !new Regex("[A-Za-z]\\w+").matches(key)) {
                    LogDispatcher.instance.logFatal("Param names can be up to 40 characters long, may only contain alphanumeric characters and underscores (\"_\"), and must start with an alphabetic character.");
                } else {
                    // A nested object writes its keys into this same bundle, so a nested key and
                    // an outer key with the same name end up as one entry, and the later write
                    // wins.
                    Object value = jsonObject.get(key);
                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(key, ((Number) value).intValue());
                    } else if (value instanceof Double) {
                        bundle.putDouble(key, ((Number) value).doubleValue());
                    } else if (value instanceof Long) {
                        bundle.putLong(key, ((Number) value).longValue());
                    } else if (value instanceof Boolean) {
                        bundle.putBoolean(key, ((Boolean) value).booleanValue());
                    } else if (value instanceof JSONObject) {
                        // 중첩 객체는 같은 Bundle에 펼쳐 넣음
                        parseJsonToBundle(bundle, ((JSONObject) value).toString());
                    } else if (value instanceof JSONArray) {
                        // Each element is parsed as a JSON object from its toString() into its own
                        // child bundle. A primitive element such as 5 fails inside that recursive
                        // call, is logged there, and still adds an empty child.
                        ArrayList bundles = new ArrayList();
                        int length = ((JSONArray) value).length();
                        for (int index = 0; index < length; index++) {
                            Bundle child = new Bundle(0);
                            parseJsonToBundle(child, ((JSONArray) value).get(index).toString());
                            bundles.add(child);
                        }
                        bundle.putParcelableArrayList(key, bundles);
                    } else {
                        // JSON null (JSONObject.NULL) lands here, so that key is logged and left
                        // out.
                        LogDispatcher.instance.logFatal("Value for key " + key + " not one of [String, Integer, Double, Long, Boolean]");
                    }
                }
            }
        } catch (JSONException e) {
            LogDispatcher logDispatcher = LogDispatcher.instance;
            Context context = AppInfo2.appContext;
            logDispatcher.logFatal("Failed to parse params JSON: " + e.getMessage());
        }
        return bundle;
    }

    @JavascriptInterface
    public final void logEvent(String name, String paramsJson) {
        // The dispatcher is called before the null check, so it also receives null names; only a
        // non-null name leads to an analytics event.
        this.host.invoke(name);
        if (name != null) {
            // A fresh bundle per call keeps one event's parameters out of the next.
            Bundle bundle = new Bundle(0);
            parseJsonToBundle(bundle, paramsJson);
            this.analytics.logEvent(name, bundle);
        }
    }

    @JavascriptInterface
    public final void setUserProperty(String name, String value) {
    }
}
