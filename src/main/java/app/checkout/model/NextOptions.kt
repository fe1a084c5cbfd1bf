/*
 * Models one node of a nested option tree parsed by Gson, in which each node's children are
 * further options. The public getters replace missing JSON values with zero, empty or false, and
 * the option type is pushed down the tree by a separate call after parsing.
 */
package app.checkout.model

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.gmarketui.activity.option.data.OptionType
import com.google.gson.annotations.SerializedName

data class NextOptions(
    @SerializedName("optionNo")
    private val _optionNo : Long? = null,
    @SerializedName("optionValue")
    private val _optionValue : String? = null,
    @SerializedName("price")
    private val _price : Long? = null,
    @SerializedName("stock")
    private val _stock : Int? = null,
    @SerializedName("isSoldOut")
    private val _isSoldOut: Boolean? = null,
    @SerializedName("minOptionPrice")
    private val _minOptionPrice: Long? = null,
    @SerializedName("maxOptionPrice")
    private val _maxOptionPrice: Long? = null,
    @SerializedName("nextOptions")
    private val _nextOptions : List<NextOptions>? = null
) {
    private var optionType: OptionType? = null
    var sequence: Long = 0

    init {
        MutableLiveData<Any?>()
    }

    val optionNo get() = _optionNo ?: 0
    val optionValue get() = _optionValue ?: ""
    val nextOptions get() = _nextOptions ?: emptyList()
    val isSoldOut get() = _isSoldOut ?: false

    fun setOptionType(optionType: OptionType) {
        // Children are set before this node, recursing through every level, so one call on a root
        // sets the type on the whole subtree.
        if (nextOptions.isNotEmpty()){
            nextOptions.forEach {
                it.setOptionType(optionType)
            }
        }
        this.optionType = optionType
    }

    fun getOptionType(): OptionType?{
        return this.optionType
    }

    fun findLeaf(): NextOptions? {
        // A node with no children is its own leaf. Any other node returns the first leaf by searching
        // its children.
        if (_nextOptions == null || _nextOptions.isEmpty()) {
            return this
        }
        // Only the first child is followed at each level, so with children [A, B] where A has
        // child C, the result is C.
        return _nextOptions.first().findLeaf()
    }
}
