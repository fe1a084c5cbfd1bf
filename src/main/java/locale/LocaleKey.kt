/*
 * Wraps a Locale as a key that is compared, hashed and printed by its BCP 47 language tag, so two
 * Locale objects with the same tag count as equal.
 */
package locale

import java.util.Locale

class LocaleKey(
    val locale: Locale
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
