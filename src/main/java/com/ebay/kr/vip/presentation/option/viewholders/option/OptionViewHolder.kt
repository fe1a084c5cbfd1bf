/*
 * Shows a list of text options in a nested list and checks the values collected in selectedValues
 * when the submit view is tapped. bindData builds a new adapter with one TextOptionItem per
 * option. Every row shares the click dispatcher and the two TextOptionSelector callbacks built
 * once per holder. On submit, a copy of the values goes to the option controller, and the result
 * decides between an error dialog and a refresh. After a successful apply the entries are cleared.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier
import com.ebay.kr.vip.presentation.option.OptionViewTypeMatcher
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.ListItemDiff
import com.ebay.kr.vip.presentation.option.viewmodels.TextOptionItem
import app.ui.binding.ListHeaderBinding2
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry
import app.diff2.CallbackPair
import app.search.card.ViewHolderFactory
import com.ebay.kr.mage.common.extension.hideKeyboard
import app.option.input2.OptionInputViewHolder
import app.device.CommonUtils
import com.ebay.kr.common.extension.sendTracking

class OptionViewHolder(group: ViewGroup, val viewModel: ItemOptionViewModel) :
    GroupedViewHolder(
        group, R.layout.epoxy_option_view_holder
    ), View.OnClickListener {

    val itemClickListener = ComposeLambdaDispatcher(this, 25)

    /**
     * Each row gets this as its select listener, and clearCallback as its clear listener. The two
     * selectors differ only in their second argument.
     */
    val selectCallback = TextOptionSelector(this, 0)
    val clearCallback = TextOptionSelector(this, 1)

    val recyclerView: RecyclerView
    val submitButton: TextView
    /**
     * This is assigned in bindData. The click listener that reads it is also set only in bindData,
     * so it is always set before onClick runs.
     */
    lateinit var textOptions: List<OptionResponse.Option.OptionText>
    /**
     * The values are keyed by Int. They are only cleared after the controller reports success.
     */
    val selectedValues = hashMapOf<Int, String>()

    init {

        // The layout's titleView serves as the submit button.
        val binding = SwitchSupplier(this, 9).invoke() as ListHeaderBinding2
        recyclerView = binding.recyclerView
        submitButton = binding.titleView

        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
    }

    /**
     * Each bind replaces the registry and the adapter. When there are no options, the list is
     * hidden.
     */
    override fun bindData(item: DiffableItem) {
        val options = (item as ListItemDiff).items
        textOptions = options
        recyclerView.isVisible = options.isNotEmpty()
        val registry = ItemRegistry()
        OptionInputViewHolder::class
        registry.addEntry(CallbackPair(OptionViewTypeMatcher(16), ViewHolderFactory(this, 18)))
        val adapter = GroupedAdapter(registry)
        // The row index becomes each item's position. For example, 3 options give items at
        // positions 0, 1 and 2.
        adapter.submitItems(List(options.size) {
            TextOptionItem(
                it,
                options[it],
                itemClickListener,
                clearCallback,
                selectCallback
            )
        })
        recyclerView.adapter = adapter
        submitButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        v.sendTracking(areaCode = "200004169")
        v.hideKeyboard()
        // For example, with 2 text options and values {0:"a", 1:" "}, the blank value fails the
        // check and a toast is shown.
        val isValue = selectedValues.size >= textOptions.size && selectedValues.values.all {
            it.isNotBlank()
        }
        // With no text options, validation is skipped and the apply still runs.
        if (textOptions.isNotEmpty() && isValue.not()) {
            CommonUtils.showToast(itemView.context, itemView.context.getString(R.string.option_msg_check_option), 0)
            return
        }

        // The controller gets a snapshot, which the later clear does not change.
        val data = LinkedHashMap(selectedValues)
        val option = viewModel.selectionStateLiveData.value
        // The result is null when the selection state, its context or the controller is null.
        val isSuccess = option?.context?.optionController()?.applyTextOptions(
            textOptions,
            data
        )
        // If the result is null, refreshOptions(false) runs. If it is false, the error dialog is
        // shown. If it is true, refreshOptions(true) runs and the entries are cleared.
        if (isSuccess == false) {
            viewModel.showErrorDialog()
        } else {
            viewModel.refreshOptions(isSuccess == true)
        }
        if (isSuccess == true) {
            selectedValues.clear()
            // Rebinding all rows resets the shown inputs to match the emptied map.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
