package app.listing

import com.google.gson.annotations.SerializedName
import filter.FilterItem

// 목록 뷰모델
class DynamicFilterSection : FilterItem
{
    @SerializedName("name")
    val name:String = ""

    @SerializedName("filterItems")
    val filterItems:List<DynamicFilterItemM> = listOf()

    @SerializedName("altText")
    val altText:String = ""

    // '-'와 ' '를 줄바꿈되지 않는 문자로 변환
    val nonBreakingName:String get() = name.replace("-","\u2011").replace(" ","\u00A0")

    /** The section's chips ([filterItems]), as the chip row (DynamicFilterChoiceKt) lists them. */
    val items: List<DynamicFilterItemM>
        get() = filterItems

    /** The row's spoken description ([altText]); the row falls back to [name] when it is blank. */
    val description: String
        get() = altText

    /** The row's visible title: [nonBreakingName], so the name does not wrap at '-' or ' '. */
    val title: String
        get() = nonBreakingName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicFilterSection) return false

        if (name != other.name) return false
        if (filterItems != other.filterItems) return false
        if (altText != other.altText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + filterItems.hashCode()
        result = 31 * result + altText.hashCode()
        return result
    }

    // Callers must pass a DynamicFilterSection, because any other type throws ClassCastException.
    // Contents are judged by the filter items alone, not by name or altText.
    override fun isContentsSame(other: Any?): Boolean {
        return isFilterItemsSame(other as DynamicFilterSection)
    }

    // Identity is the section name alone, so two sections with the same name count as one row.
    override fun isItemsSame(other: Any?): Boolean {
        return this.name == (other as DynamicFilterSection).name
    }

    // Items are paired by index, and only isSelected and safeName are compared, so order matters.
    // Lists of different size never match.
    fun isFilterItemsSame(other: DynamicFilterSection): Boolean {
        if (this.filterItems.size != other.filterItems.size) return false

        this.filterItems.forEachIndexed { index, item1 ->
            val item2 = other.filterItems[index]
            if (item1.isSelected != item2.isSelected)
                return false
            if (item1.safeName != item2.safeName)
                return false
        }

        return true
    }


    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun toString(): String {
        return "DynamicFilterSectionM(name=$name, filterItems=$filterItems, altText=$altText)"
    }
}
