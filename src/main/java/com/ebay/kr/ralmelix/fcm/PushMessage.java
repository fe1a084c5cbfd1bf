/*
 * Turns a push payload map into one object of strings, lists and maps. Each string field tries a
 * primary key, then an alternate key where one exists, then an empty string; the message number
 * instead falls back to the current time. JSON-encoded entries are parsed into at most three URL
 * buttons and two small maps, and a parse failure leaves the affected list or map empty. Device
 * id, registration id and app version are read from PrefsStore and AppInfo2 once, when the object
 * is built. Only message and landingUrl can be reassigned afterwards.
 */
package com.ebay.kr.ralmelix.fcm;

import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.mage.common.AppInfo2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

import log.LogDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessage {

    public final String backColor;

    public final String appInfo;

    /**
     * Holds at most three buttons and is never null. An absent, blank or malformed push_buttons
     * value gives an empty list.
     */
    public final List<PushActionButton> buttons;

    public final String deviceKey;

    public final String foldImagePath;

    /**
     * Either empty or holding all eight syrotro keys, because only the JSON parse can throw and
     * optString never does.
     */
    public final HashMap<String, String> syroTroInfo;

    public final String imagePath;

    public final String lupinId;

    public String message;

    public final String messageNo;

    public final String popcornParams;

    public final String popcornSeq;

    public final String pushType;

    public final String serviceId;

    /**
     * Either empty or holding exactly tt and tc, each an empty string when absent from the JSON.
     */
    public final HashMap<String, String> templateInfo;

    public final String title;

    public final String titleColor;

    public final String type;

    public String landingUrl;

    /**
     * Each value is cast to String, so a non-String value under a key that is read throws
     * ClassCastException out of the constructor.
     */
    public PushMessage(Map source) {
        String str;
        String str2 = (String) source.get("title");
        str = "";
        this.title = str2 == null ? "" : str2;
        String str3 = (String) source.get("msg");
        this.message = str3 == null ? "" : str3;
        String str4 = (String) source.get("no");
        // When the payload has no number, the current epoch milliseconds are used as text, so two
        // such messages built in the same millisecond get the same number.
        this.messageNo = str4 == null ? String.valueOf(System.currentTimeMillis()) : str4;
        String str5 = (String) source.get("type");
        // Example: a map with collapse_key=sale and no type gives type sale, and with neither key,
        // type is empty. image/image_path and uri/landing_url below follow the same order.
        str5 = str5 == null ? (String) source.get("collapse_key") : str5;
        this.type = str5 == null ? str : str5;
        String str6 = (String) source.get("image");
        str6 = str6 == null ? (String) source.get("image_path") : str6;
        this.imagePath = str6 == null ? str : str6;
        String str7 = (String) source.get("uri");
        str7 = str7 == null ? (String) source.get("landing_url") : str7;
        this.landingUrl = str7 == null ? str : str7;
        String str8 = (String) source.get("push_buttons");
        List list;
        if (str8 != null && !StringsKt.isBlank(str8)) {
            try {
                JSONArray jSONArray = new JSONArray(str8);
                ListBuilder builder = new ListBuilder();
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject buttonJson = jSONArray.optJSONObject(i);
                    // Entries that are not JSON objects are skipped and do not count toward the
                    // limit.
                    if (buttonJson != null) {
                        // A type, label or value that is not a string, such as a number, is
                        // treated as missing, and so is a blank string.
                        Object typeValue = buttonJson.opt("type");
                        String buttonType;
                        if (typeValue instanceof String) {
                            buttonType = (String) typeValue;
                        } else {
                            buttonType = null;
                        }
                        if (buttonType == null || StringsKt.isBlank(buttonType)) {
                            buttonType = null;
                        }
                        Object labelValue = buttonJson.opt("label");
                        String label;
                        if (labelValue instanceof String) {
                            label = (String) labelValue;
                        } else {
                            label = null;
                        }
                        if (label == null || StringsKt.isBlank(label)) {
                            label = null;
                        }
                        Object valueValue = buttonJson.opt("value");
                        String value;
                        if (valueValue instanceof String) {
                            value = (String) valueValue;
                        } else {
                            value = null;
                        }
                        if (value == null || StringsKt.isBlank(value)) {
                            value = null;
                        }
                        // Only URL buttons are kept, at most three
                        if ("URL".equalsIgnoreCase(buttonType) && label != null && value != null) {
                            builder.add(new PushActionButton(label, value));
                            if (builder.size() == 3) {
                                break;
                            }
                        }
                    }
                }
                list = builder.build();
            } catch (JSONException e) {
                list = EmptyList.INSTANCE;
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        this.buttons = list;
        String str9 = (String) source.get("lupin_id");
        this.lupinId = str9 == null ? str : str9;
        String str10 = (String) source.get("popcornSeq");
        this.popcornSeq = str10 == null ? str : str10;
        String str11 = (String) source.get("popcornParams");
        this.popcornParams = str11 == null ? str : str11;
        String str12 = (String) source.get("push_type");
        this.pushType = str12 == null ? str : str12;
        // Read when the message is built, so later changes to stored preferences are not
        // reflected.
        this.serviceId = PrefsStore.getDguid();
        this.deviceKey = PrefsStore.getRegisterId();
        this.appInfo = AppInfo2.getVersionName();
        HashMap<String, String> map = new HashMap<>();
        String str13 = (String) source.get("template_info");
        // A missing or blank template_info skips parsing. Invalid JSON is ignored without logging,
        // unlike syrotro, whose error is logged.
        if (!StringsKt.isBlank(str13 == null ? str : str13)) {
            try {
                JSONObject jSONObject = new JSONObject(str13);
                map.put("tt", jSONObject.optString("tt", str));
                map.put("tc", jSONObject.optString("tc", str));
            } catch (JSONException ignored) {
            }
        }
        this.templateInfo = map;
        HashMap<String, String> map2 = new HashMap<>();
        String str14 = (String) source.get("syrotro");
        String str15 = str14 == null ? str : str14;
        if (!StringsKt.isBlank(str15)) {
            try {
                JSONObject jSONObject2 = new JSONObject(str15);
                map2.put("broadcast_date", jSONObject2.optString("broadcast_date", str));
                map2.put("item_title", jSONObject2.optString("item_title", str));
                map2.put("item_img", jSONObject2.optString("item_img", str));
                map2.put("price", jSONObject2.optString("price", str));
                map2.put("comp_logo", jSONObject2.optString("comp_logo", str));
                map2.put("comp_name", jSONObject2.optString("comp_name", str));
                map2.put("comp_id", jSONObject2.optString("comp_id", str));
                map2.put("landing", jSONObject2.optString("landing", str));
            } catch (JSONException e) {
                LogDispatcher.instance.logInfo("e:" + e);
            }
        }
        this.syroTroInfo = map2;
        String str16 = (String) source.get("back_color");
        this.backColor = str16 == null ? str : str16;
        String str17 = (String) source.get("title_color");
        this.titleColor = str17 == null ? str : str17;
        String str18 = (String) source.get("fold_image_path");
        this.foldImagePath = str18 == null ? str : str18;
    }
}
