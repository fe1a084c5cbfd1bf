package com.ebay.kr.vip.presentation.option

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import binding.ContentOptionFragmentBinding
import co.ab180.airbridge.Airbridge
import com.ebay.kr.gmarketui.activity.cart.CartEvent2
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.detail.ui.SectionItemPredicate
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.utils.AirBridgeProductData
import com.facebook.appevents.AppEventsLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The item page's option sheet: the option list (OptionViewTypeMatcher types over
 * OptionViewHolderFactory2 holders) and the bottom bar (footer buttons, chat, favourite and the
 * composed buy button). Both view models are the activity's, shared with the item page. The view
 * model's data is shown through ItemOptionDataObserver, ItemOptionUiObserver, ItemOptionEventHandler
 * and ItemOptionFlowCollector, each serving one kind.
 */
@AndroidEntryPoint
class ItemOptionFragment : Hilt_ItemOptionFragment<ItemOptionViewModel>() {

    private val optionViewModel: ItemOptionViewModel by activityViewModels()

    val detailViewModel: DetailViewModel by activityViewModels()

    /** The item page's view model, which the option sheet reports favourites and cart counts to. */
    fun getSharedViewModel(): DetailViewModel = detailViewModel

    public override fun getViewModel(): ItemOptionViewModel = optionViewModel

    /** Set while a cart or gift request runs; a finished cart result clears it. */
    var cartInProgress: Boolean = false

    /** True once the item has extra options: the option select area then stays hidden. */
    var hasExtraOption: Boolean = false

    /** The option the list last reported as selected (ItemOptionUiObserver kind 2). */
    var selectedOption: Any? = null

    /** The option list (MageFragmentHilt's recycler view), for the sheet's observers. */
    val optionRecyclerView: RecyclerView?
        get() = recyclerView

    private var boundBinding: ContentOptionFragmentBinding? = null

    /** The sheet's views, bound once per view (OptionFragmentAction); null while there is no view. */
    val binding: ContentOptionFragmentBinding?
        get() {
            val root = view ?: return null
            boundBinding?.let { if (it.root === root) return it }
            return (OptionFragmentAction(this, 1).invoke() as ContentOptionFragmentBinding?).also { boundBinding = it }
        }

