package app.home.model2

import app.common.BaseExposableItem
import app.itemcard3.ItemCardData
import app.player.info.PlayerInfo
import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.mage.ui.widget.compose.lazy.LazyKeyProvider
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import home.delivery.HomeDeliveryTagsData

/**
 * 미디어_딜 상품
 * @property [index] 리스트 내 포지션 인덱스
 * @property [itemCardType] 상품카드 타입
 * @property [thumbnailUrl] 썸네일 이미지 URL
 * @property [previewUrl] 미리보기 비디오 URL
 * @property [liveUrl] 라이브 URL
 * @property [bigSaleTag] 빅세일 태그
 * @property [bigSaleTagAltText] 빅세일 태그 ALT 문구
 * @property [labelText] 비디오 레이블
 * @property [labelLottieUrl] 비디오 레이블 로티 URL
 *
 * @property [clipName] 동영상명
 * @property [itemName] 상품명
 * @property [imageUrl] 이미지 URL
 * @property [itemUrl] 상품 URL
 *
 * @property [priceWithCouponInfo] 상품카드 즉시할인가 / 쿠폰가 컴포넌트
 * @property [deliveryTagsData] 배송 태그 데이터
 *
 * @property [keyOffset] 리스트 내 key 지정을 위한 오프셋
 */
