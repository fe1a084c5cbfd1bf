package util;

import com.ebay.kr.ralmelix.common.PrefsStore;

/** The push registration token, kept in the app's preferences under the FCM registerer's key. */
public final class PreferenceHolder {
    private static final PreferenceHolder INSTANCE = new PreferenceHolder();
    private static final String KEY_TOKEN = "register_id";

    private PreferenceHolder() {
    }

    public static PreferenceHolder getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return PrefsStore.getRegisterId();
    }

    /** Removes the stored token when it is the given one. */
    public void removeToken(String token) {
        if (token != null && token.equals(getToken())) PrefsStore.putOrRemoveString(KEY_TOKEN, null);
    }

    public void saveToken(String token) {
        PrefsStore.putOrRemoveString(KEY_TOKEN, token);
    }

    /** Whether web pages may use the cache: the settings screen's use-cache check box (off when unset). */
    public boolean isCacheEnabled() {
        return PrefsStore.getPrefs().getBoolean("checkbox_preference_usecache", false);
    }
}
