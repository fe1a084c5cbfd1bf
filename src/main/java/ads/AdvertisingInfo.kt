package ads

/**
 * The advertising id as Google Play services reports it, with the user's limit-ad-tracking choice.
 * It is the application's [AdInfo] (its adid and "1"/"0" optOut) as Util's listener reads it; the
 * push headers (LazyValueSupplier) read the id as [id].
 */
class AdvertisingInfo(
    val advertisingId: String,
    val isLimitAdTrackingEnabled: Boolean,
) : AdInfo(advertisingId, if (isLimitAdTrackingEnabled) "1" else "0") {
    /** The advertising id ("" when unknown), under the name the push headers read. */
    @JvmField
    val id: String = advertisingId

    companion object {
        /** The same values as [info], as the application keeps them. */
        @JvmStatic
        fun from(info: AdInfo): AdvertisingInfo =
            info as? AdvertisingInfo ?: AdvertisingInfo(info.adid, info.optOut == "1")
    }
}
