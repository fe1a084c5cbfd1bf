package attribution;

import android.content.Context;

/**
 * A context's attribution tag (API 30+), read and applied as CommonUtils.getLocalizedContext
 * copies it from the caller's context onto the application context.
 */
public final class AttributionContextCompat {
    private AttributionContextCompat() {
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static Context createAttributionContext(Context context, String attributionTag) {
        return context.createAttributionContext(attributionTag);
    }
}
