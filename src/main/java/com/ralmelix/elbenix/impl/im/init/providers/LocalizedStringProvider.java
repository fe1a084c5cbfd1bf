/*
 * Chooses the IM language from the JVM default locale, read fresh on each call. It tries a
 * language-region key first, then the bare language code, and falls back to English. The built-in
 * string table has one entry; any other key returns the caller's default. getCurLanguageCode
 * returns the raw language, so it can differ from getCurrentLanguage.
 */
package com.ralmelix.elbenix.impl.im.init.providers;

import com.taobao.message.kit.provider.Language;
import com.taobao.message.kit.provider.MultiLanguageProvider;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

/**
 * [MultiLanguageProvider] impl. Maps the supplied locale's language code to a
 * [Language] (English when unmapped) and serves built-in strings, falling back to
 * the caller's default.
 */
public final class LocalizedStringProvider implements MultiLanguageProvider {

    /**
     * Both "id" and "in" map to Indonesian because older Java reports Indonesian locales with the
     * legacy code "in". The map is declared as Object and cast to Map at each lookup.
     */
    public static final Object languageByCode = kotlin.collections.MapsKt.mapOf(
            new Pair<String, Language>("th", Language.TH),
            new Pair<String, Language>("en", Language.EN),
            new Pair<String, Language>("id", Language.ID),
            new Pair<String, Language>("in", Language.ID),
            new Pair<String, Language>("vi", Language.VI),
            new Pair<String, Language>("zh-TW", Language.TW));

    /**
     * Evaluated on every call, so a change to the default locale shows up on the next lookup.
     */
    public final Function0 localeSupplier = () -> Locale.getDefault();

    public static final Map defaultStrings;
    static {
        defaultStrings = MapsKt.mapOf(
                new Pair<String, String>("message_draft", "\ucd08\uc548"));
    }

    public LocalizedStringProvider() {
    }

    @Override
    public Language getCurrentLanguage() {
        final Locale locale = (Locale) localeSupplier.invoke();
        // A language-region key such as "zh-TW" is looked up first.
        final Language regional = (Language) ((Map) languageByCode).get(locale.getLanguage() + "-" + locale.getCountry());
        // Only "zh-TW" is a regional key. A zh_CN locale builds "zh-CN", misses here and again on
        // "zh" below, and ends up as English.
        if (regional != null) {
            return regional;
        }
        final Language mapped = (Language) ((Map) languageByCode).get(locale.getLanguage());
        // The Korean default locale, language "ko", has no entry and therefore resolves to
        // English.
        if (mapped == null) {
            return Language.EN;
        }
        return mapped;
    }

    @Override
    public String getString(final String key, final String defaultValue) {
        // Only "message_draft" has a built-in value, so every other key uses the fallback.
        final String value = (String) defaultStrings.get(key);
        if (value == null) {
            if (defaultValue != null) {
                return defaultValue;
            }
            return "";
        }
        return value;
    }

    @Override
    public String getCurLanguageCode() {
        final Locale locale = (Locale) localeSupplier.invoke();
        // Returns the raw code, so a Korean locale yields "ko" here while getCurrentLanguage
        // reports English.
        return locale.getLanguage();
    }
}
