package app.option

import com.ebay.kr.ralmelix.feature.vip.composable.OptionFullScreenPagerItem

/**
 * 단일 이미지 표시 정보.
 * @param item 단일 이미지 정보.
 * @param goodsCode 상품 코드.
 */
internal data class SingleImage(
    val item: OptionFullScreenPagerItem,
    val goodsCode: String,
)
