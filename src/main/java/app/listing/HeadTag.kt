/*
 * Gson-mapped head tag: a name, a value and an optional Attribute object, each nullable.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class HeadTag(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("attributes")
    val attributes: Attribute? = null
)
