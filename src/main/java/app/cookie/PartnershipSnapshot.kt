/*
 * Carries getSnapshot's copied cookie map and its optional expiry text.
 */
package app.cookie

data class PartnershipSnapshot(
    @JvmField
    val cookies: HashMap<String, String>,
    @JvmField
    val expireTime: String?,
)
