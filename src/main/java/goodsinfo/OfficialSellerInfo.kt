package goodsinfo

/** The official seller block of a goods item: the seller's badge image and brand name. */
interface OfficialSellerInfo {
    val imageUrl: String?
    val brandName: String?
}
