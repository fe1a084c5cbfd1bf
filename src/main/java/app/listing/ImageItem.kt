package app.listing

import com.google.gson.annotations.SerializedName

/**
 * equals and hashCode compare only the two URL fields declared here. Link data inherited from
 * TrackedLinkData is ignored, so two items with equal URLs are equal.
 */
class ImageItem : TrackedLinkData(), ItemLinkData {

    @SerializedName("imageHqUrl")
    private val imageHqUrl: String? = null

    @SerializedName("noImageUrl")
    val noImageUrl: String? = null

    /** The item's ad-tracking addresses, when the item is an ad (RecommendSuperDealGalleryItem reads them). */
    @SerializedName("atsLog")
    val atsLog: AtsLog? = null

    /** The image shown when the item has none ([noImageUrl]). */
    override val defaultImageUrl: String?
        get() = noImageUrl

    /** The item's name as the card shows it (the link's [text]), as the badge card binding reads it after the brand. */
    fun getDisplayText(): String? = text

    /** The high-quality image's address ([imageHqUrl]), for the rows that fall back to it. */
    val hqImageUrl: String?
        get() = imageHqUrl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageItem) return false

        if (imageHqUrl != other.imageHqUrl) return false
        if (noImageUrl != other.noImageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageHqUrl?.hashCode() ?: 0
        result = 31 * result + (noImageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Item(imageHqUrl=$imageHqUrl, noImageUrl=$noImageUrl)"
    }

}
