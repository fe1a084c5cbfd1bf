/*
 * Gson-mapped display settings: a Y/N flag, priority, start and end values, all nullable strings
 * left unparsed.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class DispInfo(
   @SerializedName("dispYn")
   val dispYn: String? = null,  //전시여부(Y/N)
   @SerializedName("dispPriority")
   val dispPriority: String? = null,
   @SerializedName("dispStartDt")
   val dispStartDt: String? = null,
   @SerializedName("dispEndDt")
   val dispEndDt: String? = null
)
