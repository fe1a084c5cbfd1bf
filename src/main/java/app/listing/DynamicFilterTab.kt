/*
 * Holds one filter tab that Gson reads from JSON: its label as a tracked link, an optional index
 * and a selection flag. Diffing treats tabs with equal index as the same item and compares their
 * content only by shown text and selection.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import filter.FilterItem

// item
class DynamicFilterTab:FilterItem, SelectableTextItem
{
    // Lateinit, so reading it before it is set throws, and that includes reads through nameText,
    // equals or hashCode.
    @SerializedName("name")
    lateinit var name:TrackedLinkData       // filter-tab text(tracking)

    @SerializedName("index")
    var index:Long? = null            // index => tab-id

    @SerializedName("isSelected")
    override var isSelected:Boolean = false

    override val nameText:String get() = name.text ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicFilterTab) return false

        if (name != other.name) return false
        if (index != other.index) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    // Ignores the link's other fields, so a change only there is not a content change, even though
    // equals would see it.
    override fun isContentsSame(other: Any?): Boolean {
        val otherData = other as DynamicFilterTab
        return this.nameText == otherData.nameText && this.isSelected == otherData.isSelected
    }

    // Compares indices as strings, so two null indices both give "null" and match. The cast fails
    // for any other type.
    override fun isItemsSame(other: Any?): Boolean {
        val otherData = other as DynamicFilterTab
        return java.lang.String.valueOf(this.index) == java.lang.String.valueOf(otherData.index)
    }

    override fun toString(): String {
        return "DynamicFilterTabM(name=$name, index=$index, isSelected=$isSelected)"
    }
}
