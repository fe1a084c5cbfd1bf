package com.ebay.kr.lorriza.corner.data

data class TopBannerItem(override val data: LorriZaGroupItem) : BaseCornerItem(data) {
    // One alt-text slot per banner of the group.
    val bannersAltText: Array<StringBuilder?> by lazy {
        // A null banner list gives an empty array, and every slot starts null.
        arrayOfNulls(data.banners?.size ?: 0)
    }
}
