package listener

import com.ebay.kr.welmetec.api.response.common.WelmeTecBrandModel
import com.ebay.kr.welmetec.api.response.common.WelmeTecCategoryModel
import com.ebay.kr.welmetec.search.model.WelmeTecFilterShippingModel

/**
 * The smile delivery filter drawer's callbacks to its screen: closing and resetting the drawer,
 * and each filter the user applies (brand, category, keyword within the result, price range,
 * shipping type), plus showing or hiding the screen's loading mask.
 */
interface OnFilterListener {
    fun onCloseFilter()

    fun onResetSearch()

    /** [isAdd] is the params' brand mode: 1 adds the brand's code, 2 removes it. */
    fun onSearchItemByBrandCode(isAdd: Int, brandModel: WelmeTecBrandModel)

    fun onSearchItemByCategoryCode(welmeTecCategoryModel: WelmeTecCategoryModel)

    fun onSearchItemByKeyword(keywordList: ArrayList<String>)

    fun onSearchItemByPriceRange(maxPrice: Long, minPrice: Long)

    fun onSearchItemByShippingType(welmeTecFilterShippingModel: WelmeTecFilterShippingModel)

    /** [visibility] is a View visibility constant for the loading mask. */
    fun onSetVisibilityLoadingProgressBar(visibility: Int)
}
