/*
 * Top-level option response for an item: Gson fills the item number, a list of OptionList entries,
 * a list of additions and a gift flag. Lazy properties build views on first read. They sort the
 * entries by payload kind into text, combination and selection lists, pick a single calculation
 * and gather addition names. Reading combinations or selections also stamps the matching
 * OptionType onto each group and its options, so that type is set only after the property is first
 * read.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName
import com.ebay.kr.gmarketui.activity.option.data.OptionType

class OptionResponse2 {
    @com.google.gson.annotations.SerializedName("itemNo")
    private val itemNo: String? = null

    @com.google.gson.annotations.SerializedName("optionList")
    private val optionList: List<OptionList>? = null

    @com.google.gson.annotations.SerializedName("additionList")
    private val additionList: List<AdditionList>? = null


    @com.google.gson.annotations.SerializedName("isGiftOptionChangeable")
    private val isGiftOptionChangeable: Boolean? = false


    /**
     * Keeps one slot per entry, in order, with null where optionType is absent. The whole value is
     * null when optionList is null. An unknown type string throws on first read.
     */
    val allOptions by lazy {
        optionList?.map {
            OptionList.parseOptionType(it)
        }
    }

    /**
     * Treats null like false, so only an explicit true gives true.
     */
    val giftOptionChangeable by lazy {
        isGiftOptionChangeable == true
    }

    val texts by lazy {
        collectTexts(this)
    }

    val combinations by lazy {
        collectCombinations(this)
    }

    val selections by lazy {
        collectSelections(this)
    }

    val calculation by lazy {
        collectCalculation(this)
    }


    val additionNames by lazy {
        collectAdditionNames(this)
    }


    companion object {
        /**
         * Gathers the non-null optionText payloads in list order. Returns null rather than an
         * empty list when there are none. For example, entries [text, combination, text] yield two
         * texts.
         */
        fun collectTexts(optionResponse2: OptionResponse2) : ArrayList<OptionText>? {
            val collection = ArrayList<OptionText>()

            optionResponse2.optionList?.map {
                it.optionText

            }?.forEach { model ->
                model?.let { collection.add(it) }
            }

            return collection.ifEmpty {
                null
            }
        }

        /**
         * Calling this directly, outside the cached property, repeats setType on the same objects.
         */
        fun collectCombinations(optionResponse2: OptionResponse2) : ArrayList<OptionCombination>? {
            val collection = ArrayList<OptionCombination>()

            optionResponse2.optionList?.map {
                it.optionCombination

            }?.forEach { model ->
                model?.let {
                    it.setType(OptionType.Combination)
                    collection.add(it)
                }
            }

            return collection.ifEmpty {
                null
            }
        }

        fun collectSelections(optionResponse2: OptionResponse2) : ArrayList<OptionSelection>? {
            val collection = ArrayList<OptionSelection>()

            optionResponse2.optionList?.map {
                it.optionSelection

            }?.forEach { model ->
                model?.let {
                    it.setType(OptionType.Selection)
                    collection.add(it)
                }
            }

            return collection.ifEmpty {
                null
            }
        }

        /**
         * Returns only the first non-null calculation and drops any later ones. A null result
         * means none was present.
         */
        fun collectCalculation(optionResponse2: OptionResponse2) : OptionCalculation? {
            val collection = ArrayList<OptionCalculation>()

            optionResponse2.optionList?.map {
                it.optionCalculation

            }?.forEach { model ->
                model?.let {
                    collection.add(it)
                }
            }

            return collection.firstOrNull()
        }

        /**
         * Unlike the other collectors, this returns an empty list, never null, when additionList
         * is missing or holds no names.
         */
        fun collectAdditionNames(optionResponse2: OptionResponse2) : ArrayList<String> {
            val collection = ArrayList<String>()

            optionResponse2.additionList?.map {
                it.optionName

            }?.forEach { name ->
                name?.let { collection.add(it) }
            }

            return collection
        }
    }


    /**
     * Compares only the four serialized fields, not the lazy views.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionResponse2) return false

        if (itemNo != other.itemNo) return false
        if (optionList != other.optionList) return false
        if (additionList != other.additionList) return false
        if (isGiftOptionChangeable != other.isGiftOptionChangeable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemNo?.hashCode() ?: 0
        result = 31 * result + (optionList?.hashCode() ?: 0)
        result = 31 * result + (additionList?.hashCode() ?: 0)
        result = 31 * result + (isGiftOptionChangeable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OptionResponse(itemNo=$itemNo, optionList=$optionList, extraList=$additionList, isGiftOptionChangeable=$isGiftOptionChangeable)"
    }
}
