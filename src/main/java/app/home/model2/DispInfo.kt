package app.home.model2

import app.json.JsonField

data class DispInfo(
   @JsonField("dispYn")
   val dispYn: String? = null,  //전시여부(Y/N)
   @JsonField("dispPriority")
   val dispPriority: String? = null,
   @JsonField("dispStartDt")
   val dispStartDt: String? = null,
   @JsonField("dispEndDt")
   val dispEndDt: String? = null
)
