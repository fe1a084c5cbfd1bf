package app.ats

import com.google.gson.annotations.SerializedName

/**
 * 각 ViewData 에 선언하는 광고 트래킹 URL 정보.
 */
data class ATSData(
	@SerializedName("clickUrl")
	val clickUrl: String? = null,
	@SerializedName("vImpUrl")
	val vImpUrl: String? = null,
	@SerializedName("impUrl")
	val impUrl: String? = null,
	@SerializedName("impBody")
	val impBody: String? = null,
){
	/**
	 * Outside the constructor, so equals ignores it; transient skips serialization.
	 */
	/**
	 * The three ad-tracking addresses as the item cards hand them over: the click URL, the first
	 * view URL (the rendered impression, [impUrl]) and the second (the viewable one, [vImpUrl]).
	 */
	constructor(
		clickUrlCollection: app.listing.TrackingUrl?,
		viewUrl1Collection: app.listing.TrackingUrl?,
		viewUrl2Collection: app.listing.TrackingUrl?,
	) : this(clickUrl = clickUrlCollection?.url, vImpUrl = viewUrl2Collection?.url, impUrl = viewUrl1Collection?.url)

	/**
	 * The ad's code, for an entry that reports only the code of the ad shown (the simple-text banner
	 * row's first card); outside the constructor, so equals ignores it.
	 */
	@Transient var code: String? = null

	/** An entry that carries only the ad's [code] and no tracking URL. */
	constructor(code: String?) : this() {
		this.code = code
	}

	@Transient var impressionSent = false

	fun markImpressionSent(){
		impressionSent = true
	}
}
