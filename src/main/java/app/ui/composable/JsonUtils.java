/*
 * Turns a card's property map into a JSON object and pulls a landing URL and a display title out
 * of it. toJsonObject prefers parsing the card's content or txt string and otherwise copies the
 * map itself. The URL lookups walk URL_KEYS in order and return the first non-blank value.
 */
package app.ui.composable;


import app.chat.render.CardRenderModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public abstract class JsonUtils {
    // Keys checked in order when looking for a landing URL.
    public static final List URL_KEYS = kotlin.collections.CollectionsKt.listOf(new String[]{"appActionUrl", "actionUrl", "btnUrl", "appBuyerUrl", "landingPage", "landingPageC", "reviewJumpUrl", "checkUrl", "orderUrl", "prodUrlForAPP", "prodUrlForApp", "pcActionUrl"});

    /**
     * Returns null only when no object could be parsed and the property map is empty.
     */
    public static final JSONObject toJsonObject(CardRenderModel n) {
        Object parsed;
        Map props = n.content;
        Object obj = props.get("content");
        String string = obj != null ? obj.toString() : null;
        // txt is read only when the content key is missing or holds null.
        if (string == null) {
            Object obj2 = props.get("txt");
            string = obj2 != null ? obj2.toString() : null;
        }
        if (string != null) {
            try {
                parsed = ResultJvm.constructor_impl(JSON.parseObject(string));
            } catch (Throwable th) {
                parsed = kotlin.ResultKt.createFailure(th);
            }
            // A parse error is caught and treated like a missing string, so malformed text falls
            // through to copying the map.
            JSONObject json = (JSONObject) (ResultJvm.isFailure_impl(parsed) ? null : parsed);
            if (json != null) {
                return json;
            }
        }
        // Fall back to the raw properties, skipping null values.
        if (!props.isEmpty()) {
            JSONObject fallback = new JSONObject();
            Set<Map.Entry> entries = props.entrySet();
            for (Map.Entry entry : entries) {
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                if (value != null) {
                    fallback.put(str, value);
                }
            }
            return fallback;
        }
        return null;
    }

    /**
     * Blank values are skipped; for example, when appActionUrl is missing or whitespace and
     * actionUrl holds a URL, actionUrl is returned.
     */
    public static final String getFirstNonBlankUrl(JSONObject json) {
        for (Object key : URL_KEYS) {
            String str = json.getString((String) key);
            if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                return str;
            }
        }
        return null;
    }

    /**
     * Every value found under a URL key must be a String, since it is cast before the blank check.
     */
    public static final String getFirstNonBlankUrlFromMap(Map map) {
        for (Object key : URL_KEYS) {
            String str2 = (String) map.get((String) key);
            if (str2 != null && !kotlin.text.StringsKt.isBlank(str2)) {
                return str2;
            }
        }
        return null;
    }

    // The title may itself be a JSON object of translations; the "en" entry wins when present.
    public static final String getTitle(JSONObject json) {
        Object parsed;
        String title = json.getString("title");
        if (title == null || kotlin.text.StringsKt.isBlank(title)) {
            return null;
        }
        try {
            // Parsing doubles as a test: a plain title like Sale fails to parse and is returned
            // unchanged, while {"en":"Sale","fr":"Solde"} yields Sale.
            parsed = ResultJvm.constructor_impl(JSON.parseObject(title));
        } catch (Throwable th) {
            parsed = kotlin.ResultKt.createFailure(th);
        }
        JSONObject translations = (JSONObject) (ResultJvm.isFailure_impl(parsed) ? null : parsed);
        if (translations == null) {
            return title;
        }
        String english = translations.getString("en");
        if (english != null && !kotlin.text.StringsKt.isBlank(english)) {
            return english;
        }
        // A translation object without a non-blank en entry falls back to the raw title string,
        // braces included.
        return title;
    }
}
