/*
 * Holds the buy box part of an item detail response as models that Gson fills. The root holds an
 * optional ticker, a cheaper-item card, two entries of one already-cheapest type (lowestItem and
 * adItem), and tracking data. Each model is a holder of mutable fields with hand-written equals,
 * hashCode and toString over its JSON fields, so two parsed copies compare by value. The root and
 * the cheaper item report exposure from their aTracking. The cheaper item's tags also feed a
 * summary row through SummarySection.Product.IconText and carry a shown flag that is left out of
 * equality.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.common.BaseExposableItem
import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import app.model.ThumbnailObject
import app.entity.TrackingSource
import viewdata.BuyBoxData
import app.shop.viewdata.DetailState
import app.shop.viewdata.ItemState
import app.shop.viewdata.LandingData2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.feature.vip.data.detail.BuyBoxViewData.BuyBoxTagType
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * 바이박스
 */
class BuyBoxResponse : BaseExposableItem(), BuyBoxData {

  /**
   * Stays null when the JSON has no "ticker" key, and every other section of the root is optional
   * in the same way.
   */
  @SerializedName("ticker")
  var ticker: BuyBoxTicker? = null

  @SerializedName("cheaperItem")
  var cheaperItem: BuyBoxCheaperItem? = null

  /**
   * lowestItem and adItem share one type, so they parse, compare and hash by the same rules and
   * differ only in the key they come from.
   */
  @SerializedName("lowestItem")
  var lowestItem: BuyBoxAlreadyCheapestItem? = null

  @SerializedName("adItem")
  var adItem: BuyBoxAlreadyCheapestItem? = null

  /**
   * Kept as the concrete ANNATrackingObject and handed out as a TrackingSource by getTracking
   * below.
   */
  @SerializedName("tracking")
  var trackingObject: ANNATrackingObject? = null

  @SerializedName("aTracking")
  var aTracking: ATrackingData? = null

  /**
   * Null whenever aTracking or its exposure is missing from the JSON.
   */
  override val exposure: AUTData?
    get() = aTracking?.exposure

  override fun getTracking(): TrackingSource? = trackingObject

  class BuyBoxTicker {

    @SerializedName("image")
    var image: ImageInfo? = null

    @SerializedName("basicDisplays")
    var basicDisplays: List<DisplayText>? = null

    @SerializedName("tracking")
    var tracking: BuyBoxOpenCloseTracking? = null

    override fun toString(): String {
      return "BuyBoxTicker(image=$image, basicDisplays=$basicDisplays, tracking=$tracking)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyBoxTicker) return false
      if (image != other.image) return false
      if (basicDisplays != other.basicDisplays) return false
      if (tracking != other.tracking) return false
      return true
    }

    override fun hashCode(): Int {
      // hashCode on a nullable value returns 0 for null, so a missing image still hashes.
      // The optional texts or tracking may be missing from the JSON: then a null-safe hash.
      if (basicDisplays == null || tracking == null) return java.util.Objects.hash(image, basicDisplays, tracking)
      // After the guard only image can still be null. The two branches give different numbers for
      // the same values, because Objects.hash starts from 1 and this chain starts from the image
      // hash. Equal tickers share their pattern of nulls, so they always take the same branch and
      // hash alike.
      var result = image.hashCode()
      result = 31 * result + basicDisplays!!.hashCode()
      result = 31 * result + tracking!!.hashCode()
      return result
    }

  }

  /**
   * Holds two tracking objects under the keys open and close, and both may be null; BuyBoxTicker
   * and BuyBoxPopup each carry one.
   */
  class BuyBoxOpenCloseTracking {
    @SerializedName("open")
    var open: ANNATrackingObject? = null

    @SerializedName("close")
    var close: ANNATrackingObject? = null

    override fun toString(): String {
      return "BuyBoxOpenCloseTracking(open=${open}, close=$close)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyBoxOpenCloseTracking) return false

      if (open != other.open) return false
      if (close != other.close) return false

      return true
    }

