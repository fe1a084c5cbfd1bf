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
    /** The cart's item info (the option sheet and the add request read it). */
    fun toCartInfo(): CartInfo =
        CartInfo(brandName, goodsName, imageUrl, goodsCode, orderQuantity).also {
            it.keyword = keyword
            it.keywordSeq = keywordSeqNo
            it.isWelmeTec = true
        }
}
