package vip.option.model

import androidx.lifecycle.MutableLiveData
import common.CommonUtils
import com.ebay.kr.vip.presentation.option.data.OptionResponse

/**
 * 선택된 개별 옵션 항목
 */
class OptionSelectionItem(
    @JvmField
    val option: OptionResponse.OptionDetail,
    @JvmField
    val customText: String?,
    val title:String,
    val type:OptionResponse.OptionType,
    @JvmField
    val index:Int
) : OptionItemBase(option.optionNo.toString(), 1) {
    val enabled: Boolean = true

    init {
        // The maximum quantity is taken from the option's stock count.
        maxQuantity = option.getStockCount()
        MutableLiveData<Any?>()
    }

    /**
     * 해당 옵션의 총 가격 (가격 * 수량)
     */
    override fun getTotalPrice(): Long {
        return option.getPriceValue() * quantity
    }

    override fun equals(other: Any?): Boolean {
        // Equality uses the key (the option number) and customText, so the same option with
        // different custom text counts as a separate entry.
        return other is OptionSelectionItem && key == other.key && customText == other.customText
    }

    /** Whether the value is a text option (entered text rather than a picked value). */
    val isTextOption: Boolean
        get() = type == OptionResponse.OptionType.TEXT

    /** True when the option keeps no stock count ([OptionResponse.OptionDetail.isStockUse] off), so no quantity cap applies. */
    val unlimited: Boolean
        get() = !option.isStockUse

    /** The most that may be ordered of it ([maxQuantity], its stock count). */
    val limit: Int
        get() = maxQuantity

    /** Whether the value keeps a quantity of its own ([enabled]); other values follow the item's quantity. */
    val isAdditional: Boolean
        get() = enabled

    /** The value's extra price ([OptionResponse.OptionDetail.getPriceValue]). */
    fun extraPrice(): Long = option.getPriceValue()

    /**
     * UI 표시용 이름
     */
    fun getDisplayName(): String {
        return "$title : ${if (customText.isNullOrEmpty()) option.getOptionName() else customText}"
    }

    /**
     * 가격 요약 표시 (예: [2개/20,000원])
     */
    fun getSummary(): String {
        // For example, quantity 2 with total 20,000 gives "2개/20,000원". A total of 0 gives just
        // "2개".
        return "${quantity}개${if (getTotalPrice() > 0) "/${CommonUtils.formatNumber(getTotalPrice())}원" else ""}"
    }


}
