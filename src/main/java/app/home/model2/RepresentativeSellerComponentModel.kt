/*
 * Holds a representative seller's number, name, logo image, landing URL, favorite-seller data and
 * click tracking, read from JSON by Gson under the SerializedName keys. The class takes no
 * constructor parameters and every field is read-only, so its values come from the deserialized
 * JSON or stay null; equals, hashCode and toString cover all six fields.
 */
package app.home.model2

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

class RepresentativeSellerComponentModel {

    @SerializedName("sellerNo")
    val sellerNo: String? = null

    @SerializedName("sellerName")
    val sellerName: String? = null

    @SerializedName("sellerLogoImage")
    val sellerLogoImage: String? = null

    @SerializedName("sellerLandingUrl")
    val sellerLandingUrl: String? = null

    @SerializedName("favoriteSellerData")
    val favoriteSellerData: FavoriteSellerData? = null

    @SerializedName("uts")
    val uts: UTSTrackingDataV2? = null

    /**
     * Two sellers are equal only when all six fields match, with null matching null;
     * favoriteSellerData and uts compare by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RepresentativeSellerComponentModel) return false

        if (sellerNo != other.sellerNo) return false
        if (sellerName != other.sellerName) return false
        if (sellerLogoImage != other.sellerLogoImage) return false
        if (sellerLandingUrl != other.sellerLandingUrl) return false
        if (favoriteSellerData != other.favoriteSellerData) return false
        if (uts != other.uts) return false

        return true
    }

    /**
     * Folds the six field hashes in declaration order as result = 31 * result + next, using 0 for
     * a null field, so a model with every field null hashes to 0 and equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = sellerNo?.hashCode() ?: 0
        result = 31 * result + (sellerName?.hashCode() ?: 0)
        result = 31 * result + (sellerLogoImage?.hashCode() ?: 0)
        result = 31 * result + (sellerLandingUrl?.hashCode() ?: 0)
        result = 31 * result + (favoriteSellerData?.hashCode() ?: 0)
        result = 31 * result + (uts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RepresentativeSellerComponentModel(sellerNo=$sellerNo, sellerName=$sellerName, sellerLogoImage=$sellerLogoImage, sellerLandingUrl=$sellerLandingUrl, favoriteSellerData=$favoriteSellerData, uts=$uts)"
    }
}
