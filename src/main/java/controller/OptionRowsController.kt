package controller

import androidx.lifecycle.MutableLiveData
import app.checkout.model.NextOptions
import app.diff2.DiffableItem
import app.diff3.CartItemDiff
import app.diff3.ItemCodeDiff
import app.diff3.ItemLabelDiff
import app.diff3.OptionItemDiff
import app.diff3.PlaceholderItem
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import deal.DealTextItemCompact
import option.viewmodel.SelectedOptionData

/**
 * The rows both option kinds write: the cart item first, then per group its name, the chosen
 * value under it and its chips (a chip's group id is the group's position, its index the value's
 * position). Until showAllOptions, a group shows at most [COLLAPSED_COUNT] chips. A group with no
 * values yet (a combination level whose previous level is open) shows a placeholder row.
 */
abstract class OptionRowsController(
    val itemTypes: DealTextItemCompact,
    val rows: MutableLiveData<List<DiffableItem>?>,
    val cartInfo: CartInfo?
) : OptionController {

    /** The chosen value's position per group; -1 while the group is open. */
    protected val chosen = ArrayList<Int>()

    private var showAll = false

    /** The groups' names, in order. */
    abstract fun groupNames(): List<String>

    /** The values group [group] offers under the current choices. */
    abstract fun groupValues(group: Int): List<NextOptions>

    /** Called after [group]'s choice changed (the combination clears the levels below it). */
    protected open fun onChosen(group: Int) {}

    override fun selectOption(item: OptionItemDiff) {
        val group = item.groupId
        if (group !in chosen.indices) return
        val value = groupValues(group).getOrNull(item.index) ?: return
        if (value.isSoldOut) return
        // A second tap on the chosen chip opens the group again.
        chosen[group] = if (chosen[group] == item.index) -1 else item.index
        onChosen(group)
        publish()
    }

    override fun showAllOptions() {
        showAll = true
        publish()
    }

    override fun selectedOptions(): SelectedOptionData? {
        if (chosen.isEmpty() || chosen.any { it < 0 }) return null
        val values = chosen.indices.map { group -> groupValues(group)[chosen[group]] }
        return SelectedOptionData(
            optionNos = values.map { it.optionNo },
            names = groupNames(),
            values = values.map { it.optionValue },
            isSoldOut = values.any { it.isSoldOut }
        )
    }

    /** Starts with every group open and writes the first rows. */
    protected fun start() {
        chosen.clear()
        repeat(groupNames().size) { chosen.add(-1) }
        publish()
    }

    protected fun publish() {
        val list = ArrayList<DiffableItem>()
        cartInfo?.let { list.add(CartItemDiff(it)) }
        groupNames().forEachIndexed { group, name ->
            list.add(ItemCodeDiff(group, name))
            val values = groupValues(group)
            val choice = chosen.getOrElse(group) { -1 }
            values.getOrNull(choice)?.let { list.add(ItemLabelDiff(group, it.optionValue)) }
            if (values.isEmpty()) {
                list.add(PlaceholderItem())
            }
            val shown = if (showAll) values else values.take(COLLAPSED_COUNT)
            shown.forEachIndexed { index, value ->
                list.add(
                    OptionItemDiff(
                        value.optionValue,
                        group,
                        value.optionNo.toString(),
                        index == choice,
                        !value.isSoldOut,
                        index
                    )
                )
            }
        }
        rows.value = list
    }

    companion object {
        /** Chips a group shows before "show all options" (a guess: the code does not say). */
        const val COLLAPSED_COUNT = 10
    }
}
