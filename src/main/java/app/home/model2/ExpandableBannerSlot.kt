/*
 * Describes one expandable banner slot parsed by Gson and exposes it through the getters of the
 * ItemInfo, ItemSection, ItemSections, ItemLink and ItemLabels interfaces it implements, most of
 * which return a field under another name rather than their own. Title, label, code, hint and
 * description ignore the parsed data and read string resources instead. The eight ad trackers are
 * not parsed: callers fill them through their setters, and the section getters read them later, so
 * any getter called before its setter gets a fallback object.
 */
package app.home.model2

import com.ebay.kr.ralmelix.apps.RalmelixApplication
import app.deals.contract.BannerSlotListener
import app.deals.contract.ItemInfo
import app.deals.contract.ItemLabels
import app.deals.contract.ItemLink
import app.deals.contract.ItemSection
import app.deals.contract.ItemSections
import com.google.gson.annotations.SerializedName
import com.ebay.kr.gmarket.feature.main.viewholder.AdImpression
import com.ebay.kr.main.domain.home.content.section.data.BannerFormatType
import com.ebay.kr.main.domain.home.content.section.data.BannerSlotDisplayType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every JSON field is a private var, reached only through the interface getters and the few
 * accessors below; of these fields, only videoUrl and imageUrl have setters.
 */
data class ExpandableBannerSlot(
  @SerializedName("imageUrl") private var imageUrl: String? = null,
  @SerializedName("landingUrl") private var landingUrl: String? = null,
  @SerializedName("videoUrl") private var videoUrl: String? = null,
  @SerializedName("alternativeText") private var alternativeText: String? = null,
  @SerializedName("bannerFormatType") private var bannerFormatType: BannerFormatType? = null,
  @SerializedName("bannerSlotDisplayType") private var bannerSlotDisplayType: BannerSlotDisplayType,
  @SerializedName("adImpression") private var adImpression: AdImpression? = null,
  @SerializedName("uts") private var uts: UTSTrackingDataV2? = null
) : ItemInfo, ItemSection, ItemSections,
    ItemLink, ItemLabels {
  private var listener: BannerSlotListener? = null
  private var selected: Boolean = false
  /**
   * Each tracker starts null and changes only through its setter.
   */
  private var firstTracker: UTSAdTracking? = null
  private var secondTracker: UTSAdTracking? = null
  private var thirdTracker: UTSAdTracking? = null
  private var fourthTracker: UTSAdTracking? = null
  private var fifthTracker: UTSAdTracking? = null
  private var sixthTracker: UTSAdTracking? = null
  private var seventhTracker: UTSAdTracking? = null
  private var eighthTracker: UTSAdTracking? = null

  override fun getTitle(): String {
    // Title, label, code, hint and description come from string resources through RalmelixApplication.context, never
    // from the parsed JSON.
    return RalmelixApplication.context.getString(2131886565)
  }

  /**
   * Subtitle, price and discount return the video URL, the landing URL and the impression's secure
   * URL respectively; discount is null when adImpression is absent.
   */
  override fun getSubtitle(): String? {
    return videoUrl
  }

  override fun getPrice(): String? {
    return landingUrl
  }

  override fun getDiscount(): String? {
    return adImpression?.impSecureUrl
  }

  override fun getLabel(): String? {
    return RalmelixApplication.context.getString(2131887541)
  }

  override fun getCode(): String {
    return RalmelixApplication.context.getString(2131887539)
  }

  override fun getHint(): String? {
    return RalmelixApplication.context.getString(2131887538)
  }

  /**
   * Both the URL and the name come from the UTS tracking data, as its area code and origin, and
   * both are null when uts is null.
   */
  override fun getUrl(): String? {
    return uts?.areaCode
  }

  override fun getName(): String? {
    return uts?.origin
  }

  /**
   * This getter returns the alternative text, not imageUrl; getBadge and getImageSource are the
   * ones that return imageUrl.
   */
  override fun getImageUrl(): String? {
    return alternativeText
  }

  /** The slot's video, which the expanded video banner takes from its expandable slot. */
  fun setVideoUrl(videoUrl: String?) {
    // After this call, getSubtitle returns the new value.
    this.videoUrl = videoUrl
  }

  /**
   * Changes what getBadge and getImageSource return; getImageUrl is unaffected.
   */
  fun setImageUrl(imageUrl: String?) {
    this.imageUrl = imageUrl
  }

  override fun getDescription(): String? {
    return RalmelixApplication.context.getString(2131887542)
  }

  override fun getBadge(): String? {
    return imageUrl
  }

  /**
   * The link URL is the impression's click URL, null when adImpression is absent.
   */
  override fun getLinkUrl(): String? {
    return adImpression?.clickSecureUrl
  }

  /**
   * The tracker getters read the slots crosswise: header takes the fifth, footer the third, third
   * the eighth, fourth the sixth, fifth the second, sixth the seventh, seventh the first and items
   * the fourth. An unset slot returns a new UTSAdTracking(), so callers never get null.
   */
  override fun getHeader(): ItemLink {
    return fifthTracker ?: UTSAdTracking()
  }

  override fun getFooter(): ItemLink {
    return thirdTracker ?: UTSAdTracking()
  }

  override fun getThird(): ItemLink {
    return eighthTracker ?: UTSAdTracking()
  }

  override fun getFourth(): ItemLink {
    return sixthTracker ?: UTSAdTracking()
  }

  override fun getFifth(): ItemLink {
    return secondTracker ?: UTSAdTracking()
  }

  override fun getSixth(): ItemLink {
    return seventhTracker ?: UTSAdTracking()
  }

  override fun getSeventh(): ItemLink {
    return firstTracker ?: UTSAdTracking()
  }

  override fun getItems(): ItemLink {
    return fourthTracker ?: UTSAdTracking()
  }

  /**
   * Returns the same field as getBadge.
   */
  fun getImageSource(): String? {
    return imageUrl
  }

  /**
   * Returns the parsed display type, the one constructor field declared non-null and given no
   * default.
   */
  fun getBannerSlotDisplayType(): BannerSlotDisplayType {
    return bannerSlotDisplayType
  }

  /**
   * These setters only store the value; passing null restores the fallback, in which the reading
   * getter builds a separate new UTSAdTracking on every call.
   */
  fun setFirstTracker(firstTracker: UTSAdTracking?) {
    this.firstTracker = firstTracker
  }

  fun setSecondTracker(secondTracker: UTSAdTracking?) {
    this.secondTracker = secondTracker
  }

  fun setThirdTracker(thirdTracker: UTSAdTracking?) {
    this.thirdTracker = thirdTracker
  }

  fun setFourthTracker(fourthTracker: UTSAdTracking?) {
    this.fourthTracker = fourthTracker
  }

  fun setFifthTracker(fifthTracker: UTSAdTracking?) {
    this.fifthTracker = fifthTracker
  }

  fun setSixthTracker(sixthTracker: UTSAdTracking?) {
    this.sixthTracker = sixthTracker
  }

  fun setSeventhTracker(seventhTracker: UTSAdTracking?) {
    this.seventhTracker = seventhTracker
  }

  fun setEighthTracker(eighthTracker: UTSAdTracking?) {
    this.eighthTracker = eighthTracker
  }
}
