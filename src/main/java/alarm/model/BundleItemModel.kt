/*
 * Describes one bundled product from JSON: its image, name, price, sold-out flag, landing link and
 * tracking. All six fields count in equality and hashing. A diff treats two entries as the same
 * item only when every field matches. Contents are always reported as changed.
 */
package alarm.model

import com.google.gson.annotations.SerializedName
import app.alarm.settings.Tracking
import app.diff2.DiffableItem

class BundleItemModel : DiffableItem {
    @SerializedName("imageUrl")
    private val itemImageUrl: String? = null

    @SerializedName("name")
    private val itemName: String? = null

    /**
     * The JSON key "price" fills discountPrice; it is nullable, so a missing price stays null
     * rather than becoming 0.
     */
    @SerializedName("price")
    private val discountPrice: Int? = null

    /**
     * A boxed Boolean, so null (key absent) stays distinct from false; getSoldOut returns it
     * unchanged.
     */
    @SerializedName("isSoldOut")
    private val isSoldOut: Boolean? = null

    @SerializedName("landingUrl")
    private val landingUrl: String? = null

    @SerializedName("tracking")
    private val tracking: Tracking? = null

    fun getDiscountPrice(): Int? {
        return discountPrice
    }

    fun getItemImageUrl(): String? {
        return itemImageUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundleItemModel) return false

        if (itemImageUrl != other.itemImageUrl) return false
        if (itemName != other.itemName) return false
        if (discountPrice != other.discountPrice) return false
        if (isSoldOut != other.isSoldOut) return false
        if (landingUrl != other.landingUrl) return false
        if (tracking != other.tracking) return false
        return true
    }

    fun getItemName(): String? {
        return itemName
    }

    /**
     * Each null field adds 0 before the next multiply by 31. With only discountPrice 100 set, the
     * steps are 0, 0, 100, 3100, 96100 and finally 2979100.
     */
    override fun hashCode(): Int {
        var result = itemImageUrl?.hashCode() ?: 0
        result = 31 * result + (itemName?.hashCode() ?: 0)
        result = 31 * result + (discountPrice?.hashCode() ?: 0)
        result = 31 * result + (isSoldOut?.hashCode() ?: 0)
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Always reports contents as different; the cast throws when other is a non-null object of
        // another type.
        val model = other as BundleItemModel?
        return false
    }

    /**
     * Two bundle entries are the same item only when all six fields are equal.
     */
    override fun isItemsSame(other: Any?): Boolean = equals(other as BundleItemModel?)

    fun getLandingUrl(): String? {
        return landingUrl
    }

    fun getTracking(): Tracking? {
        return tracking
    }

    fun getSoldOut(): Boolean? {
        return isSoldOut
    }

    override fun toString(): String {
        return "BundleItemModel(itemImageUrl=$itemImageUrl, itemName=$itemName, discountPrice=$discountPrice," +
                " isSoldOut=$isSoldOut, landingUrl=$landingUrl, tracking=$tracking)"
    }
}
