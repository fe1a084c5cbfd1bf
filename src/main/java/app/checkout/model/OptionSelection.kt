/*
 * Models a single-name option group: items() reports its one optionName when present. setType
 * stamps a type onto each NextOptions entry and records it. As with combinations, the recorded
 * type is excluded from equals and hashCode.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName
import com.ebay.kr.gmarketui.activity.option.data.OptionType

class OptionSelection : OptionGroup {
    private var type: OptionType? = null


    @com.google.gson.annotations.SerializedName("optionName")
    private val optionName: String? = null


    @com.google.gson.annotations.SerializedName("optionList")
    val optionList: List<NextOptions>? = null


    /**
     * Returns one element, or none when optionName is null.
     */
    override fun items(): ArrayList<String> {
        val items = ArrayList<String>()

        optionName?.let { optionName ->
            items.add(optionName)
        }

        return items
    }

    /**
     * A null value is stored but not propagated. A missing or empty optionList still lets type be
     * assigned.
     */
    fun setType(value: OptionType?) {
        optionList?.let { list ->
            if (list.isEmpty())
                return@let

            list.forEach { option -> value?.let { option.setOptionType(it) } }
        }

        type = value
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionSelection) return false

        if (optionName != other.optionName) return false
        if (optionList != other.optionList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = optionName?.hashCode() ?: 0
        result = 31 * result + (optionList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OptionSelection(_optionName=$optionName, _nextOptions=$optionList)"
    }
}
