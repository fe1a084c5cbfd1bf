/*
 * Holds process-wide network helpers. updateNetworkType refreshes the shared networkType code from
 * the network status library, but only after appContext has been set. stripQuery trims a URL to
 * the part before any query or fragment.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import anet.channel.status.NetworkStatusHelper;

public abstract class NetUtil {
    public static int networkType = 0;
    public static volatile Context appContext = null;

    // 0 = none or unknown, 1 = Wi-Fi, 2..5 = mobile 2G..5G; left unchanged if the status lookup fails
    public static void updateNetworkType() {
        // Until appContext is assigned this call does nothing, so networkType keeps its last
        // value, initially 0.
        if (appContext != null) {
            try {
                NetworkStatusHelper.NetworkStatus status = NetworkStatusHelper.getStatus();
                int i = 0;
                if (status.isWifi()) {
                    i = 1;
                } else if (status.isMobile()) {
                    String type = status.getType();
                    switch (type) {
                        case "2G":
                            i = 2;
                            break;
                        case "3G":
                            i = 3;
                            break;
                        case "4G":
                            i = 4;
                            break;
                        case "5G":
                            i = 5;
                            break;
                        default:
                            i = 0;
                            break;
                    }
                }
                networkType = i;
            } catch (Exception e) {
            }
        }
    }

    public static String stripQuery(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.startsWith("//")) {
                str = "http:".substring(0, 5) + str;
            }
            try {
                // The first '?' is checked before any '#', so a URL that has both is cut at the
                // query.
                int iIndexOf = str.indexOf("?");
                if (iIndexOf != -1) {
                    return str.substring(0, iIndexOf);
                }
                int iIndexOf2 = str.indexOf("#");
                if (iIndexOf2 != -1) {
                    return str.substring(0, iIndexOf2);
                }
                return str;
            } catch (Exception e) {
            }
        }
        // Null or empty input returns the empty string.
        return "";
    }
}
