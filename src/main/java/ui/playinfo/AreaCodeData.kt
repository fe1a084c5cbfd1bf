package ui.playinfo

import serialization.JsonField

/**
 * Fields map to PascalCase JSON keys, are mutable and start as null.
 */
data class AreaCodeData (
    @JsonField("Parameter")
    var parameter: Parameter? = null,
    @JsonField("AreaType")
    var areaType: String? = null,
    @JsonField("AreaCode")
    var areaCode: String? = null
)
