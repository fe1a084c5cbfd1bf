/*
 * Holds the Korean locale as a shared static constant.
 */
package com.ralmelix.elbenix.impl.im.init;

import java.util.Locale;

public abstract class LocaleConstants {

    public static final Locale defaultLocale = Locale.KOREAN;
}
