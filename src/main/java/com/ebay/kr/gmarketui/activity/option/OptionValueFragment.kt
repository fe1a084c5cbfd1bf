/*
 * Shows one option-value panel, using the ItemOptionViewModel it shares with its activity. The
 * newInstance argument picks which of two state streams to follow. Each state either fills the
 * title and list or hides the whole view. List rows are built by a MageAdapter whose factory picks
 * a holder by item class and gives each holder the same view model. A close tap sends one of two
 * tracking codes, chosen by the selection flag, then asks the view model to close. Binding is
 * re-bound from the current view on each read, so calls made while there is no view do nothing.
 */
package com.ebay.kr.gmarketui.activity.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FragmentOptionValueBinding
import com.ebay.kr.gmarketui.activity.option.viewholders.optionvalue.ItemOptionEmptyViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.optionvalue.ItemOptionSelectViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.optionvalue.ItemOptionTitleViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.optionvalue.ItemOptionValueViewHolder
import com.ebay.kr.gmarketui.activity.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionEmptyItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionHeaderItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionTitleItem
import com.ebay.kr.vip.presentation.option.viewmodels.OptionValueItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionValueLayoutData
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionViewState
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import dagger.hilt.android.AndroidEntryPoint

/**
 * 옵션 값 목록을 보여주는 Fragment.
 *
 * `isExtraOption` 이 true 이면 추가 옵션 데이터를, 아니면 기본 옵션 데이터를 관찰하여
 * 제목과 옵션 값 목록을 그린다. 표시할 항목이 없으면 화면을 숨긴다.
 */
@AndroidEntryPoint
class OptionValueFragment :
    BaseFragment<ItemOptionViewModel>(
        R.layout.fragment_option_value,
        R.id.layout_option_eachfragments,
        null,
        null,
        null,
        true,
        null,
        null,
    ) {
    /**
     * The JVM name is renamed so that this property's getter does not clash with the overridden
     * getViewModel() function, which would otherwise have the same JVM signature.
     */
    @get:JvmName("itemOptionViewModel")
    val viewModel: ItemOptionViewModel by activityViewModels()
    override fun getViewModel(): ItemOptionViewModel = viewModel

    /**
     * isExtraOption is first read here, from the arguments, and stays fixed for this instance, so
     * only one of the two streams is ever observed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        if (isExtraOption) {
            // Both streams end in applyLayoutState, so base and extra options are shown the same
            // way.
            viewModel.extraOptionValueState().observe(this) { applyLayoutState(it) }
        } else {
            viewModel.optionValueState().observe(this) { applyLayoutState(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The close area is the only click handler set here; the close button only gets a content
        // description.
        binding?.closeClickArea?.setOnClickListener { onCloseButtonClick(it) }
    }

    private fun applyLayoutState(state: OptionViewState) {
        // A state that arrives while there is no view is dropped, not kept for later.
        val currentBinding = binding ?: return

        // The panel is shown only for OptionValueLayoutData with at least one item. Layout data
        // with an empty list, or any other OptionViewState, goes to the hiding branch.
        if (state is OptionValueLayoutData && state.items().isNotEmpty()) {
            view?.visibility = View.VISIBLE
            currentBinding.contentLayout.visibility = View.VISIBLE
            bindLayoutData(state)
            // The display mode is changed only after the title and items are bound.
            viewModel.changeDisplayMode(DISPLAY_MODE_LAYOUT)
        } else {
            view?.visibility = View.GONE
            // The adapter is handed null, so items from an earlier state are not kept behind the
            // hidden panel.
            listAdapter().submitItems(null)
            currentBinding.contentLayout.visibility = View.GONE
        }
    }

    private fun bindLayoutData(layoutData: OptionValueLayoutData) {
        binding?.let { safeBinding ->
            safeBinding.titleText.text = layoutData.title()
            // The title also serves as its own accessibility label, so screen readers read exactly
            // the shown text.
            safeBinding.titleText.contentDescription = layoutData.title()
            safeBinding.closeButton.contentDescription = "닫기"

            listAdapter().submitItems(layoutData.items())
        }
    }

    /**
     * Each mapping pairs an is-check on a list item class with a factory; the four checks name
     * four different classes.
     */
    override fun createListAdapter() =
        ViewHolderFactory().run {
            map<ListItem<*>, ItemOptionTitleViewHolder>(
                    additionalChecker = { it is OptionTitleItem },
                    factory = { ItemOptionTitleViewHolder(it, viewModel) })
            map<ListItem<*>, ItemOptionSelectViewHolder>(
                    additionalChecker = { it is OptionHeaderItem },
                    factory = { ItemOptionSelectViewHolder(it, viewModel) })
            map<ListItem<*>, ItemOptionValueViewHolder>(
                    additionalChecker = { it is OptionValueItem },
                    factory = { ItemOptionValueViewHolder(it, viewModel) })
            map<ListItem<*>, ItemOptionEmptyViewHolder>(
                    additionalChecker = { it is OptionEmptyItem },
                    factory = { ItemOptionEmptyViewHolder(it, viewModel) })
            // The adapter is built from the factory configured above, which is the receiver of
            // run.
            MageAdapter(this)
        }

    // 추가 옵션 화면 여부는 newInstance 에서 Arguments 번들로 전달된다.
    private val isExtraOption: Boolean by lazy { arguments?.getBoolean(ARG_IS_EXTRA_OPTION) ?: false }

    /**
     * Bound from the current view on each read, so it follows a recreated view. It is null while
     * there is no view, and every binding use here then does nothing.
     */
    private val binding: FragmentOptionValueBinding?
        get() = view?.let { FragmentOptionValueBinding.bind(it) }

    companion object {
        const val ARG_IS_EXTRA_OPTION = "IS_EXTRA_OPTION"
        private const val DISPLAY_MODE_LAYOUT = 2

        @JvmStatic
        fun newInstance(isExtraOption: Boolean = false): OptionValueFragment =
            OptionValueFragment().apply {
                // Fragment arguments are kept when the system recreates the fragment, so the
                // extra-option choice survives restore.
                arguments =
                    Bundle().apply {
                        putBoolean(ARG_IS_EXTRA_OPTION, isExtraOption)
                    }
            }
    }

    /**
     * Read on each close click, so the tracking code follows the current selectionEnabled() value.
     */
    private val isSelectionEnabled: Boolean
        get() = viewModel.selectionEnabled().value ?: false

    private fun onCloseButtonClick(v: View) {
        // 선택 가능 여부에 따라 다른 트래킹 코드를 보낸다.
        if (isSelectionEnabled) {
            v.sendTracking(TID = "200004163")
        } else {
            v.sendTracking(TID = "200004166")
        }
        // Closing happens after tracking on both branches.
        viewModel.closeOptionValue()
    }
}
