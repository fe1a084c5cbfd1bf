package alarm.model

import serialization.JsonField

/**
 * Holds only the message key; it stays null when the response omits it.
 */
data class AlarmAddDeleteResult(@field:JsonField("message") val message: String? = null)
