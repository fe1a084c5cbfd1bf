package app.listing

import com.google.gson.annotations.SerializedName

class MobileAirTicketFinderData : ModelInfo() {
    @SerializedName("title")
    val title: TrackedLinkData? = null

    @SerializedName("roundTab")
    val roundTab: TrackedLinkData? = null

    @SerializedName("oneWayTab")
    val oneWayTab: TrackedLinkData? = null

    @SerializedName("multiTab")
    val multiTab: TrackedLinkData? = null

    @SerializedName("departures")
    val departures: Popup? = null

    @SerializedName("arrivals")
    val arrivals: Popup? = null

    @SerializedName("departureDate")
    val departureDate: TrackedLinkData? = null

    @SerializedName("arrivalDate")
    val arrivalDate: TrackedLinkData? = null

    @SerializedName("passenger")
    val passenger: TrackedLinkData? = null

    @SerializedName("direct")
    val direct: Popup? = null

    @SerializedName("search")
    val search: TrackedLinkData? = null

    /** The query parameter the finder's check box writes its state under when the search link opens. */
    @SerializedName("checkParam")
    val checkParam: QueryParam? = null

    /**
     * Never assigned after initialization, so it is always false.
     */
    private val isMobileBarCollapsed: Boolean = false

    /**
     * isMobileBarCollapsed is left out of equality. Because it is always false, equal objects
     * still hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is MobileAirTicketFinderData && this.title == other.title && this.roundTab == other.roundTab && this.oneWayTab == other.oneWayTab && this.multiTab == other.multiTab && this.departures == other.departures && this.arrivals == other.arrivals && this.departureDate == other.departureDate && this.arrivalDate == other.arrivalDate && this.passenger == other.passenger && this.direct == other.direct && this.search == other.search
        }
    }

    /**
     * Hashes the eleven fields in equals order, then the flag. Null fields add 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = result * 31 + (roundTab?.hashCode() ?: 0)
        result = result * 31 + (oneWayTab?.hashCode() ?: 0)
        result = result * 31 + (multiTab?.hashCode() ?: 0)
        result = result * 31 + (departures?.hashCode() ?: 0)
        result = result * 31 + (arrivals?.hashCode() ?: 0)
        result = result * 31 + (departureDate?.hashCode() ?: 0)
        result = result * 31 + (arrivalDate?.hashCode() ?: 0)
        result = result * 31 + (passenger?.hashCode() ?: 0)
        result = result * 31 + (direct?.hashCode() ?: 0)
        result = result * 31 + (search?.hashCode() ?: 0)
        // Adds the same term to every instance, since false always hashes to 1237, so it changes
        // no comparison.
        result = result * 31 + this.isMobileBarCollapsed.hashCode()
        return result
    }

    override fun toString() = "MobileAirTicketFinderData(title=$title, roundTab=$roundTab, oneWayTab=$oneWayTab, multiTab=$multiTab, departures=$departures, arrivals=$arrivals, departureDate=$departureDate, arrivalDate=$arrivalDate, passenger=$passenger, direct=$direct, search=$search, isMobileBarCollapsed=$isMobileBarCollapsed)"
}

/*
 * The accessors ClickRouter's finder branch (kind 9) reads from MobileAirTicketFinderItem.data,
 * which may be null (then each gives null). Named by what each view opens: the panel toggle
 * tracks the title link; the trip-type and seat selectors the round-trip and one-way tabs; the
 * date views the date links (departureDate, arrivalDate); the direct-flight checkbox narrows the
 * search, so it is tracked with the search link.
 */
fun MobileAirTicketFinderData?.toggleLink(): TrackedLinkData? = this?.title

fun MobileAirTicketFinderData?.typeLink(): TrackedLinkData? = this?.roundTab

fun MobileAirTicketFinderData?.seatLink(): TrackedLinkData? = this?.oneWayTab

fun MobileAirTicketFinderData?.searchLink(): TrackedLinkData? = this?.search

fun MobileAirTicketFinderData?.departureLink(): TrackedLinkData? = this?.departureDate

fun MobileAirTicketFinderData?.arrivalLink(): TrackedLinkData? = this?.arrivalDate

fun MobileAirTicketFinderData?.passengerLink(): TrackedLinkData? = this?.passenger

fun MobileAirTicketFinderData?.departureDateOption(): FinderOption? = this?.departureDate?.let { FinderOption(it) }

fun MobileAirTicketFinderData?.arrivalDateOption(): FinderOption? = this?.arrivalDate?.let { FinderOption(it) }

fun MobileAirTicketFinderData?.directFlightOption(): FinderOption? = this?.search?.let { FinderOption(it) }

/** One choice of the air-ticket finder and the link its click tracks and opens. */
class FinderOption(private val link: TrackedLinkData) {
    fun linkData(): TrackedLinkData? = link
}
