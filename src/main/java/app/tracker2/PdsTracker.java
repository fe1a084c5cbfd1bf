/*
 * Keeps tracking cookies in a private SharedPreferences file and turns them into a Cookie header
 * string. updateCookies saves only entries whose names match cookieKeys, restoreCookies saves
 * parsed "name=value;" strings, and buildCookieString reads the GUID keys and cookieKeys back,
 * then layers the per-call map and the session extras on top. context and cookieKeys have to be
 * set before these methods run, because both are used without a null check.
 */
package app.tracker2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.tracker.PdsLog;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PdsTracker {
    /**
     * These keys are always read first in buildCookieString, and they are included even when
     * guidOnly is set.
     */
    public static final String[] GUID_KEYS = {"cguid", "pguid", "sguid"};
    public static final LinkedHashMap registry = new LinkedHashMap();
    public Context context;
    public String category;
    public String deviceId;
    public String appVersion;
    public String osVersion;
    public String deviceModel;
    public String networkType;
    public String language;
    public String[] cookieKeys;
    public Point screenSize;
    public String userId;
    public String referrer;
    /** The gateway address the cookie submit task posts to when it goes through the gateway. */
    public String keyword;
    public HashMap extraCookies;
    /** The servers it talks to, the cookie domain (the PDS host from its first '.'), the app's own URL and its User-Agent. */
    public String pdsUrl;
    public String utsUrl;
    public String collectUrl;
    public String utsSendUrl;
    public String adidUrl;
    public String cookieDomain;
    public String appUrl;
    public String userAgent;
    public HashMap extraParams;

    /**
     * An incoming entry is kept only when its key equals a cookieKeys name ignoring case, and it
     * is stored under the entry's own spelling; with cookieKeys {"sid"} and the entry "SID"->"x",
     * "SID"="x" is saved. Entries that match nothing are dropped, and all writes go out in one
     * apply.
     */
    public final void updateCookies(HashMap hashMap) {
        SharedPreferences.Editor editor = getPreferences().edit();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            ArrayList arrayList = new ArrayList();
            for (String str : this.cookieKeys) {
                if (StringsKt.equals(str, (String) entry.getKey(), true)) {
                    arrayList.add(str);
                }
            }
            for (String matchedKey : (ArrayList<String>) arrayList) {
                editor.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }
        hashMap.toString();
        Lazy settings = PdsLog.settings;
        editor.apply();
    }

    public final SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        return this.context.getSharedPreferences("PDSTracker_Preference", 0);
    }

    public final String buildCookieString(Map map, boolean guidOnly) {
        SharedPreferences preferences = getPreferences();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Sources go in this order: GUID keys, cookieKeys, the call's map, then extraCookies. A
        // later source overwrites the value of an earlier key, but the LinkedHashMap keeps that
        // key at its first position; null or empty stored values are skipped.
        for (String str : GUID_KEYS) {
            String string = preferences.getString(str, null);
            if (string != null && string.length() != 0) {
                linkedHashMap.put(str, string);
            }
        }
        if (!guidOnly) {
            for (String str2 : this.cookieKeys) {
                String string2 = preferences.getString(str2, null);
                if (string2 != null && string2.length() != 0) {
                    linkedHashMap.put(str2, string2);
                }
            }
        }
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        HashMap extra = this.extraCookies;
        if (extra != null) {
            for (Map.Entry entry2 : (Set<Map.Entry>) extra.entrySet()) {
                linkedHashMap.put(entry2.getKey(), entry2.getValue());
            }
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry3 = (Map.Entry) it.next();
            // Each pair ends in "; " and the join adds no separator, so cguid=a and sid=b give
            // "cguid=a; sid=b; "; with nothing stored the result is the empty string, and the -1
            // limit means no truncation.
            arrayList.add(entry3.getKey() + "=" + entry3.getValue() + "; ");
        }
        return CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
    }

    public final void restoreCookies(Set hashSet) {
        SharedPreferences.Editor editor = getPreferences().edit();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            // each entry has the form "name=value;"
            String str = (String) it.next();
            // Each string needs an '=' followed later by a ';', or substring throws and nothing
            // from this call is applied; " sid = abc ;" saves "sid" -> "abc" after trimming.
            int equalsIndex = StringsKt.indexOf(str, "=", 0, false);
            int semicolonIndex = StringsKt.indexOf(str, ";", 0, false);
            String name = StringsKt.trim(str.substring(0, equalsIndex)).toString();
            String value = StringsKt.trim(str.substring(equalsIndex + 1, semicolonIndex)).toString();
            editor.putString(name, value);
            Lazy settings = PdsLog.settings;
        }
        editor.apply();
    }

    /** Sets the extra cookies the session sends with its requests (the browser's cookies after a sign-in). */
    public final void setCookies(HashMap cookies) {
        // The map reference itself is stored, so later changes to it show up in later
        // buildCookieString results.
        this.extraCookies = cookies;
    }
}