    override fun createAdapter(): GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(OptionViewTypeMatcher(10), OptionViewHolderFactory2(this@ItemOptionFragment, 0)))
            addEntry(CallbackPair(OptionViewTypeMatcher(14), OptionViewHolderFactory2(this@ItemOptionFragment, 1)))
            addEntry(CallbackPair(SectionItemPredicate(29), OptionViewHolderFactory2(this@ItemOptionFragment, 2)))
            addEntry(CallbackPair(OptionViewTypeMatcher(0), OptionViewHolderFactory2(this@ItemOptionFragment, 3)))
            addEntry(CallbackPair(OptionViewTypeMatcher(1), OptionViewHolderFactory2(this@ItemOptionFragment, 4)))
            addEntry(CallbackPair(OptionViewTypeMatcher(5), OptionViewHolderFactory2(this@ItemOptionFragment, 5)))
            addEntry(CallbackPair(OptionViewTypeMatcher(6), OptionViewHolderFactory2(this@ItemOptionFragment, 6)))
            addEntry(CallbackPair(OptionViewTypeMatcher(2), OptionViewHolderFactory2(this@ItemOptionFragment, 7)))
            addEntry(CallbackPair(OptionViewTypeMatcher(7), OptionViewHolderFactory2(this@ItemOptionFragment, 8)))
            addEntry(CallbackPair(OptionViewTypeMatcher(8), OptionViewHolderFactory2(this@ItemOptionFragment, 9)))
            addEntry(CallbackPair(OptionViewTypeMatcher(9), OptionViewHolderFactory2(this@ItemOptionFragment, 10)))
            addEntry(CallbackPair(OptionViewTypeMatcher(3), OptionViewTypeMatcher(4)))
            // The spacing row between the option rows and the picked ones (BooleanItemDiff).
            addEntry(CallbackPair(SectionItemPredicate(26), SectionItemPredicate(27)))
        },
    )

    override fun observeViewModel() {
        super.observeViewModel()
        val model = optionViewModel
        model.selectedStockData.observe(viewLifecycleOwner, ItemOptionDataObserver(this, model, 0))
        model.priceText.observe(viewLifecycleOwner, ItemOptionDataObserver(this, model, 2))
        model.quantityText.observe(viewLifecycleOwner, ItemOptionUiObserver(this, 1))
        model.optionCodeText.observe(viewLifecycleOwner, ItemOptionUiObserver(this, 0))
        model.loadingData.observe(viewLifecycleOwner, ItemOptionUiObserver(this, 3))
        // The option rows the view model builds (rebuildOptionList) go to the option list.
        model.optionListData.observe(viewLifecycleOwner) { adapter.submitItems(it?.list) }
        model.favoriteState.observe(viewLifecycleOwner) { OptionEventHandler(this, 1).invoke(it) }
        model.sheetVisible.observe(viewLifecycleOwner) { OptionEventHandler(this, 0).invoke(it) }
        model.lastSelectedItemData.observe(viewLifecycleOwner) { OptionEventHandler(this, 2).invoke(it) }
        model.selectedOptionData.observe(viewLifecycleOwner) { event ->
            event?.consume(eventHandleKey)?.let { ItemOptionEventHandler(this, 0).invoke(it, null) }
        }
        model.messageData.observe(viewLifecycleOwner) { event ->
            event?.consume(eventHandleKey)?.let { ItemOptionEventHandler(this, 1).invoke(it, null) }
        }
        model.stockData.observe(viewLifecycleOwner) { event ->
            event?.consume(eventHandleKey)?.let { ItemOptionEventHandler(this, 3).invoke(it, null) }
        }
        model.labelEvent.observe(viewLifecycleOwner) { event ->
            event?.consume(eventHandleKey)?.let { ItemOptionEventHandler(this, 2).invoke(it, null) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            model.events.collect { ItemOptionFlowCollector(this@ItemOptionFragment, 1).emit(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { b ->
            b.favoriteButton.setOnClickListener(OptionClickHandler2(b, this, 1))
            b.stickyHeader.setOnClickListener(OptionClickHandler2(b, this, 0))
        }
    }

    /**
     * Shows a footer button in its place: chat, favourite, the composed buy button (checkout) and
     * the other categories on the start, middle and end buttons in that order.
     */
    fun bindFooterButton(categoryType: FooterResponse.BottomButtonCategoryType?, button: FooterResponse.Button) {
        val b = binding ?: return
        when (categoryType) {
            FooterResponse.BottomButtonCategoryType.CHAT -> b.chatButton.visibility = View.VISIBLE
            FooterResponse.BottomButtonCategoryType.FAVORITE -> {
                b.favoriteButton.buttonData = button
                b.favoriteButton.visibility = View.VISIBLE
            }
            FooterResponse.BottomButtonCategoryType.CHECKOUT -> {
                b.buyButton.setContent { AdapterStateCollector2(this, b, button, 0).invoke(currentComposer, 0) }
                b.buyButton.visibility = View.VISIBLE
            }
            else -> {
                val free = listOf(b.startButton, b.middleButton, b.endButton).firstOrNull { it.visibility != View.VISIBLE }
                    ?: b.endButton
                free.bind(button, false)
                free.setOnClickListener { onFooterButtonClick(it, false, false, button) }
                free.visibility = View.VISIBLE
            }
        }
    }

    /** A footer button was tapped: the option view model runs the button's action. */
    fun onFooterButtonClick(view: View, isPrimary: Boolean, isSecondary: Boolean, button: FooterResponse.Button) {
        if (cartInProgress) return
        optionViewModel.onActionButtonClick(button.categoryType.name, isPrimary, isSecondary)
    }

    /**
     * Sold-out items hide the footer buttons that buy (cart, gift, checkout); the reason is kept in
     * the buttons' tag for the accessibility text.
     */
    fun updateSoldOutState(isSoldOut: Boolean, reason: Int, itemInfo: Any?) {
        val b = binding ?: return
        val visibility = if (isSoldOut) View.GONE else View.VISIBLE
        b.startButton.visibility = visibility
        b.middleButton.visibility = visibility
        b.endButton.visibility = visibility
        b.bottomLayout.tag = reason
    }

    /**
     * Shows an alert (a cart result's message or an option label state); its positive button runs
     * [action]; [hasNegative] adds a cancel button.
     */
    fun showOptionMessage(message: String?, action: (() -> Any?)?, hasNegative: Boolean) {
        val context = context ?: return
        AlertDialog.Builder(context).setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> action?.invoke() }
            .apply { if (hasNegative) setNegativeButton(android.R.string.cancel, null) }
            .show()
    }

    /** Shows a message over the sheet, given as text or as a string resource with its arguments. */
    fun showLayerMessage(
        message: String? = null,
        messageRes: Int? = null,
        formatArgs: Array<out Any?> = arrayOf(),
        cancelable: Boolean = true,
    ) {
        val context = context ?: return
        val text = message ?: messageRes?.let { getString(it, *formatArgs) } ?: return
        AlertDialog.Builder(context).setMessage(text).setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** A cart add went through: the item page gets the new count and the option list is emptied. */
    fun onCartSuccess(cartEvent: CartEvent2) {
        val count = cartEvent.cartCount?.totalCount ?: 0
        if (activity != null) {
            detailViewModel.vipEventBus.sendEvent(EventBusData(VipEvent.CART_SUCCESS, cartCount = count))
        }
        optionViewModel.onCartAdded()
    }

    /**
     * A cart add for a static module: the item page is told to show the module of [connectionKey]
     * (the event's message), or only its header, then the add counts as any other.
     */
    fun handleOptionGroup(connectionKey: String, cartEvent: CartEvent2, headerOnly: Boolean) {
        detailViewModel.vipEventBus.sendEvent(
            EventBusData(VipEvent.SHOW_HEADER, message = connectionKey, isGroupOpen = !headerOnly)
        )
        onCartSuccess(cartEvent)
    }

    /** Logs the add to cart to Facebook's app events with the item's content. */
    fun sendCartSuccessFacebookEvent(content: String?) {
        val context = context ?: return
        val bundle = Bundle()
        bundle.putString("fb_content", content)
        AppEventsLogger.newLogger(context).logEvent("fb_mobile_add_to_cart", bundle)
    }

    /** Reports the added products to Airbridge. */
    fun sendAirBridgeBasketEvent(data: AirBridgeProductData) {
        Airbridge.trackEvent(
            "airbridge.ecommerce.product.addedToCart",
            mapOf("products" to (data.details ?: emptyList<Any>()), "totalValue" to (data.totalValue ?: 0f))
        )
    }
}

/** The option view model under the property name the observers use ([ItemOptionFragment.getViewModel]). */
val ItemOptionFragment.viewModel: ItemOptionViewModel
    get() = getViewModel()
