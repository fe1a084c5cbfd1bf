package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Dates and days of week stay raw strings and are neither parsed nor checked here, so nothing
 * ensures the arrival comes after the departure.
 */
public class AirLatestSearchComponentModel {

    @SerializedName("departure")
    public val departure: String? = null

    @SerializedName("destination")
    public val destination: String? = null

    @SerializedName("departureDate")
    public val departureDate: String? = null

    @SerializedName("departureDayOfWeek")
    public val departureDayOfWeek: String? = null

    @SerializedName("arrivalDate")
    public val arrivalDate: String? = null

    @SerializedName("arrivalDayOfWeek")
    public val arrivalDayOfWeek: String? = null

    @SerializedName("imageUrl")
    public val imageUrl: String? = null

    @SerializedName("airTicketType")
    public val airTicketType: String? = null

    @SerializedName("airSeatType")
    public val airSeatType: String? = null

    /**
     * This defaults to 0 rather than null, so a missing count cannot be told apart from an
     * explicit zero.
     */
    @SerializedName("numberOfPassenger")
    public val numberOfPassenger: Int = 0

    @SerializedName("landingUrl")
    public val landingUrl: String? = null

    @SerializedName("uts")
    public val uts: UTSTrackingDataV2? = null

    override fun toString(): String {
        return "AirLatestSearchComponentModel(departure=$departure, destination=$destination, departureDate=$departureDate, departureDayOfWeek=$departureDayOfWeek, arrivalDate=$arrivalDate, arrivalDayOfWeek=$arrivalDayOfWeek, imageUrl=$imageUrl, airTicketType=$airTicketType, airSeatType=$airSeatType, numberOfPassenger=$numberOfPassenger, landingUrl=$landingUrl, uts=$uts)"
    }

    override fun hashCode(): Int {
        var result = departure?.hashCode() ?: 0
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (departureDate?.hashCode() ?: 0)
        result = 31 * result + (departureDayOfWeek?.hashCode() ?: 0)
        result = 31 * result + (arrivalDate?.hashCode() ?: 0)
        result = 31 * result + (arrivalDayOfWeek?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (airTicketType?.hashCode() ?: 0)
        result = 31 * result + (airSeatType?.hashCode() ?: 0)
        // The Int is added directly, without a null branch. With every other field null and 2
        // passengers, this step gives 2, and the two later null fields raise it to 62 and then
        // 1922.
        result = 31 * result + numberOfPassenger
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (uts?.hashCode() ?: 0)
        return result
    }

    /**
     * Field order matches hashCode, so equal instances always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirLatestSearchComponentModel) return false
        if (departure != other.departure) return false
        if (destination != other.destination) return false
        if (departureDate != other.departureDate) return false
        if (departureDayOfWeek != other.departureDayOfWeek) return false
        if (arrivalDate != other.arrivalDate) return false
        if (arrivalDayOfWeek != other.arrivalDayOfWeek) return false
        if (imageUrl != other.imageUrl) return false
        if (airTicketType != other.airTicketType) return false
        if (airSeatType != other.airSeatType) return false
        if (numberOfPassenger != other.numberOfPassenger) return false
        if (landingUrl != other.landingUrl) return false
        if (uts != other.uts) return false
        return true
    }

    // The names the recent air search card's binding (app/ui ItemInfoBinding3) reads these by (part
    // app-ui; app-home-search file, small add).

    /** Where the trip starts ([departure]). */
    public val departureLocation: String? get() = departure

    /** Where the trip goes ([destination]). */
    public val arrivalLocation: String? get() = destination

    /** The departure's day of the week, written after its date ([departureDayOfWeek]). */
    public val departureTime: String? get() = departureDayOfWeek

    /** The return's day of the week, written after its date ([arrivalDayOfWeek]). */
    public val arrivalTime: String? get() = arrivalDayOfWeek

    /** One way or round trip ([airTicketType]). */
    public val tripType: String? get() = airTicketType

    /** The seat class ([airSeatType]). */
    public val seatClass: String? get() = airSeatType

    /** How many travel ([numberOfPassenger]). */
    public val passengerCount: Int get() = numberOfPassenger

    // The names the delivery info row (app/vip DeliveryInfoViewHolder, part app-ui) reads on a tap.
    /** Where a tap on the card goes ([landingUrl]). */
    public val url: String? get() = landingUrl

    /** The click tracking a tap sends ([uts]). */
    public val trackingKey: UTSTrackingDataV2? get() = uts

    // The names the recent air search page (main-home AirChildViewHolder) opens and tracks a tap by.
    /** Where a tap on the page goes ([landingUrl]). */
    public fun getLinkUrl(): String? = landingUrl

    /** The click tracking a tap on the page sends ([uts]). */
    public fun getTrackingInfo(): UTSTrackingDataV2? = uts
}
