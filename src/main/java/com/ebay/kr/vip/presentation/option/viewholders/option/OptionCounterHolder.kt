/*
 * Binds one chosen option row in the option sheet: the thumbnail, title, description, key text,
 * remove and coupon buttons, a nested list of per-value sub-rows, and the quantity and price
 * views. The quantity edit text reports edits to onQuantityChanged, which checks them against the
 * cart held in viewModel.selectionStateLiveData. On success it writes the new quantity into the
 * option and its non-additional selected values, then revalidates, refreshes or posts a message.
 * bindData and onQuantityChanged both call bindOptionDetails to redraw the quantity and price
 * views from the option's current state. setEditMode switches between the coupon layout and the
 * stock and price rows; each bind ends outside edit mode, and a tap on focusView enters it.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.t_2
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.audio.AppUiUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ItemDetailBinding
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier
import com.ebay.kr.vip.presentation.option.data.QuantityChanged
import com.ebay.kr.vip.presentation.option.view.stock.StockQuantityEditText
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.NavigateToOptionImageFragment
import com.ebay.kr.vip.presentation.option.viewmodels.OptionAlertMessage
import com.ebay.kr.vip.presentation.option.viewmodels.OptionDetailItem
import com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage
import com.ebay.kr.vip.presentation.option.viewmodels.OptionSelectionItem
import com.taobao.analysis.v3.b_2
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry
import app.arch.event.OneShotEvent
import androidx.core.content.res.ResourcesCompat
import common.CommonUtils
import graphics.DrawableHelper
import holders.OptionStockHolder
import holders.OptionTextHolder
import com.ebay.kr.vip.presentation.option.view.stock.StockQuantityChangeListener
import com.ebay.kr.mage.common.extension.setTextColorRes
import app.shared.ClickTracker
import util.ViewUtils

/**
 * Implements StockQuantityChangeListener so that quantity edits come back to onQuantityChanged;
 * the layout id is handed to the base holder.
 */
