/*
 * Reads the app icon schedule that is stored as a JSON list in the shared preferences file
 * "icon_prefs", under the key "icon_list". The static block opens the preferences through the
 * application instance and creates the Gson parser, so class loading needs that instance to exist.
 * getActiveIcon parses the stored list on every call and returns the first entry that
 * TimeUtils.isAfterTime places between its start and end dates. It returns null when nothing is
 * stored or nothing matches.
 */
package app.launcher;

import android.content.SharedPreferences;


import app.gnb.AppIconInfo;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.launcher.AppIcon;
import com.google.common.reflect.TypeToken;
import com.ebay.kr.mage.time.TimeUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public final class IconPreferenceManager {
    public static final SharedPreferences preferences;
    public static final Gson gson;
    public static final AppIcon defaultIcon;
    public static final AppIcon defaultCloneIcon;

    static {
        // Reading a static field makes sure RalmelixApplication is initialized first.
        int initState = RalmelixApplication.initState;
        String sharedPreferenceName;
        sharedPreferenceName = "icon_prefs";
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = RalmelixApplication.getInstance().getSharedPreferences(sharedPreferenceName, 0);
        gson = new Gson();
        defaultIcon = AppIcon.DEFAULT;
        defaultCloneIcon = AppIcon.DEFAULT_CLONE;
    }

    public static AppIconInfo getActiveIcon() {
        Object element;
        // The list is read and parsed again on every call; nothing is cached between calls.
        String json = preferences.getString("icon_list", null);
        List iconList;
        if (json != null) {
            // The anonymous TypeToken subclass carries the full List<AppIconInfo> type, so Gson
            // creates AppIconInfo elements instead of generic maps.
            TypeToken typeToken = new TypeToken<List<AppIconInfo>>() { };
            Type type = typeToken.getType();
            // Malformed JSON makes Gson throw here, and the literal JSON null yields a null list,
            // which leads to a null return.
            iconList = (List) gson.fromJson(json, type);
        } else {
            iconList = null;
        }
        if (iconList != null) {
            Iterable icons = (Iterable) iconList;
            Iterator iterator = icons.iterator();
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                Object next = iterator.next();
                Object it = next;
                AppIconInfo iconInfo = (AppIconInfo) it;
                // An entry is kept only when isAfterTime is true for its start date and false for
                // its end date. The first kept entry in list order is returned, and later matches
                // are never checked.
                if (!TimeUtils.isAfterTime(iconInfo.getApplyStartDate()) || TimeUtils.isAfterTime(iconInfo.getApplyEndDate())) {
                } else {
                    element = next;
                    break;
                }
            } while (true);
            AppIconInfo info = (AppIconInfo) element;
            if (info != null) {
                return info;
            }
        }
        return null;
    }
}
