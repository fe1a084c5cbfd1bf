package app.option.presenter

import app.option.input.OptionInputHolder
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import kotlin.math.floor

/**
 * The logic of a calculated option's input row (OptionInputHolder): the two amounts typed in are
 * checked against the option's limits ([validateInputs]) and priced ([calculateTotal]), as the item
 * page's option agent prices a calculated option. [viewModel] is the option sheet's view model,
 * [calculation] the option, [holder] the row.
 */
internal class OptionInputViewModel(
    val viewModel: Any,
    val calculation: Any?,
    val holder: Any,
) {
    /**
     * Whether both amounts lie within the option's limits (inputValues and inputMaxValues, field by
     * field). Each field's amount (its digits) goes to [outAmount]; a field below its limit is marked
     * in [outError], one above it in [outMax]. While typing ([lenient]) an empty field passes and
     * nothing is shown; otherwise the first failing field's message is shown through the row.
     */
    fun validateInputs(values: Array<String>, outError: IntArray, outMax: IntArray, outAmount: IntArray, lenient: Boolean): Boolean {
        val option = calculation as OptionResponse.Option.OptionCalculation
        for (i in values.indices) {
            val digits = values[i].replace(Regex("[^0-9]"), "")
            if (digits.isEmpty() && lenient) continue
            val amount = digits.toIntOrNull() ?: 0
            outAmount[i] = amount
            val min = option.inputValues.getOrNull(i) ?: 0
            val max = option.inputMaxValues.getOrNull(i) ?: Int.MAX_VALUE
            if (amount < min || amount > max) {
                if (amount < min) outError[i] = 1 else outMax[i] = 1
                if (!lenient) (holder as OptionInputHolder).showInvalidValue(i, option, false)
                return false
            }
        }
        return true
    }

    /**
     * The price of the amounts: their product less the option's minimum ([minSellPrice]) at the unit
     * price, cut down to a multiple of 10 (30 x 20 less 593 at 13 gives 90), as the option agent
     * works out a calculated option's price.
     */
    fun calculateTotal(values: Array<String>): Long {
        val option = calculation as OptionResponse.Option.OptionCalculation
        val first = values[0].replace(Regex("[^0-9]"), "").toLongOrNull() ?: 0L
        val second = values[1].replace(Regex("[^0-9]"), "").toLongOrNull() ?: 0L
        val area = first * second - option.minSellPrice
        return floor((area * option.unitPrice).toLong() * 0.1).toLong() * 10
    }
}
