package ads

/**
 * The advertising id as Google Play services reports it, with the user's limit-ad-tracking choice.
 */
data class AdvertisingInfo(
    val advertisingId: String,
    val isLimitAdTrackingEnabled: Boolean,
)
