package cart.count

import json.JsonField

/**
 * Every count defaults to 0, so an instance built without a value reads as zero.
 */
data class CartCountData(
    @JsonField("totalCnt")
    val totalCnt: Int = 0,
    @JsonField("smileCnt")
    val smileCnt: Int = 0,
    @JsonField("homeplusCnt")
    val homeplusCnt: Int = 0,
    @JsonField("gsFreshCnt")
    val gsFreshCnt: Int = 0,
    @JsonField("lotteSuperCnt")
    val lotteSuperCnt: Int = 0,
    @JsonField("martTotalCnt")
    val martTotalCnt: Int = 0,
    @JsonField("smileFreshCnt")
    val smileFreshCnt: Int = 0,
    @JsonField("selectiCnt")
    val selectiCnt: Int = 0
)
