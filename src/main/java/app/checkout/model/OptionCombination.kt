/*
 * Models a combination option group: up to three dimension names come from optionName1 to
 * optionName3, and the choices arrive as a NextOptions list. items() reports the names that are
 * present, in order. setType stamps a type onto every choice and records it locally. The recorded
 * type is left out of equals and hashCode, so those compare only the deserialized data.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName
import com.ebay.kr.gmarketui.activity.option.data.OptionType

class OptionCombination : OptionGroup {
    private var type: OptionType? = null


    @com.google.gson.annotations.SerializedName("optionName1")
    private val optionName1: String? = null

    @com.google.gson.annotations.SerializedName("optionName2")
    private val optionName2: String? = null

    @com.google.gson.annotations.SerializedName("optionName3")
    private val optionName3: String? = null


    @com.google.gson.annotations.SerializedName("optionList")
    val optionList: List<NextOptions>? = null


    /**
     * Keeps slot order but drops nulls, so names 1 and 3 without 2 give a two-element list.
     */
    override fun items(): ArrayList<String> {
        val items = ArrayList<String>()

        optionName1?.let { optionName ->
            items.add(optionName)
        }

        optionName2?.let { optionName ->
            items.add(optionName)
        }

        optionName3?.let { optionName ->
            items.add(optionName)
        }

        return items
    }

    /**
     * A null value is still stored in type but is not pushed to any option. A missing or empty
     * optionList skips propagation, but type is still assigned. Calling this again overwrites the
     * type on every option.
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
        if (other !is OptionCombination) return false

        if (optionName1 != other.optionName1) return false
        if (optionName2 != other.optionName2) return false
        if (optionName3 != other.optionName3) return false
        if (optionList != other.optionList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = optionName1?.hashCode() ?: 0
        result = 31 * result + (optionName2?.hashCode() ?: 0)
        result = 31 * result + (optionName3?.hashCode() ?: 0)
        result = 31 * result + (optionList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OptionCombination(_optionName1=$optionName1, _optionName2=$optionName2, _optionName3=$optionName3, _nextOptions=$optionList)"
    }
}