class OptionCounterHolder(
    parent: ViewGroup,
    private val ownerLifeCycle: LifecycleOwner,
    @JvmField
    val viewModel: ItemOptionViewModel,
) : GroupedViewHolder(parent, 2131558894),
    StockQuantityChangeListener {
    /**
     * Reads the holder's item property, not bindData's argument, and casts it on every access, so
     * it works only while item holds an OptionDetailItem.
     */
    private val option
        get() = (item as OptionDetailItem).optionItem

    /**
     * Lazy, but the view fields below read binding while they are initialised, so the binding is
     * created during construction.
     */
    private val bindingDelegate = lazy<ItemDetailBinding> { SwitchSupplier(this, 8).invoke() as ItemDetailBinding }
    private val binding get() = bindingDelegate.value
    private val owner = viewModel

    /**
     * Built once per holder from notificationView and this holder; bindData and bindOptionDetails
     * cast its c to StockQuantityEditText.
     */
    private val dispatch = t_2(binding.notificationView, this, false)

    private val rootLayout = binding.middleLayout

    private val dotLine = binding.separatorView

    private val optionName = binding.brandText

    private val optionPrice = binding.countText

    val optionDescription = binding.ratingText

    private val deleteButton = binding.reviewText

    private val actionButton = binding.actionButton

    private val couponApplyButton = binding.titleText

    private val couponChangeButton = binding.discountText

    private val couponCancelButton = binding.priceText

    private val focusView = binding.imageContainer

    /**
     * The third argument turns on reverse layout, so index 0 of the submitted values is drawn at
     * the bottom; stackFromEnd is set as well.
     */
    private val quantityList = binding.recyclerView.apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true).apply {
            stackFromEnd = true
        }
    }

    private val bottomLayout = binding.notificationView

    private val stockLayout = binding.actionLayout

    private val priceLayout = binding.infoLayout

    private val totalPrice = binding.valueFour

    private val totalTitle = binding.valueTwo

    private val freeBadge = binding.labelOne

    private val noticeText = binding.valueOne

    private val couponPriceLayout = binding.topLayout

    private val couponPriceText = binding.labelFour

    private val couponPriceNote = binding.labelTwo

    private val couponLayout = binding.footerLayout

    private val priceRow = binding.bottomLayout

    private val priceContainer = binding.contentLayout

    private val statusText = binding.valueThree

    /**
     * Applied once at construction; no bind path changes these three views' paint flags again.
     */
    init {
        AppUiUtils.applyStrikeThrough(couponPriceNote)
        AppUiUtils.applyStrikeThrough(couponPriceText)
        AppUiUtils.applyStrikeThrough(binding.labelThree)
    }

    override fun bindData(item: DiffableItem) {
        val item = item as OptionDetailItem

        val isOption = option.productTitle().isNotEmpty()

        // A null displayMode counts as 1. Both this post and the later one in bindOptionDetails
        // run in queue order, so quantity 1 with displayMode 3 first shows "1" and then "3".
        if (option.quantity == 1 && (option.displayMode?.value ?: 1) != 1) {
            val quantityEditText = dispatch.c as StockQuantityEditText
            val value = 1.toString()
            quantityEditText.post { quantityEditText.setText(value) }
        }

        with(binding) {
            val optionItem = item.optionItem
            val url = optionItem.thumbnailUrl
            // The thumbnail and productImage are shown or hidden together; the else branch clears
            // the image and description so a reused row doesn't keep the previous option's
            // picture.
            if (!url.isNullOrEmpty()) {
                thumbnail.visibility = View.VISIBLE
                productImage.visibility = View.VISIBLE
                with(thumbnail) {
                    setImageUrl(url)
                    setErrorDrawable(itemView.context.getDrawable(2131232199))
                    contentDescription = optionItem.contentDescription
                    setOnClickListener { viewModel.showOptionImage(item.optionItem, thumbnail) }
                }
            } else {
                thumbnail.visibility = View.GONE
                productImage.visibility = View.GONE
                thumbnail.apply {
                    setImageUrl(null)
                    contentDescription = null
                }
            }

            // positionType alone picks the row background and whether the dotted separator shows.
            val type = item.positionType
            rootLayout.setBackgroundResource(type.backgroundResource)
            dotLine.visibility = if (type.hasBottomDotLine) View.VISIBLE else View.GONE

            // Null selectionData counts as visible here, but setEditMode(false) near the end of
            // bind recomputes this with == true. So null selectionData ends GONE.
            priceLayout.visibility =
                if (option.selectionData?.soldOut != false) View.VISIBLE else View.GONE
            brandText.apply {
                text = option.productTitle()
                contentDescription = option.productTitle()
                visibility = if (isOption) View.VISIBLE else View.GONE
            }

            countText.apply {
                text = option.description()
                // The spoken text gets a "selected option" prefix only when selectedOptions is
                // non-empty.
                contentDescription = if (option.selectedOptions.isNotEmpty()) {
                    "선택한 옵션 ${option.description()}"
                } else {
                    option.description()
                }
                // The description is enabled only while the option key is null or empty; the
                // observer registered below keeps this in step when the key changes.
                val optionKey = item.optionKey.value
                val isEnable = optionKey.isNullOrEmpty()
                isEnabled = isEnable
                visibility = if (option.description().isNotEmpty()) View.VISIBLE else View.GONE
            }

            ratingText.apply {
                text = item.optionKey.value
                contentDescription = item.optionKey.value
            }

            // The delete text and the invalid-option button both lead to onRemoveClick.
            reviewText.apply {
                setOnClickListener { v ->
                    onRemoveClick(v)
                }

                contentDescription = "삭제"
            }

            actionButton.apply {
                contentDescription =
                    String.format(
                        actionButton.context.getString(2131887554),
                        option.productTitle()
                    )
                visibility = if (item.hasInvalidOption) View.VISIBLE else View.GONE
                setOnClickListener { v ->
                    onRemoveClick(v)
                }
            }

            // Exactly one coupon state shows: the apply button when no coupon is selected, and the
            // change and cancel buttons when one is. The apply button's activated flag defaults to
            // true when selectionData is null, and a tap does nothing while it is deactivated.
            val isCouponSelected = item.couponSelection.selected
            couponApplyButton.apply {
                visibility = if (isCouponSelected) View.GONE else View.VISIBLE
                isActivated = item.optionItem.selectionData?.selected ?: true
                contentDescription = "쿠폰적용"
                setOnClickListener {
                    if (isActivated) {
                        viewModel.showCouponList(item.optionItem)
                    }
                }
            }

            couponChangeButton.apply {
                visibility = if (isCouponSelected) View.VISIBLE else View.GONE
                contentDescription = "쿠폰변경"
                setOnClickListener {
                    viewModel.showCouponList(item.optionItem)
                }
            }

            couponCancelButton.apply {
                visibility = if (isCouponSelected) View.VISIBLE else View.GONE
                contentDescription = "쿠폰취소"
                setOnClickListener {
                    viewModel.cancelCoupon(item.optionItem)
                }
            }

            // Runs before setEditMode so the price views are filled before their visibility is
            // settled.
            bindOptionDetails()

            // Focus is requested on every bind; the view shows only when the item has coupons, and
            // a tap enters edit mode.
            focusView.apply {
                requestFocus()
                visibility = if (item.hasCoupons) View.VISIBLE else View.GONE
                setOnClickListener {
                    setEditMode(true)
                }
            }

            // A new adapter and registry are created on each bind. The two predicates are
            // complementary, so every OptionSelectionItem maps to exactly one of OptionTextHolder
            // or OptionStockHolder. Each entry of optionValues is wrapped with this row's option
            // and its list index.
            quantityList.apply {
                visibility = if (item.optionValues.isEmpty()) View.GONE else View.VISIBLE
                adapter =
                    GroupedAdapter(
                        ItemRegistry().apply {
                            addEntry(
                                CallbackPair(
                                    { data: DiffableItem -> data is OptionSelectionItem && data.value.isTextOption },
                                    { parent: ViewGroup -> OptionTextHolder(parent, ownerLifeCycle, viewModel) },
                                ),
                            )
                            addEntry(
                                CallbackPair(
                                    { data: DiffableItem -> data is OptionSelectionItem && !data.value.isTextOption },
                                    { parent: ViewGroup -> OptionStockHolder(parent, ownerLifeCycle, viewModel) },
                                ),
                            )
                        },
                    ).apply {
                        submitItems(
                            item.optionValues.mapIndexed { index, selection ->
                                OptionSelectionItem(
                                    optionItem = option,
                                    option = selection,
                                    position = index,
                                )
                            },
                        )
                    }
            }

            setEditMode(show = false)
            // Keeps the key text, its spoken description and the description's enabled state in
            // step with later key changes while ownerLifeCycle allows.
            item.optionKey.observe(ownerLifeCycle) { key ->
                ratingText.text = key
                ratingText.contentDescription = key
                countText.isEnabled = key.isNullOrEmpty()
            }

            // For a selected row, the layer with the given id inside a LayerDrawable background is
            // tinted, and after 2300 ms it is tinted white. When the background is not layered or
            // lacks that layer, highlight stays null and both steps do nothing.
            if (item.isSelected) {
                var highlight: Drawable? = null

                rootLayout.background?.let { background ->
                    val layerDrawable = background as? LayerDrawable
                    highlight = layerDrawable?.findDrawableByLayerId(2131363837)

                    highlight?.let {
                        DrawableHelper.setTint(
                            it,
                            itemView.context.getColor(2131099861),
                        )
                    }
                }

                rootLayout.postDelayed(
                    {
                        highlight?.let {
                            DrawableHelper.setTint(
                                it,
                                itemView.context.getColor(android.R.color.white),
                            )
                        }
                    },
                    2300L,
                )
            }
        }
    }

    /**
     * Nothing changes when the quantity equals the current one or the cart is null. The details
     * and sub-rows are still redrawn at the end, so a rejected entry is overwritten by the stored
     * quantity.
     */
    override fun onQuantityChanged(quantity: Int) {
        val option = option
        val viewModel = viewModel
        if (option.quantity != quantity) {
            val optionCart = viewModel.selectionStateLiveData.value
            if (optionCart != null) {
                // The run block yields (result, limit to report, whether any non-additional value
                // was synced); each return@run ends it early with a failure result.
                val (result, limit, synced) = run {
                    // A refused change reports the option's maxQuantity and leaves option.quantity
                    // untouched.
                    if (!optionCart.canChangeQuantity(quantity, option)) {
                        return@run Triple(QuantityChanged.QUANTITY_LIMIT, option.maxQuantity, false)
                    }
                    // Only decreases are checked against free additional values. maxOf throws on
                    // an empty list, and runCatching turns that into null, meaning no lower bound.
                    if (quantity < option.quantity && option.selectedValues.isNotEmpty()) {
                        // Lowest quantity still required by the free additional options
                        val freeQuantity = runCatching {
                            option.selectedValues.values
                                .filter { it.extraPrice() == 0L && it.isAdditional }
                                .maxOf { it.quantity }
                        }.getOrNull()
                        // Example: free additional quantities 2 and 4 give 4; lowering to 3 fails,
                        // while lowering to 5 passes.
                        if (freeQuantity != null && quantity < freeQuantity) {
                            return@run Triple(QuantityChanged.EXTRA_FREE_PRICE_QUANTITY_LIMIT, 0, false)
                        }
                    }
                    // Non-additional values follow the option quantity, while additional values
                    // keep their own; synced is true only when at least one was overwritten.
                    var updated = false
                    for (value in option.selectedValues.values) {
                        if (!value.isAdditional) {
                            value.quantity = quantity
                            updated = true
                        }
                    }
                    option.quantity = quantity
                    Triple(QuantityChanged.SUCCESS, 0, updated)
                }

                // Valid carts refresh. An invalid cart calls notifyInvalid only when the previous
                // change was also invalid (wasValid == false); after a valid or unknown state it
                // refreshes. So the first invalid change refreshes and a second one in a row
                // notifies.
                if (result == QuantityChanged.SUCCESS) {
                    val isValid = if (optionCart.validate(false)) {
                        viewModel.refreshOptions()
                        true
                    } else {
                        if (viewModel.wasValid == false) {
                            viewModel.notifyInvalid()
                        } else {
                            viewModel.refreshOptions()
                        }
                        false
                    }
                    viewModel.wasValid = isValid
                    // A selected coupon is reapplied for the new quantity; otherwise a message is
                    // sent only when selected values were synced.
                    if (option.couponState.selected) {
                        viewModel.reapplyCoupon(option)
                    } else if (synced) {
                        b_2.h(
                            viewModel.messageEvent,
                            OneShotEvent(OptionMessage(null, 2131887622, null, 5), null),
                        )
                    }
                } else if (result == QuantityChanged.QUANTITY_LIMIT) {
                    // The limit is formatted as a number and passed as the message argument.
                    b_2.h(
                        viewModel.messageEvent,
                        OneShotEvent(
                            OptionMessage(null, 2131887633, arrayOf<Any>(CommonUtils.formatNumber(limit.toLong())), 1),
                            null,
                        ),
                    )
                } else if (result == QuantityChanged.EXTRA_FREE_PRICE_QUANTITY_LIMIT) {
                    b_2.h(
                        viewModel.alertEvent,
                        OneShotEvent(OptionAlertMessage(messageRes = 2131887624), null),
                    )
                }
            }
        }

        // Runs on every path, accepted or not, and the sub-rows are refreshed only when the
        // adapter has items.
        bindOptionDetails()
        quantityList.adapter?.let { adapter ->
            if (adapter.itemCount > 0) {
                adapter.notifyItemRangeChanged(0, adapter.itemCount, null)
            }
        }
    }

    private fun bindOptionDetails() {
        // A null displayMode counts as 1, and values below 1 are raised to 1; for example, 0 or -2
        // give a buy unit of 1.
        var buyableQuantity = option.displayMode?.value ?: 1
        if (buyableQuantity < 1) {
            val lowerLimit = 1
            buyableQuantity = lowerLimit
        }

        with(dispatch.c as StockQuantityEditText) {
            buyUnitCount = buyableQuantity
            // Quantity 1 with a displayMode value other than 1 shows that value instead; for
            // example, displayMode 3 shows "3", while quantity 4 shows "4".
            val quantity = if (option.quantity == 1) {
                if ((option.displayMode?.value ?: 1) != 1) {
                    option.displayMode?.value ?: 1
                } else {
                    option.quantity
                }
            } else {
                option.quantity
            }
            val value = quantity.toString()

            // Posted, so it runs after posts queued earlier, such as the one in bindData.
            this.post {
                setText(value)
            }
        }

        // A non-empty status message replaces the price container; otherwise the container returns
        // and the status text is cleared to "".
        val statusMessage = option.statusMessage
        with(statusText) {
            val message = if (statusMessage.isNotEmpty()) {
                priceContainer.visibility = View.GONE
                visibility = View.VISIBLE
                statusMessage
            } else {
                null
            }
            if (message == null) {
                priceContainer.visibility = View.VISIBLE
                visibility = View.GONE
            }

            text = message ?: ""
        }

        val price = option.formattedPrice()
        totalPrice.apply {
            text = price
            contentDescription = option.formattedPrice()
        }
        // Uses option.soldOut, which is distinct from the selectionData.soldOut checks used
        // elsewhere.
        freeBadge.visibility = if (option.soldOut) View.VISIBLE else View.GONE

        val note = option.note
        noticeText.apply {
            if (note.isNullOrEmpty().not()) {
                text = note
                contentDescription = note
                visibility = View.VISIBLE
            } else {
                ViewUtils.setGone(this)
            }
        }

        // Colour, typeface and price description are reset on each call before the first branch
        // below may override them, so a reused row doesn't keep a coupon style.
        totalPrice.setTextColorRes(2131099855)
        totalTitle.setTextColorRes(2131099855)
        priceContainer.contentDescription = null

        totalPrice.typeface = ResourcesCompat.getFont(itemView.context, 2131296260)
        // There are three cases. With selectionData sold out and a selected coupon that has a
        // price, it shows subtotal × quantity in the coupon style. With a non-zero adjustment, it
        // shows subtotal × quantity minus any selected coupon price: subtotal 10000, quantity 2
        // and a selected coupon of 1500 give 18500. Otherwise the result is null and the layout
        // hides.
        val stockPrice = if (option.selectionData?.soldOut == true && option.couponState.coupon?.isNotCouponPiceEmpty() == true && option.couponState.selected) {
            totalPrice.setTextColorRes(2131100637)
            totalTitle.setTextColorRes(2131100637)
            totalPrice.typeface = ResourcesCompat.getFont(itemView.context, 2131296258)
            priceContainer.contentDescription = itemView.context.getString(2131887553, option.formattedPrice())
            CommonUtils.formatNumber(option.subtotal() * option.quantity)
        } else if (option.adjustment != 0L) {
            val stock = option.subtotal() * option.quantity
            val coupon = option.couponState
            val couponPriceValue = if (coupon.selected) coupon.coupon?.getCouponPrice() ?: 0L else 0L
            CommonUtils.formatNumber(stock + couponPriceValue * -1)
        } else {
            null
        }

        with(couponPriceLayout) {
            if (stockPrice != null) {
                visibility = View.VISIBLE
                couponPriceText.apply {
                    text = stockPrice
                }
                contentDescription = this@OptionCounterHolder.itemView.context.getString(2131886197, stockPrice)
                // The same note shown under the total is repeated under the coupon price, or
                // hidden when empty.
                val couponPriceNotes = option.note
                couponPriceNote.apply {
                    if (couponPriceNotes.isNullOrEmpty().not()) {
                        text = couponPriceNotes
                        contentDescription = couponPriceNotes
                        visibility = View.VISIBLE
                    } else {
                        ViewUtils.setGone(this)
                    }
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Click tracking, keyboard hiding and leaving edit mode always happen. Removal, refresh and
     * scrolling are skipped only when a cart exists and needsNoOptions is true. With a null cart
     * nothing is removed, but the list still refreshes and scrolls.
     */
    private fun onRemoveClick(view: View) {
        ClickTracker.sendClick(view, areaCode = "200004160")
        ViewUtils.hideKeyboard(view)
        setEditMode(false)

        val optionCart = viewModel.selectionStateLiveData.value
        if (optionCart == null || !optionCart.needsNoOptions()) {
            val currentItem = option
            viewModel.selectionStateLiveData.value?.let { cart ->
                val items = cart.items
                try {
                    // indexOf gives -1 for a missing item, and removeAt(-1) throws the exception
                    // caught here.
                    items.removeAt(items.indexOf(currentItem))
                } catch (e: IndexOutOfBoundsException) {
                    // The option is no longer in the cart
                }
            }

            viewModel.refreshOptions()
            viewModel.scrollToSelection()
        }
    }

    /**
     * Edit mode shows the coupon layout and hides the stock and price rows; priceLayout shows only
     * outside edit mode with selectionData sold out. The name and price text colours switch with
     * the mode.
     */
    fun setEditMode(show: Boolean) {
        couponLayout.visibility = if (show) View.VISIBLE else View.GONE
        priceLayout.visibility =
            if (!show && option.selectionData?.soldOut == true) View.VISIBLE else View.GONE
        stockLayout.visibility = if (show) View.GONE else View.VISIBLE
        priceRow.visibility = if (show) View.GONE else View.VISIBLE
        val colorRes = if (show) 2131099852 else 2131099854
        val color = itemView.context.getColor(colorRes)
        optionName.setTextColor(color)
        optionPrice.setTextColor(color)
    }

    /**
     * Where the row's option actions go (ActionClickListener kind 23 sends an option image's
     * full-screen request here); they reach the sheet through [viewModel].
     */
    val intentProcessor: OptionActionSender?
        get() = OptionActionSender(viewModel)

    /** Hands an option action to the sheet's view model: a single option image opens full screen. */
    class OptionActionSender(private val viewModel: ItemOptionViewModel) {
        // Any action other than OpenSingleImage is ignored, and an empty or null URL sends
        // nothing.
        fun send(action: app.option.OptionValueSet) {
            if (action is app.option.OpenSingleImage) {
                // As showOptionImage: the one image, no page indicator, under the option's goods code.
                val url = action.state.item.imageUrl
                if (url.isNullOrEmpty()) return
                b_2.h(
                    viewModel.optionImageEvent,
                    OneShotEvent(NavigateToOptionImageFragment(listOf(url), 0, false, action.state.goodsCode), null),
                )
            }
        }
    }

    /**
     * Only the row at layout position 0 takes accessibility focus, after a 1000 ms delay.
     */
    override fun onShown() {
        if (layoutPosition == 0) {
            ViewUtils.requestAccessibilityFocus(itemView, 1000L)
        }
    }
}
