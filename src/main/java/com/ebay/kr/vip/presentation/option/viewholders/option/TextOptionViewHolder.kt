/*
 * Shows a list of free-text option fields in a nested RecyclerView and submits them together. On
 * each bind it builds a fresh adapter with one TextOptionChildItem per option, and hands every
 * child the same dataSetter and dataGetter lambdas, so typed text lands in the required map keyed
 * by child index. Each child also gets a callback that moves focus to the submit button after the
 * last field. A submit click checks that every index has non-blank text, passes a copy of the map
 * to the view model, and on success clears the map and redraws the children.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.TextOptionBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.hideKeyboard
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.viewholders.option.textoption.TextOptionChildViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.TextOptionChildItem
import com.ebay.kr.vip.presentation.option.viewmodels.TextOptionItem
import app.device.CommonUtils

@StabilityInferred(parameters = 0)
class TextOptionViewHolder(
    parent: ViewGroup,
    val viewModel: ItemOptionViewModel
) : MageViewHolder<TextOptionItem>(parent, R.layout.text_option),
    View.OnClickListener {
    /**
     * Set in bindItem; allFieldsFilled and the focus callback read it, so they must not run before
     * the first bind.
     */
    private lateinit var textOptions: List<OptionResponse.Option.OptionValue>
    private val binding by lazy { TextOptionBinding.bind(itemView) }
    /**
     * Text per option index, written by the child rows; it is cleared only after a successful
     * submit.
     */
    private val required = HashMap<Int, String>()

    private val recyclerView: RecyclerView
    private val submitButton: TextView

    init {
        recyclerView = binding.rvTextOption
        submitButton = binding.tvSubmit
        // The layout manager is set once per holder, while the adapter is replaced on every bind.
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
    }

    override fun bindItem(item: TextOptionItem) {
        textOptions = item.textOptions
        recyclerView.visibility =
            if (textOptions.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // Maps each TextOptionChildItem to a TextOptionChildViewHolder that shares this holder's
        // view model.
        val factoryOptionFirst =
            ViewHolderFactory().apply {
                addMapper(
                    Mapper(
                        TextOptionChildViewHolder::class,
                        { it is TextOptionChildItem },
                        { TextOptionChildViewHolder(it, viewModel) }
                    )
                )
            }

        recyclerView.adapter =
            MageAdapter(factoryOptionFirst).apply {
                setItems(
                    textOptions.mapIndexed { index, option ->
                        TextOptionChildItem(
                            index,
                            option,
                            dataSetter,
                            dataGetter,
                            requestFocusSubmitButton
                        )
                    }
                )
            }

        submitButton.setOnClickListener(this)
    }

    /**
     * Example with three options: {0:"a", 2:"b"} fails the size check (2 < 3), {0:"a", 1:" ",
     * 2:"b"} fails the blank check, and an empty option list always passes.
     */
    private fun allFieldsFilled(): Boolean =
        when {
            textOptions.isEmpty() -> true
            required.size < textOptions.size -> false
            required.values.any(String::isBlank) -> false
            else -> true
        }

    /**
     * A later write for the same index replaces the earlier text.
     */
    val dataSetter: (index: Int, text: String) -> Unit = { i, text ->
        required[i] = text
    }

    /**
     * An index with no entry reads as an empty string.
     */
    val dataGetter: (index: Int) -> String = { required.getOrDefault(it, "") }

    // Moves focus to the submit button once the last option field is done.
    private val requestFocusSubmitButton: (index: Int) -> Boolean = {
        if (textOptions.lastIndex == it) {
            // True is returned only for the last index, after the keyboard is hidden; for any
            // other index nothing happens and false is returned.
            submitButton.hideKeyboard()
            submitButton.requestFocus()
            true
        } else {
            false
        }
    }

    override fun onClick(view: View) {
        // Tracking and hiding the keyboard happen before validation, so they also run when fields
        // are missing.
        view.sendTracking(areaCode = "200004169")
        view.hideKeyboard()
        if (allFieldsFilled()) {
            // toMutableMap hands over a separate map, so clearing required afterwards does not
            // empty what the view model received; nothing is cleared when it returns false.
            if (viewModel.submitTextOptions(textOptions, required.toMutableMap())) {
                required.clear()
                recyclerView.adapter?.notifyDataSetChanged()
            }
        } else {
            // Shown when an option has no entry or only blank text.
            CommonUtils.showToast(
                itemView.context,
                itemView.context.getString(R.string.option_blank_option),
                Toast.LENGTH_SHORT
            )
        }
    }
}
