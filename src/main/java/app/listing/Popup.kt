package app.listing

import com.google.gson.annotations.SerializedName

/**
 * Base of the listing's popup data (service filter conditions, a finder's departure, arrival and
 * direct-flight choices); its subclasses hold what each popup shows.
 */
open class Popup {
    /** The chosen entry's name link (a finder's departure or arrival city); the card shows its text. */
    @SerializedName("tag")
    val tag: TrackedLinkData? = null

    /** The chosen entry's value (a finder's airport code); the card shows it, or a placeholder when absent. */
    @SerializedName("value")
    val value: String? = null
}