    override fun hashCode(): Int {
      // open.hashCode() resolves to the nullable extension and gives 0 for a missing open, just as
      // close does through ?: 0. If both are null, the result is 31*0+0 = 0.
      var result = open.hashCode()
      result = 31 * result + (close?.hashCode() ?: 0)
      return result
    }

  }

  /**
   * The cheaper-item card: its prices, title and delivery texts arrive as DisplayText lists rather
   * than plain strings, and its tags come in two separate lists.
   */
  class BuyBoxCheaperItem : BaseExposableItem(), DetailState {

    @SerializedName("thumbnail")
    var thumbnail: ThumbnailObject? = null

    @SerializedName("itemNo")
    var itemNo: String? = null

    @SerializedName("itemName")
    var itemName: String? = null

    /**
     * Not nullable, unlike the other fields: it stays 0f when the key is absent, so a missing
     * rating reads the same as a rating of 0.
     */
    @SerializedName("averagePoint")
    var averagePoint: Float = 0f

    @SerializedName("reviewCount")
    var reviewCount: String? = null

    @SerializedName("landingUrl")
    var landingUrl: String? = null

    @SerializedName("finalExposureOriginPrice")
    var finalExposureOriginPrice: List<DisplayText>? = null

    @SerializedName("finalExposureDiscountRate")
    var finalExposureDiscountRate: List<DisplayText>? = null

    @SerializedName("finalExposurePrice")
    var finalExposurePrice: List<DisplayText>? = null

    @SerializedName("title")
    var title: List<DisplayText>? = null

    @SerializedName("popup")
    var popup: BuyBoxPopup? = null

    /**
     * The JSON key is deliveryTexts while the field is delivery; the annotation, not the field
     * name, ties the two together.
     */
    @SerializedName("deliveryTexts")
    var delivery: List<DisplayText>? = null

    @SerializedName("tags")
    var tags: List<BuyBoxTag>? = null

    @SerializedName("additionalTags")
    var additionalTags: List<BuyBoxTag>? = null

    @SerializedName("lowestPriceBuyButton")
    var lowestPriceBuyButton: BuyBoxLowestPriceBuyButton? = null

    @SerializedName("compareItemButton")
    var compareItemButton: CompareItemButton? = null

    @SerializedName("aTracking")
    var aTracking: ATrackingData? = null

    /**
     * Like the root's exposure, this is null when this card's aTracking is missing.
     */
    override val exposure: AUTData?
      get() = aTracking?.exposure

    // The sections under the names the cheaper item's card binding (app.vip ProductDetailBinding2,
    // layout vip_buy_box_cheaper_item_view_holder) reads them by.

    /** The card's title texts ([title]). */
    val titleTexts: List<DisplayText>?
      get() = title

    /** The texts of the line under the price, shown beside its delivery icon ([delivery]). */
    val extraPriceTexts: List<DisplayText>?
      get() = delivery

    /** The card's button: the lowest price buy button ([lowestPriceBuyButton]), its text as the label. */
    val buttonInfo: BuyBoxLowestPriceBuyButton?
      get() = lowestPriceBuyButton

    /** The info line: the compare button ([compareItemButton]), whose texts the card shows. */
    val infoLabel: CompareItemButton?
      get() = compareItemButton

    /** The badge icon shows while the card has its popover ([popup]). */
    val badge: BuyBoxPopup?
      get() = popup

    /**
     * An entry of tags or additionalTags. The shown flag is not part of equals, hashCode or
     * toString, so toggling it changes neither its identity in a diff nor its hash.
     */
    class BuyBoxTag : ItemState, SummarySection.Product.IconText {

      @SerializedName("url")
      var url: String? = null

      @SerializedName("text")
      var text: String? = null

      @SerializedName("basicDisplays")
      var basicDisplays: List<DisplayText>? = null

