/*
 * Gson model of a view's configuration: an optional header and a view-type string. The view type
 * is private, so outside code sees it only through equals, hashCode and toString.
 */
package app.listing

class ViewConfig {
    @com.google.gson.annotations.SerializedName("header")
    val header: Header? = null

    @com.google.gson.annotations.SerializedName("viewType")
    private val viewType: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewConfig) return false

        if (header != other.header) return false
        if (viewType != other.viewType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (viewType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewConfig(header=$header, viewType=$viewType)"
    }
}
