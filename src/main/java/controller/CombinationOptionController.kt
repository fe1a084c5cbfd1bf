package controller

import androidx.lifecycle.MutableLiveData
import app.checkout.model.NextOptions
import app.checkout.model.OptionResponse2
import app.diff2.DiffableItem
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import deal.DealTextItemCompact

/**
 * Combination options: up to three levels named by the item's combination, each level offering
 * the next options of the value chosen on the level above (the first level offers the top list).
 * Changing a level's choice opens the levels below it again.
 */
class CombinationOptionController(
    response: OptionResponse2,
    itemTypes: DealTextItemCompact,
    rows: MutableLiveData<List<DiffableItem>?>,
    cartInfo: CartInfo?
) : OptionRowsController(itemTypes, rows, cartInfo) {

    private val combination = response.combinations?.firstOrNull()

    private val names: List<String> = combination?.items().orEmpty()

    init {
        start()
    }

    override fun groupNames(): List<String> = names

    override fun groupValues(group: Int): List<NextOptions> {
        var values: List<NextOptions> = combination?.optionList.orEmpty()
        for (level in 0 until group) {
            val choice = chosen.getOrElse(level) { -1 }
            values = values.getOrNull(choice)?.nextOptions ?: return emptyList()
        }
        return values
    }

    override fun onChosen(group: Int) {
        for (level in group + 1 until chosen.size) {
            chosen[level] = -1
        }
    }
}
