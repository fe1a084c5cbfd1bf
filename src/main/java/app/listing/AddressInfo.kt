/*
 * A parsed address row holding a link for the address line, a description with text and image, a
 * prefix, a bullet flag, an action link and a filter condition, each read from the JSON key of the
 * same name. Equality and hashing cover exactly these six fields and never consult state inherited
 * from ModelInfo. The binding's accessors at the end therefore return values that equality also
 * compares.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class AddressInfo : ModelInfo() {

    @SerializedName("address")
    val address: TrackedLinkData? = null

    @SerializedName("description")
    val description: AddressInfoDescription? = null

    @SerializedName("prefix")
    val prefix: String? = null

    /**
     * Stays false unless the parsed data sets it.
     */
    @SerializedName("showsBullet")
    val showsBullet = false

    @SerializedName("action")
    val action: TrackedLinkData? = null

    @SerializedName("filter")
    val filter: FasterCondition? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressInfo) return false

        if (address != other.address) return false
        if (description != other.description) return false
        if (prefix != other.prefix) return false
        if (showsBullet != other.showsBullet) return false
        if (action != other.action) return false
        if (filter != other.filter) return false

        return true
    }

    /**
     * The Boolean flag adds 1231 when true and 1237 when false, so two rows that differ only in
     * showsBullet still hash differently.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + showsBullet.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (filter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressInfo(" +
                "address=$address, " +
                "description=$description, " +
                "prefix=$prefix, " +
                "showsBullet=$showsBullet, " +
                "action=$action, " +
                "filter=$filter" +
                ")"
    }


    // The names the address row binding (app/ui CheckableItemBinding2) reads (part app-ui).

    /** The address line's link ([address]); its text is the row's title after the prefix. */
    fun getTitle(): TrackedLinkData? = address

    /** Whether the checked row shows its bullet icon ([showsBullet]). */
    fun isCheckIconVisible(): Boolean = showsBullet
}
