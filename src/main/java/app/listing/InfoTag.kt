/*
 * A parsed tag holding a private name and a public tooltip string. Only the tooltip is readable
 * from outside, but equality covers both, so tags with the same tooltip and different names are
 * unequal.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class InfoTag {

    @SerializedName("name")
    private val name: String? = null

    @SerializedName("tooltip")
    val tooltip: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoTag) return false

        if (name != other.name) return false
        if (tooltip != other.tooltip) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (tooltip?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InfoTag(name=$name, tooltip=$tooltip)"
    }

}
