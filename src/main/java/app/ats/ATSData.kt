package app.ats

import app.json.JsonKey

/**
 * 각 ViewData 에 선언하는 광고 트래킹 URL 정보.
 */
data class ATSData(
	@JsonKey("clickUrl")
	val clickUrl: String? = null,
	@JsonKey("vImpUrl")
	val vImpUrl: String? = null,
	@JsonKey("impUrl")
	val impUrl: String? = null,
	@JsonKey("impBody")
	val impBody: String? = null,
){
	/**
	 * Outside the constructor, so equals ignores it; transient skips serialization.
	 */
	@Transient var impressionSent = false

	fun markImpressionSent(){
		impressionSent = true
	}
}
