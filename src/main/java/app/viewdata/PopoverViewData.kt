package app.viewdata

class PopoverViewData(
    val type: com.ralmelix.gds.component.model.PopoverViewData.Type,
    val title: String? = null
) {
    val isTouchModal: Boolean = true

    /**
     * Equality uses the same fields that hashCode mixes, and a null title hashes as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopoverViewData) return false
        return type == other.type && isTouchModal == other.isTouchModal && title == other.title
    }

    override fun hashCode(): Int {
        var hashCode = type.hashCode()
        hashCode = 31 * hashCode + isTouchModal.hashCode()
        hashCode = 31 * hashCode + (title?.hashCode() ?: 0)
        return hashCode * 31
    }

    override fun toString(): String {
        return "PopoverViewData(type=$type, isTouchModal=$isTouchModal, title=$title, titleLogoImageUrl=null)"
    }
}
