package controller

import androidx.lifecycle.MutableLiveData
import app.checkout.model.NextOptions
import app.checkout.model.OptionResponse2
import app.diff2.DiffableItem
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import deal.DealTextItemCompact

/**
 * Independent (selection) options: each of the item's selection groups offers its own values,
 * and a choice in one group leaves the others as they are.
 */
class SelectionOptionController(
    response: OptionResponse2,
    itemTypes: DealTextItemCompact,
    rows: MutableLiveData<List<DiffableItem>?>,
    cartInfo: CartInfo?
) : OptionRowsController(itemTypes, rows, cartInfo) {

    private val selections = response.selections.orEmpty()

    private val names: List<String> = selections.map { it.items().firstOrNull().orEmpty() }

    init {
        start()
    }

    override fun groupNames(): List<String> = names

    override fun groupValues(group: Int): List<NextOptions> =
        selections.getOrNull(group)?.optionList.orEmpty()
}
