package io.linereader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets of the line reader's journal files: {@link LineReader} reads US-ASCII only (as the
 * disk cache's strict line reader does).
 */
public final class ConfigurationChangeCallbacks {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;

    private ConfigurationChangeCallbacks() {
    }
}
