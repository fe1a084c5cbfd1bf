/*
 * Reads per-widget alpha and color settings from a lazily created SharedPreferences, keying each
 * value by widget id plus a suffix.
 */
package widget.prefs;

import android.content.SharedPreferences;

import com.ebay.kr.appwidget.common.WidgetColor;
import com.ralmelix.elbenix.impl.push.LazyValueSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class WidgetColorPrefs {

    public static final Lazy preferencesLazy = LazyKt.lazy(new LazyValueSupplier(5));

    public static int getAlpha(int widgetId) {
        // Widget 42 reads "42_ALPHA"; when the key is unset, the result is 255, fully opaque.
        return getPreferences().getInt(widgetId + "_ALPHA", 255);
    }

    public static String getColor(int widgetId) {
        String string = getPreferences().getString(widgetId + "_COLOR", null);
        // An unset color falls back to the string form of WidgetColor.WHITE.
        return string == null ? WidgetColor.WHITE.toString() : string;
    }

    public static SharedPreferences getPreferences() {
        // The first call creates the preferences through the lazy supplier, and later calls reuse
        // that instance.
        return (SharedPreferences) preferencesLazy.getValue();
    }
}
