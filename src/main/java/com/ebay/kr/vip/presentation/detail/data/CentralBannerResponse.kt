/*
 * Models the central banner block as a list parsed by Gson and read only through its first two
 * positions, and tells a diffing list whether two blocks are the same item and whether their
 * contents changed. Item sameness looks only at the two banners' image URLs, while content
 * sameness compares the whole list. So a block with the same images but a new landing URL or color
 * counts as the same item with changed contents.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import app.diff2.DiffableItem
import com.ebay.kr.vip.data.ANNATrackingObject

class CentralBannerResponse : DiffableItem {

  @SerializedName("banners")
  private val banners: List<CentralBanner>? = null

  /**
   * Null when the key was missing or the list is empty.
   */
  fun getFirstBanner(): CentralBanner? = banners?.getOrNull(0)

  /**
   * Null when fewer than two banners arrived; no getter returns a banner past the second.
   */
  fun getSecondBanner(): CentralBanner? = banners?.getOrNull(1)

  class CentralBanner {

    @SerializedName("image")
    val image: ImageInfo? = null

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null

    @SerializedName("landingUrl")
    val landingUrl: String? = null

    @SerializedName("tracking")
    val tracking: ANNATrackingObject? = null

    override fun toString(): String {
      return "CentralBanner(image=$image, backgroundColor=$backgroundColor, landingUrl=$landingUrl, tracking=$tracking)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CentralBanner) return false
      if (image != other.image) return false
      if (backgroundColor != other.backgroundColor) return false
      if (landingUrl != other.landingUrl) return false
      if (tracking != other.tracking) return false
      return true
    }

    override fun hashCode(): Int {
      // A null image adds 0 through the nullable hashCode.
      var result = image.hashCode()
      result = 31 * result + (backgroundColor?.hashCode() ?: 0)
      result = 31 * result + (landingUrl?.hashCode() ?: 0)
      result = 31 * result + (tracking?.hashCode() ?: 0)
      return result
    }

  }

  override fun isContentsSame(other: Any): Boolean {
    return equals(other)
  }

  // 배너의 이미지 URL(첫 번째와 두 번째 배너 모두 사용)을 기준으로 동일한 아이템인지 판단합니다.
  override fun isItemsSame(other: Any): Boolean {
    // The cast throws ClassCastException when other is not a CentralBannerResponse, so only this
    // type may be passed in.
    val o = other as CentralBannerResponse
    val thisFirst = this.getFirstBanner()?.image?.getUrl()
    val otherFirst = o.getFirstBanner()?.image?.getUrl()
    val thisSecond = this.getSecondBanner()?.image?.getUrl()
    val otherSecond = o.getSecondBanner()?.image?.getUrl()
    // Missing banners compare as null: two responses with no banners, or with one banner each at
    // the same URL, count as the same item.
    return (thisFirst == otherFirst) && (thisSecond == otherSecond)
  }

  override fun toString(): String {
    return "CentralBannerResponse(banners=$banners)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CentralBannerResponse) return false

    if (banners != other.banners) return false

    return true
  }

  override fun hashCode(): Int {
    // Returns 0 when banners was missing, in step with equals treating two missing lists as equal.
    return banners?.hashCode() ?: 0
  }

}