      @SerializedName("type")
      var type: BuyBoxTagType? = null

      @SerializedName("value")
      var value: String? = null

      @SerializedName("altText")
      var altText: String? = null

      /**
       * Not annotated, starts false, and is changed here only by setFlag.
       */
      var shown: Boolean = false

      /** The summary row's badge image (SummarySection.Product.IconText): the tag's image [url]. */
      override val imageUrl: String?
        get() = url

      /** The summary row's styled texts: the tag's [basicDisplays]. */
      override val texts: List<DisplayText>?
        get() = basicDisplays

      /** The row's leading icon is hidden when the tag has its own image ([url]) to show instead. */
      override val isIconHidden: Boolean
        get() = !url.isNullOrEmpty()

      /**
       * Ends with shown equal to value: true sets it, and false sets it and then clears it, so
       * setFlag(false) leaves shown false even if it was true.
       */
      fun setFlag(value: Boolean) {
        this.shown = true
        // false clears the flag again, for a tag no longer shown.
        if (!value) this.shown = false
      }

      /**
       * Item identity is full value equality, so a tag whose text changes counts as a different
       * item, not an updated one. Matched tags are then still reported as changed by
       * isContentsSame.
       */
      override fun isItemsSame(other: ItemState): Boolean {
        return equals(other)
      }

      // 특별한 변화 감지 기준이 없어 항상 false
      override fun isContentsSame(other: ItemState): Boolean {
        return false
      }

      override fun toString(): String {
        return "BuyBoxTag(url=$url, text=$text, basicDisplays=$basicDisplays, type=$type, value=$value, altText=$altText)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyBoxTag) return false

        if (url != other.url) return false
        if (text != other.text) return false
        if (basicDisplays != other.basicDisplays) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (altText != other.altText) return false

        return true
      }

      /**
       * A 31-multiplier chain with 0 for each null field. For example, a tag with only text "A"
       * hashes to 31^4 * 65 = 60028865, since four fields follow text.
       */
      override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (basicDisplays?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (altText?.hashCode() ?: 0)
        return result
      }

    }


    class BuyBoxPopup {

      @SerializedName("text")
      var text: String? = null

      @SerializedName("tracking")
      var tracking: BuyBoxOpenCloseTracking? = null

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyBoxPopup) return false

        if (text != other.text) return false
        if (tracking != other.tracking) return false

        return true
      }

      override fun hashCode(): Int {
        // A popup without text or tracking hashes null-safely.
        if (text == null || tracking == null) return java.util.Objects.hash(text, tracking)
        // Reached only with both fields set. Equal popups have the same nulls, so they land in the
        // same branch and hash alike.
        var result = text!!.hashCode()
        result = 31 * result + tracking!!.hashCode()
        return result
      }

