package session;

import android.text.TextUtils;

import com.taobao.message.kit.util.ValueUtil;

import java.util.Map;

/** Reads the extension fields a session carries in its session data. */
public final class SessionExtHelper {
    private SessionExtHelper() {
    }

    /** Whether the session is bound to a shop: its data names the seller. */
    public static boolean isBound(Map<String, String> sessionData) {
        return sessionData != null && !TextUtils.isEmpty(ValueUtil.getString(sessionData, "sellerId"));
    }

    /** The field's number (account types, the shunted user id "-2"); 0 when it is missing or not a number. */
    public static int toInt(Object value) {
        return ValueUtil.getInteger(value, 0);
    }
}
