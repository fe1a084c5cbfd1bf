package stockdata

import com.ebay.kr.gmarketui.activity.option.data.OptionType

/**
 * One option value of a stock: its option item number and the kind of option it belongs to (sent by
 * name in the cart request).
 */
class OptionStock(
    val optionItemNumber: Long?,
    val optionType: OptionType? = null
)
