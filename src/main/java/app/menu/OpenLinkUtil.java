/*
 * Turns four optional strings and an optional JSON object string into one LupinOpenParameter and
 * posts it to a single shared SingleEventLiveData. defaultHandler is the same instance as
 * liveEventHandler, so a value posted through one is seen through both. Any failure while building
 * or posting is rethrown to the caller as it is.
 */
package app.menu;

import com.ebay.kr.mage.common.extension.MutableLiveDataExtKt;

import com.ebay.kr.ralmelix.event.live.SingleEventLiveData;
import com.ebay.kr.ralmelix.lupin.popcorn.LupinOpenParameter;

import com.taobao.analysis.v3.b_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class OpenLinkUtil {
    public static final SingleEventLiveData<LupinOpenParameter> liveEventHandler = new SingleEventLiveData<>();
    public static final SingleEventLiveData<LupinOpenParameter> defaultHandler = OpenLinkUtil.liveEventHandler;

    public static final void openLupin(String first, String second, String third, int mask, String fourth, String paramsJson) {
        try {
            // Each bit of the mask replaces the matching argument with null
            if ((mask & 1) != 0) {
                first = null;
            }
            if ((mask & 2) != 0) {
                second = null;
            }
            if ((mask & 4) != 0) {
                third = null;
            }
            if ((mask & 8) != 0) {
                fourth = null;
            }
            if ((mask & 16) != 0) {
                paramsJson = null;
            }
            // With no JSON the map stays null rather than empty. Example: mask 16 or 18 drops
            // paramsJson and so passes a null map.
            Map paramMap = null;
            if (paramsJson != null) {
                // Malformed JSON makes JSONObject throw here. The catch below rethrows that
                // exception unchanged, and nothing is posted.
                JSONObject jSONObject = new JSONObject(paramsJson);
                paramMap = new LinkedHashMap();
                Iterator<String> itKeys = jSONObject.keys();
                while (itKeys.hasNext()) {
                    String next = itKeys.next();
                    Object objOpt = jSONObject.opt(next);
                    // Each value is stored as its toString text, so a nested object becomes its
                    // JSON text. The LinkedHashMap keeps the order that keys() yields.
                    paramMap.put(next, objOpt != null ? objOpt.toString() : null);
                }
            }
            MutableLiveDataExtKt.updateValue(liveEventHandler, new LupinOpenParameter(first, second, third, fourth, null, paramMap));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
