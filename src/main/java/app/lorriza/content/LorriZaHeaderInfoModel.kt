package app.lorriza.content

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the header info: customer address bar, branch zip code and a noMartTown flag,
 * false by default.
 */
data class LorriZaHeaderInfoModel (
	@SerializedName("custAddrBar")
	val custAddrBar: CustAddrBarModel?= null,
	@SerializedName("branchZipCode")
	val branchZipCode: String? = null,
	@SerializedName("noMartTown")
	val noMartTown: Boolean = false
)
