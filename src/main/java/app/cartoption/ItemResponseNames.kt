package app.cartoption

import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.option.data.OptionResponse

/**
 * The goods' selectable options as the option cart reads them off the item response: the option
 * section's option list ([OptionResponse.optionList]); null when the goods have no option section.
 */
val ItemResponse.optionList: List<OptionResponse.Option>?
    get() = option?.optionList