public class DealLiveVideoItemData(
    @JvmField
    public val index: Int,
    public val itemCardType: ItemCardType,
    @JvmField
    public val thumbnailUrl: String?,
    public val previewUrl: String?,
    public val liveUrl: String?,
    public val bigSaleTag: String?,
    public val bigSaleTagAltText: String?,
    public val labelText: String,
    public val labelLottieUrl: String,
    public val isLabelLogoVisible: Boolean,
    public val previewClickUts: UTSTrackingDataV2?,
    @JvmField
    public val clipName: String?,
    public val itemName: String,
    @JvmField
    public val imageUrl: String?,
    public val itemUrl: String?,
    public val priceWithCouponInfo: ItemCardData,
    @JvmField
    public val deliveryTagsData: HomeDeliveryTagsData,
    public val itemClickUts: UTSTrackingDataV2?,
    public val aTracking: ATrackingData?,
    public val keyOffset: Int
) : CardTypeProvider,
    LazyKeyProvider,
    BaseExposableItem() {
    /**
     * Copied from itemCardType, which equals already checks.
     */
    override fun getCardType(): ItemCardType = itemCardType

    /** The page a click on the video opens: the live broadcast. */
    public val linkUrl: String? get() = liveUrl

    /**
     * Keys stay distinct only while index is within 0..99. For example, keyOffset 2 with index 5
     * gives 205, but keyOffset 1 with index 105 also gives 205.
     */
    override fun getKey(): Any = keyOffset * 100 + index

    /**
     * 미리보기 재생 정보
     */
    public val playerConfig: PlayerInfo = PlayerInfo().apply {
        // Built once at construction and left out of equals and hashCode, which compare previewUrl
        // itself. A null previewUrl gives an empty sourceId rather than null.
        sourceId = previewUrl.orEmpty()
        playerType = GMKTExoPlayerType.Shorts
    }

    /** [previewUrl], the video the row previews, under the name the item page's deal-live row reads. */
    @JvmField
    public val videoUrl: String? = previewUrl

    /** [playerConfig], under the name the item page's deal-live row hands to the video. */
    @JvmField
    public val playback: PlayerInfo = playerConfig

    /** [isLabelLogoVisible]: the row's label badge shows its lottie logo. */
    @JvmField
    public val labelItems: Boolean = isLabelLogoVisible

    /** [labelText], the label badge's text. */
    @JvmField
    public val labelTitle: String = labelText

    /** [labelLottieUrl], the label badge's lottie. */
    @JvmField
    public val labelSubTitle: String = labelLottieUrl

    /** [bigSaleTag], the badge image drawn at the video's top end. */
    @JvmField
    public val badgeImageUrl: String? = bigSaleTag

    /** [bigSaleTagAltText], the badge image's description. */
    @JvmField
    public val badgeDescription: String? = bigSaleTagAltText

    /** [priceWithCouponInfo], the card's price block under the name the deal-live C row reads. */
    @JvmField
    public val price: ItemCardData = priceWithCouponInfo

    /**
     * Compares all twenty constructor values. The derived cardType, key and playerConfig are
     * skipped because they follow from itemCardType, keyOffset, index and previewUrl.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DealLiveVideoItemData) return false
        // index is compared, so the same product moved to another position is a different value.
        if (index != other.index) return false
        if (itemCardType != other.itemCardType) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (previewUrl != other.previewUrl) return false
        if (liveUrl != other.liveUrl) return false
        if (bigSaleTag != other.bigSaleTag) return false
        if (bigSaleTagAltText != other.bigSaleTagAltText) return false
        if (labelText != other.labelText) return false
        if (labelLottieUrl != other.labelLottieUrl) return false
        if (isLabelLogoVisible != other.isLabelLogoVisible) return false
        if (previewClickUts != other.previewClickUts) return false
        if (clipName != other.clipName) return false
        if (itemName != other.itemName) return false
        if (imageUrl != other.imageUrl) return false
        if (itemUrl != other.itemUrl) return false
        if (priceWithCouponInfo != other.priceWithCouponInfo) return false
        if (deliveryTagsData != other.deliveryTagsData) return false
        if (itemClickUts != other.itemClickUts) return false
        if (aTracking != other.aTracking) return false
        // keyOffset takes part, so the same item at a different offset is not equal.
        if (keyOffset != other.keyOffset) return false

        return true
    }

    override fun hashCode(): Int {
        // Must cover the same fields as equals. Int fields are added as they are, and nullable
        // ones add 0 when null.
        var result = index
        result = 31 * result + itemCardType.hashCode()
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (previewUrl?.hashCode() ?: 0)
        result = 31 * result + (liveUrl?.hashCode() ?: 0)
        result = 31 * result + (bigSaleTag?.hashCode() ?: 0)
        result = 31 * result + (bigSaleTagAltText?.hashCode() ?: 0)
        result = 31 * result + labelText.hashCode()
        result = 31 * result + labelLottieUrl.hashCode()
        result = 31 * result + isLabelLogoVisible.hashCode()
        result = 31 * result + (previewClickUts?.hashCode() ?: 0)
        result = 31 * result + (clipName?.hashCode() ?: 0)
        result = 31 * result + itemName.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (itemUrl?.hashCode() ?: 0)
        result = 31 * result + priceWithCouponInfo.hashCode()
        result = 31 * result + deliveryTagsData.hashCode()
        result = 31 * result + (itemClickUts?.hashCode() ?: 0)
        result = 31 * result + (aTracking?.hashCode() ?: 0)
        result = 31 * result + keyOffset
        return result
    }

    override fun toString(): String =
        "DealLiveVideoItemData(index=$index, itemCardType=$itemCardType, thumbnailUrl=$thumbnailUrl, " +
            "previewUrl=$previewUrl, liveUrl=$liveUrl, bigSaleTag=$bigSaleTag, " +
            "bigSaleTagAltText=$bigSaleTagAltText, labelText=$labelText, labelLottieUrl=$labelLottieUrl, " +
            "isLabelLogoVisible=$isLabelLogoVisible, previewClickUts=$previewClickUts, clipName=$clipName, " +
            "itemName=$itemName, imageUrl=$imageUrl, itemUrl=$itemUrl, " +
            "priceWithCouponInfo=$priceWithCouponInfo, deliveryTagsData=$deliveryTagsData, " +
            "itemClickUts=$itemClickUts, aTracking=$aTracking, keyOffset=$keyOffset)"
}
