/*
 * Turns epoch-millisecond timestamps into display strings for the IM kit, using a date format
 * fetched per thread.
 */
package com.ralmelix.elbenix.impl.im.init;

import imkit.TimeFormatProvider;
import app.utils.ThreadLocalFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats epoch milliseconds with a per-thread [SimpleDateFormat];
 * non-positive input yields an empty string.
 */
public final class TimeFormatter implements TimeFormatProvider {

    public static final TimeFormatter INSTANCE = new TimeFormatter();

    public static final ThreadLocalFactory dateFormatter = new ThreadLocalFactory(11);

    @Override
    public String formatTime(final long input) {
        // Zero and negative values, such as -1, give "".
        if (input <= 0L) {
            return "";
        }
        // SimpleDateFormat keeps mutable state, so each thread uses its own instance instead of
        // sharing one.
        final SimpleDateFormat fmt = (SimpleDateFormat) dateFormatter.get();
        return fmt.format(new Date(input));
    }
}
