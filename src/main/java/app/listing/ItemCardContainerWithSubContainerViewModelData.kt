/*
 * Extends the card container model with a nested sub-container that Gson reads from
 * subItemCardContainer.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class ItemCardContainerWithSubContainerViewModelData : ItemCardContainerViewModelData() {

    @SerializedName("subItemCardContainer")
    val subItemCardContainer: ItemCardContainerViewModelData? = null

    /**
     * Only the sub-container is compared, so the inherited title, cards and footer are ignored;
     * hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemCardContainerWithSubContainerViewModelData) return false
        if (subItemCardContainer != other.subItemCardContainer) return false
        return true
    }

    override fun hashCode(): Int = subItemCardContainer?.hashCode() ?: 0

    override fun toString(): String =
        "ItemCardContainerWithSubContainerViewModelData(subItemCardContainer=$subItemCardContainer)"
}
