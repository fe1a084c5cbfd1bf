package app.home.holder

/**
 * Display state of one pick. Price is held as a String, not a number.
 */
data class BestPickItemUiState(
    @JvmField
    val title: String,
    @JvmField
    val price: String,
    @JvmField
    val imgUrl: String,
    @JvmField
    val companyName: String,
    @JvmField
    val companyLogoImgUrl: String,
    @JvmField
    val isTagVisible: Boolean
) {
    /**
     * The same state with the tag flag first, as the best-pick holder (BroadcastThumbnailViewHolder)
     * builds it: the tag shows for a VOD broadcast.
     */
    constructor(
        isTagVisible: Boolean,
        title: String,
        price: String,
        imgUrl: String,
        companyName: String,
        companyLogoImgUrl: String,
    ) : this(title, price, imgUrl, companyName, companyLogoImgUrl, isTagVisible)
}
