/*
 * Binds one selected-stock row of an option list and routes its user actions to
 * ItemOptionViewModel. The row shows names, price, a quantity counter, coupon buttons and a nested
 * list of extra stocks. bindItem fills every view from the bound StockViewData, then observes that
 * item's price LiveData to switch the row into or out of an error layout. Quantity edits come back
 * through StockCounterListener into onQuantityChanged, which updates the view model and then
 * redraws prices and the nested rows. The first time an item is bound, its background layer is
 * tinted and then faded back after a delay.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.common.TrackingHelper
import com.ebay.kr.common.extension.applyColorFilter
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.databinding.ItemStockOptionBinding
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.binding.setStrikeThrough
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.hideKeyboard
import com.ebay.kr.mage.common.extension.isEmptyPrice
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.common.extension.setTextColorResource
import com.ebay.kr.mage.common.extension.toPriceText
import com.ebay.kr.mage.common.extension.visible
import com.ebay.kr.vip.presentation.option.managers.OptionClickEvent
import com.ebay.kr.vip.presentation.option.models.stock.StockModel
import com.ebay.kr.vip.presentation.option.view.stock.StockCounterView
import com.ebay.kr.vip.presentation.option.viewholders.extraoption.ExtraStockV1ViewHolder
import com.ebay.kr.vip.presentation.option.viewholders.extraoption.ExtraStockV2ViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraStockItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.StockViewData
import counter.StockCounterListener
import androidx.core.view.animation.PathInterpolatorCompat
import app.device.CommonUtils

/**
 * Every helper reads the row's data through stockData, which goes to the holder's item property
 * rather than a method argument, so the helpers are meant to run only once an item is bound.
 */
