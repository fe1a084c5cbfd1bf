package goodsinfo

import com.ebay.kr.mage.common.extension.DisplayTextInfo
import tracking.TrackingInfo

/**
 * One goods item of a WelmeTec listing as its item holder shows it: identity and landing, the
 * displayed name, brand and price, the buy count, delivery tags, the order quantity and favourite
 * state the holder changes, the seller/review/benefit blocks and the tracking data of each action.
 */
interface GoodsInfo {
    val goodsCode: String?
    val goodsName: String?
    val imageUrl: String?
    val landingUrl: String?
    var priceUnit: String?
    var buyTitle: String?
    val buyCount: Long?
    val hasOption: Boolean
    val isAdult: Boolean
    val isV2Item: Boolean
    val isFreeForWelmeTec: Boolean
    val freeDeliveryTagImgUrl: String?
    val freeDeliveryTagWidth: Int
    var isShowBuyCount: Boolean
    var groupNo: Long
    var groupItemCount: Long
    var Keyword: String?
    var KeywordSeqNo: Long
    val bigSmileImageUrl: String?
    val isBigSmileItem: Boolean
    var isFavorite: Boolean
    var benefitInfoList: List<BenefitInfo>?
    val displayBrandName: String?
    val displayName: String?
    val displayPrice: String
    var officialSellerInfo: OfficialSellerInfo?
    var orderQty: Int
    var reviewInfo: ReviewInfo?
    val transInfoDisplayTextInfos: List<DisplayTextInfo>?
    val trackingData: TrackingInfo?
    val trackingDataAddCart: TrackingInfo?
    val trackingDataCloseOption: TrackingInfo?
    val trackingDataCount: TrackingInfo?
    val trackingDataFavorite: TrackingInfo?
    val trackingDataGroupItem: TrackingInfo?
    val trackingDataGroupItemLayer: TrackingInfo?
    val trackingDataSelectOption: TrackingInfo?
    var IsNewItem: Boolean
    val rank: Int
}
