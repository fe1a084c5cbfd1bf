/*
 * Singleton access to the app's shared preferences, which are resolved lazily on first use. It
 * offers typed reads and writes for login, alarm, gallery consent, customer-service and splash
 * values. Most methods go through getPrefs, while saveSplashInfo writes through the AppPreferences
 * instance from AppUtils. Reads return a fixed default when a key is missing.
 */
package com.ebay.kr.ralmelix.common;

import app.gnb.CsInFoModel;
import app.gnb.MobileAppInfoData;
import app.gnb.SplashInform;
import prefs.AppPreferences;
import util.AppUtils;
import o.PrefsHolder;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class PrefsStore extends PrefsHolder {
    public static MobileAppInfoData appInfo;
    public static final PrefsStore INSTANCE = new PrefsStore();
    /**
     * Built by PrefsInitializer(0) on the first getPrefs call, and later calls reuse the same
     * SharedPreferences. Kotlin's default lazy is synchronized, so concurrent first calls still
     * build one instance.
     */
    public static final Lazy prefs = LazyKt.lazy(new PrefsInitializer(0));
    public static List items = EmptyList.INSTANCE;

    private PrefsStore() {
    }

    /** A store over the default preferences of the given context (the holders' prefsStore). */
    public PrefsStore(android.content.Context context) {
        this.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static final SharedPreferences getPrefs() {
        Object object = (prefs.getValue());
        return (SharedPreferences)object;
    }

    /** The same preferences as getPrefs, under the name most Kotlin callers use. */
    public static final SharedPreferences getPreferences() {
        return getPrefs();
    }

    /** The same preferences again, called as preferences() by the alarm agree dialog. */
    public static final SharedPreferences preferences() {
        return getPrefs();
    }

    public static final void setGalleryAccessAgree(boolean agreed) {
        setGalleryAccessAgreed(agreed);
    }

    public static final String getDguid() {
        SharedPreferences prefs = PrefsStore.getPrefs();
        String s = prefs.getString("dguid", "");
        // A missing key yields "", and a null is mapped to "" as well, so callers never get null.
        return s == null ? "" : s;
    }

    public static final String getRegisterId() {
        SharedPreferences prefs = PrefsStore.getPrefs();
        String s = prefs.getString("register_id", "");
        return s == null ? "" : s;
    }

    public static final String getSyrotroAlarmOn() {
        SharedPreferences prefs = PrefsStore.getPrefs();
        String s = prefs.getString("PREF_SYROTRO_ALARM_ON", "N");
        // Defaults to "N" when unset.
        return s == null ? "N" : s;
    }

    public static final String getLoginUrl() {
        SharedPreferences prefs = PrefsStore.getPrefs();
        String s = prefs.getString("login_url", "");
        return s == null ? "" : s;
    }

    public static void putOrRemoveString(String s, String str) {
        SharedPreferences.Editor edit = PrefsStore.getPrefs().edit();

        Unit unitValue = null;
        // A null or empty value removes the key instead of storing "", so a later read falls back
        // to the getter's default.
        if ((str == null) || str.length() == 0) {
            unitValue = null;
        } else {
            edit.putString(s, str);
            unitValue = Unit.INSTANCE;
        }
        if (unitValue == null) {
            edit.remove(s);
        }
        // commit writes synchronously on the calling thread, unlike the apply used elsewhere here;
        // its boolean result is ignored.
        edit.commit();
    }

    public static final void setGalleryAccessAgreed(boolean z) {
        SharedPreferences.Editor edit = PrefsStore.getPrefs().edit();
        edit.putBoolean("IS_GALLERY_ACCESS_AGREE", z);
        edit.apply();
    }

    public static final void saveMobileCsInfo(CsInFoModel model) {
        if (model == null) {
            return;
        }
        SharedPreferences prefs = PrefsStore.getPrefs();
        SharedPreferences.Editor edit = prefs.edit();
        String url = model.getUrl();
        // Only non-empty fields are written; empty or null ones leave any previously saved value
        // in place, and a null model writes nothing.
        if (url != null && url.length() != 0) {
            edit.putString("MOBILE_CS_URL", url);
        }
        String phoneNumber = model.getPhoneNumber();
        if (phoneNumber != null && phoneNumber.length() != 0) {
            edit.putString("MOBILE_CS_PHONE_NUMBER", phoneNumber);
        }
        String openTime = model.getOpenTime();
        if (openTime != null && openTime.length() != 0) {
            edit.putString("MOBILE_CS_OPEN_TIME", openTime);
        }
        edit.apply();
    }

    public static final void saveSplashInfo(SplashInform inform) {
        AppPreferences preferences = AppUtils.getAppInstance();

        // A null inform clears all four splash keys.
        if (inform == null) {
            preferences.getClass();
            AppUtils.getAppInstance().remove("splash.info_banner_type");
            AppUtils.getAppInstance().remove("splash.info_intro_normal_duration");
            AppUtils.getAppInstance().remove("splash.info_intro_image_play_time");
            AppUtils.getAppInstance().remove("splash.info_intro_image_url");
            return;
        }
        String imageType = inform.getBannerImageType();
        preferences.getClass();
        // A null string removes its key rather than keeping an old value.
        if (imageType != null) {
            AppUtils.getAppInstance().putString("splash.info_banner_type", imageType);
        } else {
            AppUtils.getAppInstance().remove("splash.info_banner_type");
        }
        int normalDuration = inform.getAndroidBannerImageNormalDuration();
        preferences.getClass();
        // Both durations are always written, and putInt takes the value before the key.
        AppUtils.getAppInstance().putInt(normalDuration, "splash.info_intro_normal_duration");
        AppUtils.getAppInstance().putInt(inform.getBannerItemDuration(), "splash.info_intro_image_play_time");
        String url = inform.getBannerImageUrl();
        if (url != null) {
            AppUtils.getAppInstance().putString("splash.info_intro_image_url", url);
        } else {
            AppUtils.getAppInstance().remove("splash.info_intro_image_url");
        }
    }
}
