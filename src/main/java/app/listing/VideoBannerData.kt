/*
 * Mutable Gson-mapped banner holding text, a video URL, alt text, link and target, plus UTS
 * tracking fields. As an ItemLink it reports utsValue as its name and utsCode as its URL, the same
 * mapping TrackedLinkData uses.
 */
package app.listing

import app.deals.contract.ItemLink

/**
 * A plain class rather than a data class, so equals and hashCode compare identity; every property
 * is var and can be changed after parsing.
 */
class VideoBannerData(
    @com.google.gson.annotations.SerializedName("text")
    var text: String? = null,
    @com.google.gson.annotations.SerializedName("videoUrl")
    var videoUrl: String? = null,
    @com.google.gson.annotations.SerializedName("altText")
    var altText: String? = null,
    @com.google.gson.annotations.SerializedName("link")
    var link: String? = null,
    @com.google.gson.annotations.SerializedName("target")
    var target: String? = null,
    @com.google.gson.annotations.SerializedName("trackingId")
    var trackingId: String? = null,
    @com.google.gson.annotations.SerializedName("utsEvent")
    var utsEvent: String? = null,
    @com.google.gson.annotations.SerializedName("utsCode")
    var utsCode: String? = null,
    @com.google.gson.annotations.SerializedName("utsType")
    var utsType: String? = null,
    @com.google.gson.annotations.SerializedName("utsValue")
    var utsValue: String? = null,
    @com.google.gson.annotations.SerializedName("utsValueMap")
    var utsValueMap: Map<String, String>? = null,
    @com.google.gson.annotations.SerializedName("utsVersion")
    var utsVersion: String? = null,
    @com.google.gson.annotations.SerializedName("utsImpression")
    var utsImpression: Boolean = false,
): ItemLink {
    override fun getName(): String? = utsValue

    /**
     * Returns the UTS code, not link, so an ItemLink caller reading the URL gets the tracking
     * code.
     */
    override fun getUrl(): String? = utsCode
}