      override fun toString(): String {
        return "BuyBoxPopup(text=$text, tracking=$tracking)"
      }

    }

    class BuyBoxLowestPriceBuyButton {
      @SerializedName("text")
      var text: String? = null

      @SerializedName("landingUrl")
      var landingUrl: String? = null

      @SerializedName("tracking")
      var tracking: ANNATrackingObject? = null

      override fun toString(): String {
        return "BuyBoxLowestPriceBuyButton(text=$text, landingUrl=${landingUrl}, tracking=$tracking)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyBoxLowestPriceBuyButton) return false
        if (text != other.text) return false
        if (landingUrl != other.landingUrl) return false
        if (tracking != other.tracking) return false

        return true
      }

      override fun hashCode(): Int {
        // A button without text or a landing URL hashes null-safely.
        if (text == null || landingUrl == null) return java.util.Objects.hash(text, landingUrl, tracking)
        var result = text!!.hashCode()
        result = 31 * result + landingUrl!!.hashCode()
        // tracking is outside the guard and may still be null here; the nullable hashCode then
        // adds 0.
        result = 31 * result + tracking.hashCode()
        return result
      }

    }

    class CompareItemButton {
      @SerializedName("basicDisplays")
      var basicDisplays: List<DisplayText>? = null

      /** The button's texts ([basicDisplays]), as the card's info line shows them. */
      val texts: List<DisplayText>?
        get() = basicDisplays

      @SerializedName("landingUrl")
      var landingUrl: String? = null

      @SerializedName("tracking")
      var tracking: ANNATrackingObject? = null

      override fun toString(): String {
        return "CompareItemButton(basicDisplays=$basicDisplays, landingUrl=${landingUrl}, tracking=$tracking)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompareItemButton) return false
        if (basicDisplays != other.basicDisplays) return false
        if (landingUrl != other.landingUrl) return false
        if (tracking != other.tracking) return false

        return true
      }

      override fun hashCode(): Int {
        // A button without texts or a landing URL hashes null-safely.
        if (basicDisplays == null || landingUrl == null) return java.util.Objects.hash(basicDisplays, landingUrl, tracking)
        var result = basicDisplays!!.hashCode()
        result = 31 * result + landingUrl!!.hashCode()
        // As in the buy button, tracking may be null here and then adds 0.
        result = 31 * result + tracking.hashCode()
        return result
      }

    }

    override fun toString(): String {
      return "BuyBoxCheaperItem(thumbnail=${thumbnail}, itemNo=$itemNo, itemName=$itemName, averagePoint=$averagePoint, reviewCount=$reviewCount, landingUrl=${landingUrl}, finalExposureOriginPrice=$finalExposureOriginPrice, finalExposureDiscountRate=$finalExposureDiscountRate, finalExposurePrice=$finalExposurePrice, title=$title, popup=$popup, delivery=$delivery, tags=$tags, additionalTags=$additionalTags, lowestPriceBuyButton=$lowestPriceBuyButton, compareItemButton=$compareItemButton, aTracking=$aTracking)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyBoxCheaperItem) return false

      if (thumbnail != other.thumbnail) return false
      if (itemNo != other.itemNo) return false
      if (itemName != other.itemName) return false
      // compareTo on Float follows Float.compare, so NaN equals NaN and 0f differs from -0f. This
      // matches how averagePoint.hashCode() tells them apart; == would treat NaN as unequal to
      // itself.
      if (averagePoint.compareTo(other.averagePoint) != 0) return false
      if (reviewCount != other.reviewCount) return false
      if (landingUrl != other.landingUrl) return false
      if (finalExposureOriginPrice != other.finalExposureOriginPrice) return false
      if (finalExposureDiscountRate != other.finalExposureDiscountRate) return false
      if (finalExposurePrice != other.finalExposurePrice) return false
      if (title != other.title) return false
      if (popup != other.popup) return false
      if (delivery != other.delivery) return false
      if (tags != other.tags) return false
      if (additionalTags != other.additionalTags) return false
      if (lowestPriceBuyButton != other.lowestPriceBuyButton) return false
      if (compareItemButton != other.compareItemButton) return false
      if (aTracking != other.aTracking) return false

      return true
    }

    override fun hashCode(): Int {
      // Any optional section may be missing from the JSON: then a null-safe hash of all fields.
      if (thumbnail == null || itemNo == null || itemName == null || reviewCount == null || landingUrl == null ||
        popup == null || lowestPriceBuyButton == null || compareItemButton == null) {
        // Objects.hash boxes averagePoint and hashes it like Float.hashCode. Equal items share
        // their pattern of nulls, so they always use the same branch.
        return java.util.Objects.hash(thumbnail, itemNo, itemName, averagePoint, reviewCount, landingUrl,
          finalExposureOriginPrice, finalExposureDiscountRate, finalExposurePrice, title, popup, delivery, tags,
          additionalTags, lowestPriceBuyButton, compareItemButton, aTracking)
      }
      // Reached only when the eight guarded fields are set. The prices, title, delivery, both tag
      // lists and aTracking are not guarded and add 0 through the nullable hashCode when missing.
      var result = thumbnail!!.hashCode()
      result = 31 * result + itemNo!!.hashCode()
      result = 31 * result + itemName!!.hashCode()
      result = 31 * result + averagePoint.hashCode()
      result = 31 * result + reviewCount!!.hashCode()
      result = 31 * result + landingUrl!!.hashCode()
      result = 31 * result + finalExposureOriginPrice.hashCode()
      result = 31 * result + finalExposureDiscountRate.hashCode()
      result = 31 * result + finalExposurePrice.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + popup!!.hashCode()
      result = 31 * result + delivery.hashCode()
      result = 31 * result + tags.hashCode()
      result = 31 * result + additionalTags.hashCode()
      result = 31 * result + lowestPriceBuyButton!!.hashCode()
      result = 31 * result + compareItemButton!!.hashCode()
      result = 31 * result + aTracking.hashCode()
      return result
    }

  }

  /**
   * One shape for both lowestItem and adItem: an image, texts and a landing URL. landingUrl and
   * tracking are exposed to LandingData2.
   */
  class BuyBoxAlreadyCheapestItem : BaseExposableItem(), LandingData2 {

    @SerializedName("image")
    var image: ImageInfo? = null

    @SerializedName("landingUrl")
    override var landingUrl: String? = null

    @SerializedName("basicDisplays")
    var basicDisplays: List<DisplayText>? = null

    @SerializedName("tracking")
    var trackingObject: ANNATrackingObject? = null

    /**
     * Has no backing field of its own, so it always reflects the current trackingObject.
     */
    override val tracking: TrackingSource? get() = trackingObject

    override fun hashCode(): Int {
      // An item missing its image, landing URL or texts hashes null-safely.
      if (image == null || landingUrl == null || basicDisplays == null) return java.util.Objects.hash(image, landingUrl, basicDisplays, trackingObject)
      var result = image!!.hashCode()
      result = 31 * result + landingUrl!!.hashCode()
      result = 31 * result + basicDisplays!!.hashCode()
      // trackingObject is outside the guard and adds 0 when null.
      result = 31 * result + trackingObject.hashCode()
      return result
    }

    override fun toString(): String {
      return "BuyBoxAlreadyCheapestItem(image=$image, landingUrl=$landingUrl, basicDisplays=$basicDisplays, tracking=$trackingObject)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyBoxAlreadyCheapestItem) return false

      if (image != other.image) return false
      if (landingUrl != other.landingUrl) return false
      if (basicDisplays != other.basicDisplays) return false
      if (trackingObject != other.trackingObject) return false

      return true
    }

  }

  /**
   * Each section is compared with its own equals, so two responses match only when the ticker,
   * cheaper item, lowest item and ad item all match field by field.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BuyBoxResponse) return false

    if (ticker != other.ticker) return false
    if (cheaperItem != other.cheaperItem) return false
    if (lowestItem != other.lowestItem) return false
    if (adItem != other.adItem) return false
    if (trackingObject != other.trackingObject) return false
    if (aTracking != other.aTracking) return false

    return true
  }

  override fun hashCode(): Int {
    // Each missing section hashes to 0 through the nullable hashCode, so a response with no
    // sections at all hashes to 0.
    var result = ticker.hashCode()
    result = 31 * result + cheaperItem.hashCode()
    result = 31 * result + lowestItem.hashCode()
    result = 31 * result + adItem.hashCode()
    result = 31 * result + trackingObject.hashCode()
    result = 31 * result + aTracking.hashCode()
    return result
  }

  override fun toString(): String {
    // Prints trackingObject under its JSON key name, tracking.
    return "BuyBoxResponse(ticker=$ticker, cheaperItem=$cheaperItem, lowestItem=$lowestItem, adItem=$adItem, tracking=$trackingObject, aTracking=$aTracking)"
  }

}
