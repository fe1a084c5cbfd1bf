package util;

import com.ebay.kr.ralmelix.fcm.FcmRegisterer;

/** Sends the stored push token to the push server through the FCM registerer. */
public final class TokenUpdater {
    private TokenUpdater() {
    }

    public static void update() {
        String token = PreferenceHolder.getInstance().getToken();
        if (token != null && !token.isEmpty()) FcmRegisterer.INSTANCE.register(token);
    }
}
