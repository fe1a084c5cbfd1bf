package app.viewdata

open class PopoverViewData(
    val type: com.ralmelix.gds.component.model.PopoverViewData.Type,
    val title: String? = null
) {
    val isTouchModal: Boolean = true

    /**
     * The form the shrunk callers use (the defaults constructor): [defaultsMask] says which
     * arguments take their defaults (bit 2: the title; bits 1 and 3, touch modal and the title
     * logo, are always the defaults here). The price popovers pass 10.
     */
    constructor(
        type: com.ralmelix.gds.component.model.PopoverViewData.Type,
        title: String?,
        defaultsMask: Int,
    ) : this(type, if (defaultsMask and 4 != 0) null else title)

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