class StockViewHolder(
    parent: ViewGroup,
    val viewModel: ItemOptionViewModel,
    val lifecycleOwner: LifecycleOwner
) : MageViewHolder<StockViewData>(parent, 2131558902), StockCounterListener {

    // Clears the highlight tint once the fade animation has finished
    private class DrawableResetListener(
        private val drawable: Drawable?
    ) : Animator.AnimatorListener {
        /**
         * Only the end of the animation needs handling; the other callbacks do nothing.
         */
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // Clears the listeners attached to this animator so that this reset does not run again
            // for the same animator.
            animation.removeAllListeners()
            drawable?.colorFilter = null
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    companion object {
        /**
         * The companion holds the click handlers and the animation, and takes the holder as an
         * explicit argument instead of capturing it.
         */
        private fun onFocusClick(holder: StockViewHolder, view: View) {
            view.hideKeyboard()
            view.sendTracking(areaCode = "200004154")
            // Opens the extra-option flow for the holder's current stock, not for a stock captured
            // when the listener was set.
            holder.viewModel.openExtraOption(holder.stockData)
        }

        private fun onChangeClick(holder: StockViewHolder, data: StockViewData, view: View) {
            view.sendTracking(areaCode = "200004153")
            holder.viewModel.showCouponSelector(data.stock())
        }

        private fun onCancelClick(holder: StockViewHolder, data: StockViewData, view: View) {
            view.sendTracking(areaCode = "200004152")
            holder.viewModel.cancelCoupon(data.stock())
        }

        private fun onCouponClick(
            view: AppCompatTextView,
            data: StockViewData,
            holder: StockViewHolder,
            v: View
        ) {
            // The tracking call is sent before the branch, so it goes out on every click,
            // including those that end in a toast.
            v.sendTracking(areaCode = "200004151")
            // The coupon selector opens only when the apply view is activated and the coupon state
            // exists and reports itself changeable. Every other case, including a null coupon
            // state, falls through to a toast with the item's coupon message.
            if (view.isActivated) {
                val option = data.stock().couponState()
                if (option != null && option.isCouponChangeable()) {
                    holder.viewModel.showCouponSelector(data.stock())
                    return
                }
            }
            CommonUtils.showToast(view.context, data.couponMessage(), 0)
        }

        private fun runHighlightAnimation(holder: StockViewHolder, drawable: Drawable?) {
            // The first flag is checked and cleared here as well as in startHighlight, so that
            // only one fade actually runs for an item even if several delayed posts reach this
            // point.
            if (holder.item.isFirst()) {
                holder.item.setFirst(false)
                // Interpolates between two colour resources, starting from the same colour that
                // startHighlight applies at once, so the fade begins with no visible jump.
                ValueAnimator.ofArgb(
                    ContextCompat.getColor(holder.context, 2131099849),
                    ContextCompat.getColor(holder.context, 2131099833)
                ).apply {
                    if (this != null) {
                        duration = 400L
                        // A cubic-bezier ease with control points (0.4, 0) and (0.2, 1) over 400
                        // ms: the colour changes quickly at first and settles slowly.
                        interpolator = PathInterpolatorCompat.create(0.4f, 0.0f, 0.2f, 1.0f)
                        // Each frame re-tints the drawable with the current interpolated ARGB
                        // value; with a null drawable the frames change nothing.
                        addUpdateListener { animator ->
                            updateHighlightColor(drawable, animator)
                        }
                        addListener(DrawableResetListener(drawable))
                        start()
                    }
                }
            }
        }

        private fun updateHighlightColor(drawable: Drawable?, animator: ValueAnimator) {
            drawable?.applyColorFilter(animator.animatedValue as Int)
        }
    }

    /**
     * Lazy, but forced straight away by the field initializers below, which read binding while the
     * holder is being constructed.
     */
    private val binding by lazy { ItemStockOptionBinding.bind(itemView) }

    private val stockData: StockModel
        get() = item.stock()

    /**
     * The counter view gets this holder as its listener, so its quantity and exposure callbacks
     * land in the overrides below.
     */
    private val stockSelector = StockCounterView(binding.stockCounter, this)

    private val rootLayout = binding.rootLayout
    private val bottomDotLine = binding.bottomDotLine
    private val titleText = binding.titleText
    private val optionText = binding.optionText
    private val priceText = binding.priceText
    private val deleteButton = binding.deleteButton
    private val extraAddButton = binding.extraAddButton
    private val couponApplyView = binding.couponApplyView
    private val couponChangeView = binding.couponChangeView
    private val couponCancelView = binding.couponCancelView
    private val focusView = binding.focusView
    private val extraStocksList = binding.extraStocksList
    private val bindingRoot = binding.stockCounter
    private val quantityLayout = binding.quantityLayout
    private val errorLayout = binding.errorLayout
    private val priceLabel = binding.priceLabel
    private val priceLabelSub = binding.priceLabelSub
    private val couponBadge = binding.couponBadge
    private val discountText = binding.discountText
    private val couponLayout = binding.couponLayout
    private val couponPriceText = binding.couponPriceText
    private val optionChangeText = binding.optionChangeText
    private val couponDiscountText = binding.couponDiscountText
    private val errorView = binding.errorView
    private val priceLayout = binding.priceLayout
    private val soldOutLayout = binding.soldOutLayout
    private val noticeText = binding.noticeText

    /**
     * Error mode shows errorView and hides errorLayout, the quantity area and the price area.
     * Outside error mode, errorLayout is shown only when the coupon state exists and says a coupon
     * is available; a null state hides it.
     */
    private fun updateErrorState(hasError: Boolean) {
        errorView.visibility = if (hasError) View.VISIBLE else View.GONE
        errorLayout.visibility = if (!hasError && stockData.couponState()?.isCouponAvailable() == true) View.VISIBLE else View.GONE
        quantityLayout.visibility = if (!hasError) View.VISIBLE else View.GONE
        priceLayout.visibility = if (!hasError) View.VISIBLE else View.GONE

        // Title and option text switch to one of two colours, so a row that leaves error mode gets
        // its normal colour back.
        val colorRes = if (hasError) 2131099840 else 2131099842
        val color = ContextCompat.getColor(context, colorRes)
        titleText.setTextColor(color)
        optionText.setTextColor(color)
    }

    init {
        val manager = LinearLayoutManager(extraStocksList.context).apply {
            // With reverseLayout and stackFromEnd set, the nested list places index 0 at the
            // bottom and fills from the end.
            reverseLayout = true
            stackFromEnd = true
        }
        extraStocksList.layoutManager = manager

        // Strike-through is set once here because the same views are reused for every item bound
        // to this holder.
        setStrikeThrough(optionChangeText, true)
        setStrikeThrough(couponPriceText, true)
        setStrikeThrough(couponDiscountText, true)
    }

    private fun onExtraAddClick(view: View) {
        view.hideKeyboard()
        // The click event is emitted before the extra-option flow is opened for this stock.
        viewModel.optionClickEvent().emit(OptionClickEvent.EXTRA_ADD_BUTTON)
        viewModel.openExtraOption(stockData)
    }

    private fun onDeleteClick(view: View) {
        view.sendTracking(areaCode = "200004160")
        view.hideKeyboard()
        // Tracking, hiding the keyboard and clearing the error state all happen before the
        // processing check, so they also occur on a click that removes nothing.
        updateErrorState(false)
        val state = viewModel.managerState().value
        // While the manager state reports processing, the delete is skipped. A null state does not
        // block it.
        if (state?.isProcessing() == true) {
            return
        }
        viewModel.removeStock(stockData)
        // Options are refreshed only after the stock has been removed.
        viewModel.refreshOptions()
    }

    private fun applyPosition(stockPositionType: StockViewData.StockPositionType) {
        rootLayout.setBackgroundResource(stockPositionType.backgroundResource)
        // The position type decides both the row background and whether the bottom dotted divider
        // shows.
        bottomDotLine.visibility = if (stockPositionType.hasBottomDotLine) View.VISIBLE else View.GONE
    }

    private fun bindFocusView() {
        focusView.apply {
            // Focus is requested even when the focus area ends up GONE.
            requestFocus()
            visibility = if (item.isFocusAreaVisible()) View.VISIBLE else View.GONE
            setOnClickListener { view -> onFocusClick(this@StockViewHolder, view) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindExtraStocks() {
        extraStocksList.apply {
            // Hidden when there are no extra stocks, but the adapter is still replaced with an
            // empty one.
            visibility = if (item.extraStocks().isEmpty()) View.GONE else View.VISIBLE
            // A new factory and adapter are built on every bind, so nested rows never keep state
            // from a previously bound item.
            val factory = ViewHolderFactory()
            factory.addMapper(
                factory.Mapper(
                    ExtraStockV1ViewHolder::class,
                    { it is ExtraStockItem && it.extraStock().isV1Type() },
                    { viewGroup -> ExtraStockV1ViewHolder(viewGroup, viewModel) as MageViewHolder<ListItem<*>> }
                )
            )
            factory.addMapper(
                factory.Mapper(
                    ExtraStockV2ViewHolder::class,
                    { it is ExtraStockItem && !it.extraStock().isV1Type() },
                    { viewGroup -> ExtraStockV2ViewHolder(viewGroup, viewModel) as MageViewHolder<ListItem<*>> }
                )
            )
            adapter = MageAdapter(factory).apply {
                setItems(
                    item.extraStocks().mapIndexed { index, extraStock ->
                        ExtraStockItem(stockData, extraStock, index)
                    }
                )
            }
        }
    }

    private fun updatePriceViews() {
        // Quantity
        stockSelector.setMinQuantity(stockData.minQuantity())
        // A stored quantity of 1 is raised to the minimum when the minimum differs. For example,
        // quantity 1 with minimum 3 shows 3, quantity 1 with minimum 1 shows 1, and quantity 5
        // shows 5.
        stockSelector.setQuantity(
            if (stockData.quantity() == 1 && stockData.minQuantity() != 1) stockData.minQuantity() else stockData.quantity()
        )

        // Notice
        val notice = stockData.notice()
        // A non-empty notice replaces the sold-out layout. A null or empty notice shows the
        // sold-out layout and clears the notice text.
        if (notice?.isNotEmpty() == true) {
            soldOutLayout.visibility = View.GONE
            noticeText.visibility = View.VISIBLE
            noticeText.text = notice
        } else {
            soldOutLayout.visibility = View.VISIBLE
            noticeText.visibility = View.GONE
            noticeText.text = ""
        }

        // Price
        priceLabel.text = stockData.displayPrice()
        priceLabel.contentDescription = stockData.displayPrice()

        // Discount
        couponBadge.visibility = if (stockData.hasCouponBadge()) View.VISIBLE else View.GONE

        val discount = stockData.discountText()
        if (!discount.isNullOrEmpty()) {
            discountText.text = discount
            discountText.contentDescription = discount
            discountText.visible()
        } else {
            discountText.gone()
        }

        // Typography
        priceLabel.setTextColorResource(2131099843)
        priceLabelSub.setTextColorResource(2131099843)
        priceLabel.typeface = ResourcesCompat.getFont(context, 2131296260)

        // Coupon Price Logic
        val couponModel = if (stockData.couponState()?.isCouponAvailable() == true) stockData.couponInfo().couponModel() else null
        // There are three outcomes. A selected coupon with a non-empty coupon price shows the
        // coupon price in the alternate colour and font. Otherwise a non-zero original price shows
        // the original price text. Otherwise the value is null and the coupon row is hidden.
        val priceToShow = if (couponModel != null && couponModel.isNotCouponPiceEmpty() && stockData.couponInfo().isCouponSelected()) {
            priceLabel.setTextColorResource(2131100622)
            priceLabelSub.setTextColorResource(2131100622)
            priceLabel.typeface = ResourcesCompat.getFont(context, 2131296258)
            stockData.couponPrice().toPriceText()
        } else if (stockData.originalPrice() != 0L) {
            stockData.originalPriceText()
        } else {
            null
        }

        if (priceToShow != null) {
            couponLayout.visibility = View.VISIBLE
            couponPriceText.text = priceToShow
            couponPriceText.contentDescription = priceToShow

            // The struck-through change text repeats the discount text shown next to the badge.
            val changeText = stockData.discountText()
            if (!changeText.isNullOrEmpty()) {
                optionChangeText.text = changeText
                optionChangeText.contentDescription = changeText
                optionChangeText.visibility = View.VISIBLE
            } else {
                optionChangeText.gone()
            }
        } else {
            couponLayout.visibility = View.GONE
        }
    }

    private fun startHighlight() {
        if (item.isFirst()) {
            // If the background is not a LayerDrawable, or the layer id is missing, highLight is
            // null; the delayed animation still runs but tints nothing.
            val layerDrawable = rootLayout.background as? LayerDrawable
            val highLight = layerDrawable?.findDrawableByLayerId(2131363844)
            highLight?.applyColorFilter(ContextCompat.getColor(context, 2131099849))

            // The fade starts 2300 ms after the immediate tint, so the highlighted colour stays on
            // screen for that long before fading back.
            rootLayout.postDelayed({ runHighlightAnimation(this, highLight) }, 2300L)
        }
    }

    override fun trackExposure() {
        TrackingHelper.sendTracking(areaCode = "200004150")
    }

    override fun trackCounterExposure() {
        TrackingHelper.sendTracking(areaCode = "200004149")
    }

    /**
     * The view model is updated first, so the price redraw and the nested rows that are re-bound
     * after it read the quantity that was just set.
     */
    override fun onQuantityChanged(quantity: Int) {
        viewModel.updateQuantity(stockData, quantity)
        updatePriceViews()
        val adapter = extraStocksList.adapter
        // Every nested row is re-bound, but only when an adapter exists and holds items.
        if (adapter != null && adapter.itemCount > 0) {
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Only the row at layout position 0 sends the delayed accessibility event, 1000 ms after
        // it is attached.
        if (layoutPosition == 0) {
            itemView.sendAccessibilityEventDelay(delayMillis = 1000L)
        }
    }

    override fun bindItem(item: StockViewData) {

        // Title visibility depends on whether the stock name is non-empty.
        val hasNotice = stockData.stockName().isNotEmpty()

        if (stockData.quantity() == 1 && stockData.minQuantity() != 1) {
            stockSelector.setQuantity(1)
        }

        applyPosition(item.positionType())

        // Option
        errorLayout.visibility = if (stockData.couponState()?.isCouponAvailable() ?: true) View.VISIBLE else View.GONE
        titleText.text = stockData.stockName()
        titleText.contentDescription = stockData.stockName()
        titleText.visibility = if (hasNotice) View.VISIBLE else View.GONE

        optionText.text = stockData.optionName()
        // When selected options exist, screen readers hear a fixed Korean label in front of the
        // option name; otherwise they hear the option name alone.
        optionText.contentDescription = if (stockData.selectedOptions().isNotEmpty()) "선택한 옵션 ${stockData.optionName()}" else stockData.optionName()
        optionText.isEnabled = item.isDisabled().not()
        optionText.visibility = if (stockData.optionName().isNotEmpty()) View.VISIBLE else View.GONE

        // Price
        priceText.text = item.priceText().value
        priceText.contentDescription = item.priceText().value

        // Utils
        deleteButton.setOnClickListener { onDeleteClick(it) }
        deleteButton.contentDescription = "삭제"
        // The stock name is substituted into a string resource to build the accessibility label
        // for the add button.
        extraAddButton.contentDescription = String.format(
            extraAddButton.context.getString(2131887409),
            stockData.stockName()
        )
        extraAddButton.visibility = if (item.isExtraAddVisible()) View.VISIBLE else View.GONE
        extraAddButton.setOnClickListener { onExtraAddClick(it) }

        // Coupon
        couponApplyView.visibility = if (item.coupon().isApplied().not()) View.VISIBLE else View.GONE
        // A null coupon state counts as activated; onCouponClick then still falls through to the
        // toast because that state is null.
        couponApplyView.isActivated = item.stock().couponState()?.isCouponActivated() ?: true
        couponApplyView.contentDescription = "쿠폰적용"
        couponApplyView.setOnClickListener { onCouponClick(couponApplyView, item, this@StockViewHolder, it) }

        couponChangeView.visibility = if (item.coupon().isApplied()) View.VISIBLE else View.GONE
        couponChangeView.contentDescription = "쿠폰변경"
        couponChangeView.setOnClickListener { onChangeClick(this@StockViewHolder, item, it) }

        couponCancelView.visibility = if (item.coupon().isApplied()) View.VISIBLE else View.GONE
        couponCancelView.contentDescription = "쿠폰취소"
        couponCancelView.setOnClickListener { onCancelClick(this@StockViewHolder, item, it) }

        // Prices are drawn and the error state is cleared before the observer is attached, so the
        // observer's first delivery can put the row back into error mode.
        updatePriceViews()
        bindFocusView()
        bindExtraStocks()
        updateErrorState(false)

        // Observe price change
        item.priceText().observe(lifecycleOwner, Observer { price ->
            priceText.text = price
            priceText.contentDescription = price
            updateErrorState(price.isEmptyPrice())
        })

        // Runs last, after the background has been set by applyPosition, because the highlight
        // looks up a layer of that background.
        startHighlight()
    }

}
