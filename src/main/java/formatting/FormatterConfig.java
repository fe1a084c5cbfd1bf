package formatting;

import imkit.TimeFormatProvider;

/**
 * The message kit's formatting settings: the formatter that message times are shown with. The IM
 * bootstrap's "MessageDateFormat.registerConvertor" step (AppInitSupplier kind 22) puts the app's
 * TimeFormatter here; it is null until then.
 */
public final class FormatterConfig {
    public static final FormatterConfig INSTANCE = new FormatterConfig();

    public volatile TimeFormatProvider timeFormatter;

    private FormatterConfig() {
    }
}
