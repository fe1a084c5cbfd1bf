package ads

/**
 * The advertising id as the application keeps it: adid is the id ("" when unknown), optOut is
 * "1" when the user limited ad tracking and "0" when not.
 */
open class AdInfo(
    @JvmField val adid: String,
    @JvmField val optOut: String,
)
