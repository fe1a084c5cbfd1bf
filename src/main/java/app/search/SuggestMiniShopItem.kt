package app.search

import app.tracking5.DataTracking
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * isOfficialMiniShop defaults to false but stays nullable, so a payload can still set it to null
 * and readers must handle that.
 */
data class SuggestMiniShopItem(
    @Tf.b_2("brandName")
    val brandName: String? = null,
    @Tf.b_2("isOfficialMiniShop")
    val isOfficialMiniShop: Boolean? = false,
    @Tf.b_2("miniShopName")
    val miniShopName: String? = null,
    @Tf.b_2("miniShopUrl")
    val miniShopUrl: String? = null,
    @Tf.b_2("miniShopType")
    val miniShopType: String? = null,
    @Tf.b_2("miniShopTagImageUrl")
    val miniShopTagImageUrl: String? = null,
    @Tf.b_2("miniShopTagText")
    val miniShopTagText: List<DisplayText>? = null,
    @Tf.b_2("dataTracking")
    val dataTracking: DataTracking? = null,
)
