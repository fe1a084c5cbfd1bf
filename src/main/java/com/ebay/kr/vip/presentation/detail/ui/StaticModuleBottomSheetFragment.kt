package com.ebay.kr.vip.presentation.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diff2.GroupedAdapter
import com.ebay.kr.gmarketui.activity.cart.SimpleCartEvent
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet a static module of the item page opens (the cart, pick and smile fresh modules
 * named by their connection key): the module's header rows above its item rows, both taken from
 * the page's parsed static modules. Its row holders get the click handlers and the event handler
 * below; a cart add from a row comes back as a simple cart event, which refreshes the rows.
 */
class StaticModuleBottomSheetFragment : BottomSheetDialogFragment() {
    val viewModel: DetailViewModel by activityViewModels()
    val optionViewModel = activityViewModels<ItemOptionViewModel>()

    /** The module's connection key, from the arguments; "" without one. */
    val moduleKey = lazy { StaticModuleBottomSheetProvider(this, 1).invoke() as String }
    val smileFreshEventHeader = lazy { StaticModuleBottomSheetProvider(this, 2).invoke() as ANNACartResponse.AddCartEvent.ANNASmileFreshEvent? }
    val generalEventHeader = lazy { StaticModuleBottomSheetProvider(this, 3).invoke() as BaseCartResponse.AddCartEvent.GeneralEvent? }
    val selectiEventHeader = lazy { StaticModuleBottomSheetProvider(this, 4).invoke() as ANNACartResponse.AddCartEvent.ANNASelectiEvent? }

    @JvmField
    val cartClickListener = StaticModuleClickHandler(this, 0)

    @JvmField
    val itemClickListener = StaticModuleClickHandler(this, 1)

    @JvmField
    val selectionListener = StaticModuleClickHandler(this, 2)

    @JvmField
    val eventHandler = StaticModuleBottomSheetProvider(this, 0)

    private val cartEventHandler = StaticModuleClickHandler(this, 3)
    private val itemAdapter by lazy { StaticModuleBottomSheetProvider(this, 5).invoke() as GroupedAdapter }
    private val headerAdapter by lazy { StaticModuleBottomSheetProvider(this, 6).invoke() as GroupedAdapter }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = headerAdapter
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = itemAdapter
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submitRows()
        // Cart adds started from the rows are answered on the option view model's cart manager.
        optionViewModel.value.cartActionHelper.simpleCartEventLiveData.observe(viewLifecycleOwner) { event ->
            event.consume(moduleKey.value)?.let { cartEventHandler(it, null) }
        }
    }

    /** Rebuilds the rows after a cart add from this module, so counts and gauges follow it. */
    fun handleCartEvent(event: SimpleCartEvent) {
        if (event.connectionKey == null || event.connectionKey == moduleKey.value) {
            submitRows()
        }
    }

    private fun submitRows() {
        val response = viewModel.itemResponse.value
        headerAdapter.submitItems(response?.staticHeaderModules?.get(moduleKey.value).orEmpty())
        itemAdapter.submitItems(response?.staticModules?.get(moduleKey.value).orEmpty())
    }
}
