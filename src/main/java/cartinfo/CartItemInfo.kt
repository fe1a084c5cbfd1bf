package cartinfo

import com.ebay.kr.welmetec.simpleoption.data.CartInfo

/**
 * A goods item the smile delivery list puts in the cart, as the cart's item info holds it: brand,
 * name, image, goods code, order quantity (as text) and the search keyword it was found with and
 * that keyword's sequence number.
 */
class CartItemInfo(
    val brandName: String?,
    val goodsName: String?,
    val imageUrl: String?,
    val goodsCode: String?,
    val orderQuantity: String?,
    val keyword: String?,
    val keywordSeqNo: String?
) {
    /**
     * An item as a home card gives it: its name, price, image, number and quantity (no brand and
     * no search keyword).
     */
    constructor(goodsName: String?, price: String?, imageUrl: String?, goodsCode: String?, orderQuantity: String?) :
        this(null, goodsName, imageUrl, goodsCode, orderQuantity, null, null) {
        this.price = price
    }

    /** The item's price as its card shows it (none unless the card gave one). */
    var price: String? = null

    /** The cart's item info (the option sheet and the add request read it). */
    fun toCartInfo(): CartInfo =
        CartInfo(brandName, goodsName, imageUrl, goodsCode, orderQuantity).also {
            it.keyword = keyword
            it.keywordSeq = keywordSeqNo
            it.isWelmeTec = true
        }
}
