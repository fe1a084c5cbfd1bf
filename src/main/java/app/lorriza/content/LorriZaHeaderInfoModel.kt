package app.lorriza.content

import app.json.JsonKey

/**
 * Each field has a default, so the model can be built empty.
 */
data class LorriZaHeaderInfoModel (
	@JsonKey("custAddrBar")
	val custAddrBar: CustAddrBarModel?= null,
	@JsonKey("branchZipCode")
	val branchZipCode: String? = null,
	@JsonKey("noMartTown")
	val noMartTown: Boolean = false
)
