/*
 * Binds a product price section from a PriceViewInfo whose type string picks between a STANDARD
 * layout and a SERVICE row list. For STANDARD items, one bind pass fills the tag and card-discount
 * lists. It also styles the price-change signal, picks an event-box or default border, and wires
 * the popup, nudging and coupon buttons. Every bind then flushes data binding and registers a
 * one-shot pre-draw listener that may add a top margin to the price container. The popup builds
 * its own RecyclerView from the popup layer's price items, and PriceTextItem lets a plain message
 * appear as one more caption row.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.WebBottomSheet
import color.ColorHelper
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.PopupLayerBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.PriceViewBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.TextLayerItemBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ValueLayerItemBinding
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ImageData
import com.ebay.kr.gmarket.benchmarkable.vip.data.ItemActionHandler
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.PriceViewInfo
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.PriceViewInfo.PriceAreaInfo.PopupInfo.PopupLayer.PopupLayerCaption
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.PriceViewInfo.PriceAreaInfo.PopupInfo.PopupLayer.PopupPriceItem
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.CardDiscountViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.ServiceViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.TagViewHolder
import com.ebay.kr.gmarket.impressionV2.tracking
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.setMarginTop
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.util.sendTracking
import com.ralmelix.gds.component.PopoverView
import com.ralmelix.gds.component.model.PopoverViewData
import decoration.PaddingDecoration
import decoration.SpacingItemDecoration

/**
 * Each instance owns three adapters whose mappers accept a single item kind. The web bottom sheet
 * is required because both the card-discount rows and the nudging button open it.
 */
class PriceViewHolder(
    parent: ViewGroup,
    private val eventHandler: ItemActionHandler? = null,
    private val webBottomSheet: WebBottomSheet
) : ModuleItemViewBindingHolder<PriceViewInfo, PriceViewBinding>(
    DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        AppResources.layout.price_view,
        parent,
        false
    )
) {
    /**
     * Accepts any ListItem and renders it as a tag; fed with the standard notices.
     */
    private val tagAdapter = MageAdapter(
        ViewHolderFactory().also { factory ->
            factory.addMapper(
                factory.Mapper(
                    TagViewHolder::class,
                    { (it is ListItem<*>) },
                    { TagViewHolder(it) as MageViewHolder<ListItem<*>> }
                )
            )
        }
    )

    /**
     * Only PaymentOptionInfo items map to a row here; the bind step filters the list down to such
     * items with safe casts.
     */
    private val cardDiscountAdapter = MageAdapter(
        ViewHolderFactory().also { factory ->
            factory.addMapper(
                factory.Mapper(
                    CardDiscountViewHolder::class,
                    { (it is PriceViewInfo.PriceAreaInfo.PaymentOptionInfo) },
                    { CardDiscountViewHolder(it, webBottomSheet) as MageViewHolder<ListItem<*>> }
                )
            )
        }
    )

    /**
     * Renders PriceRowInfo rows for the SERVICE type and is only submitted to in that branch.
     */
    private val serviceAdapter = MageAdapter(
        ViewHolderFactory().also { factory ->
            factory.addMapper(
                factory.Mapper(
                    ServiceViewHolder::class,
                    { (it is PriceViewInfo.PriceRowInfo) },
                    { ServiceViewHolder(it) as MageViewHolder<ListItem<*>> }
                )
            )
        }
    )

    /**
     * Adapters and decorations are attached once per holder, not per bind, so rebinding never
     * stacks decorations. Pixel sizes use system density and truncate: at density 2.75, 4dp gives
     * 11px and 8dp gives 22px.
     */
    init {
        binding.tagList.adapter = tagAdapter
        binding.tagList.addItemDecoration(
            PaddingDecoration(
                top = (4 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
        binding.layerList.adapter = cardDiscountAdapter
        // With no item animator, swapping the discount rows on rebind redraws them at once instead
        // of animating.
        binding.layerList.itemAnimator = null

        binding.serviceList.adapter = serviceAdapter
        binding.serviceList.addItemDecoration(
            SpacingItemDecoration(
                spacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
    }

    override fun PriceViewBinding.bindItemOnBinding(item: PriceViewInfo) {
        setItem(this@PriceViewHolder.item)
        // The type is compared as an exact string; any other value skips all standard styling but
        // still runs the shared steps below.
        if (item.type == "STANDARD") {
            tagAdapter.submitList(item.standard?.notices)

            // The tag strip is hidden when there are no notices, including when standard or its
            // notices are null.
            binding.tagList.isVisible = !tagAdapter.currentList.isNullOrEmpty()

            item.standard?.priceChangeSignal?.let {
                binding.impressionView.tracking(
                    it.tracking.impressionTracking,
                    MontelenaConstants.ImpressionType.IMP_VI
                )
                // Any failure to build or parse a colour inside this block is swallowed, leaving
                // the previous backgrounds and tint in place.
                runCatching {
                    // signal color with a 10% alpha prefix
                    val signalTypeBgColor = "#" + (0.1 * 255).toInt().toString(16).padStart(2, '0') + it.signalType.removePrefix("#")
                    // Worked example: 0.1 × 255 = 25.5 truncates to 25, which is hex "19", so a
                    // signal type of "#FF0000" becomes the ARGB string "#19FF0000".
                    val signalTypeColor = ColorHelper.parseColor(signalTypeBgColor)
                    val signalTypeFadeColor = ColorHelper.parseColor("#FFFFFF")

                    // The gradient holds the tinted colour for its first two stops and fades to
                    // white only over the last stretch.
                    binding.signalBar.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            signalTypeColor,
                            signalTypeColor,
                            signalTypeFadeColor
                        )
                    )

                    binding.signalBackground.background = GradientDrawable().apply {
                        setColor(signalTypeColor)
                        // The eight values are x/y radius pairs for top-left, top-right,
                        // bottom-right and bottom-left, so only the top-left corner is rounded, by
                        // 40px.
                        cornerRadii = floatArrayOf(
                            40.0f,
                            40.0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f
                        )
                    }

                    binding.signalIcon.imageTintList = ColorStateList.valueOf(ColorHelper.parseColor(it.signalText))
                }
                // Posting defers the text update until the signal view's queued work runs, outside
                // this bind call.
                binding.signalText.post { bindPriceChangeText(binding, it, this@PriceViewHolder) }
            }

            // Order is fixed: the instant discount comes first, then the installment; a missing
            // entry or one that is not a ListItem is simply dropped, so the list holds zero to two
            // rows.
            val cardDiscountItems = buildList<ListItem<*>> {
                (item.standard?.paymentMethodInstantDiscount as? ListItem<*>)?.let { add(it) }
                (item.standard?.interestFreeInstallment as? ListItem<*>)?.let { add(it) }
            }

            cardDiscountAdapter.submitList(cardDiscountItems)

            val eventBox = item.standard?.priceEventBox

            // Returns true only when the first two event texts both parse as colours; otherwise it
            // changes nothing and returns false. A single colour is therefore not enough.
            fun applyEventBorder(): Boolean {
                val startColor = eventBox?.eventTexts?.getOrNull(0)?.let { ColorHelper.parseColorOrNull(it) }
                val endColor = eventBox?.eventTexts?.getOrNull(1)?.let { ColorHelper.parseColorOrNull(it) }
                if (startColor == null || endColor == null) {
                    return false
                }

                // Radius is 8dp in pixels, for example 24px at density 3; it is used both as the
                // border gap and as the corner radius.
                val radius = 8 * Resources.getSystem().displayMetrics.density

                binding.borderLayout.apply {
                    setPadding(
                        (12 * Resources.getSystem().displayMetrics.density).toInt(),
                        (10 * Resources.getSystem().displayMetrics.density).toInt(),
                        (12 * Resources.getSystem().displayMetrics.density).toInt(),
                        (12 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                    setBorderProperties(
                        borderWidth = 1 * Resources.getSystem().displayMetrics.density,
                        topHorizontalGap = radius,
                        bottomHorizontalGap = radius,
                        startColor = startColor,
                        endColor = endColor
                    )
                }

                binding.priceBorderView.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(startColor, endColor)
                ).apply {
                    // The first four values round the top-left and top-right corners; the bottom
                    // corners stay square.
                    cornerRadii = floatArrayOf(
                        radius,
                        radius,
                        radius,
                        radius,
                        0.0f, 0.0f, 0.0f, 0.0f
                    )
                }

                return true
            }

            // Removes the padding and event background set by an earlier event-border bind, so a
            // reused holder does not keep stale styling.
            fun applyDefaultBorder() {
                binding.borderLayout.apply {
                    setPadding(0, 0, 0, 0)
                    setUniformBorderProperties(
                        offsetTop = 0f,
                        offsetBottom = 0f,
                        startColor = ResourcesCompat.getColor(context.resources, AppResources.color.price_border_default, null),
                        endColor = ResourcesCompat.getColor(context.resources, AppResources.color.price_border_default, null)
                    )
                }
                binding.priceBorderView.background = null
            }

            val hasEventBox = applyEventBorder()
            if (!hasEventBox) {
                applyDefaultBorder()
            }

            // The bottom divider and the divider's vertical bias both follow the same flag. A bias
            // of 1 places the divider at the end of its constraint span when an event box is
            // shown, and 0 places it at the start otherwise.
            binding.bottomDivider.isGone = hasEventBox

            binding.dividerView.layoutParams = (binding.dividerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                verticalBias = if (hasEventBox) 1f else 0f
            }

            // Listeners are replaced on every bind and read item at click time through the
            // captured parameter.
            binding.rightPopupButton.setOnClickListener { view ->
                showPopup(view, binding.rightPopupAnchor)
            }

            binding.leftPopupButton.setOnClickListener { view ->
                showPopup(view, binding.leftPopupButton)
            }

            binding.nudgingButton.setOnClickListener { view ->
                item.standard?.appliedCoupon?.nudging?.message?.let {
                    // Only a non-null nudging message opens the sheet, but the tracking call below
                    // runs on every click.
                    webBottomSheet.show(it, true, 16 * Resources.getSystem().displayMetrics.density)
                }
                view.sendTracking(item.standard?.appliedCoupon?.nudging?.tracking?.utsTracking)
            }

            // A coupon event is sent only when a label exists and an event handler is present; the
            // link may be null.
            binding.couponButton.setOnClickListener { view ->
                item.standard?.couponButton?.label?.let { label ->
                    eventHandler?.sendEvent(
                        eventHandler?.builder()
                            ?.openCouponDownLoad(
                                label,
                                item.standard?.couponButton?.link
                            )
                    )
                }
                view.sendTracking(item.standard?.couponButton?.tracking?.utsTracking)
            }
        }

        // The bound data is applied now rather than on the next frame, so the pre-draw check below
        // measures views showing the new data.
        binding.executePendingBindings()

        // The margin is reset to zero before measuring, so the offset computed in onPreDraw is
        // taken from the unshifted position.
        setMarginTop(binding.priceContainer, 0)
        binding.priceContainer.viewTreeObserver.addOnPreDrawListener(BindingPreDrawListener(binding))

        if (item.type == "SERVICE") {
            val serviceRows = item.service?.rows
            if (!serviceRows.isNullOrEmpty()) {
                // The first row is flagged before submission so that row can be styled
                // differently; null or empty rows skip the flag.
                serviceRows[0].setFirst(true)
            }
            serviceAdapter.submitList(serviceRows)
        }
    }

    /**
     * Does nothing when standard or its popup is null. The open tracking is sent only after the
     * popover is shown at the given anchor.
     */
    private fun showPopup(view: View, anchor: View) {
        item.standard?.popup?.let {
            PopoverView(
                context2,
                PopoverViewData(
                    PopoverViewData.Type.WithTitle,
                    title = it.layer.title
                ),
                createPopupLayerView(it),
                closable = true
            ).show(anchor)

            view.sendTracking(it.tracking?.open?.utsTracking)
        }
    }

    /**
     * Builds the popover body from the popup layer. Rows run in this order: the origin price
     * (marked selected), the layer items with the last one marked selected, the final price if
     * present, and the message as a PriceTextItem when it is not empty.
     */
    private fun createPopupLayerView(info: PriceViewInfo.PriceAreaInfo.PopupInfo): ConstraintLayout {
        val layerView = PopupLayerBinding.bind(
            LayoutInflater.from(context2).inflate(AppResources.layout.popup_layer, null, false)
        )

        layerView.recyclerView.apply {
            adapter = PriceLayerAdapter(buildList {
                info.layer.let { layer ->
                    add(layer.origin.also { it.setSelected(true) })
                    layer.items?.run {
                        last().also { item -> item.setSelected(true) }
                        addAll(this)
                    }
                    layer.finalPrice?.let { add(it) }
                    layer.message?.let {
                        if (it.isNotEmpty()) {
                            add(PriceTextItem(it))
                        }
                    }
                }
            })
        }

        return layerView.root
    }

    /**
     * Picks the row layout by interface: anything that is a PopupLayerCaption uses the value
     * layout, and everything else uses the text layout.
     */
    class PriceLayerAdapter(
        val items: List<PopupPriceItem>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            private const val TYPE_TEXT = 0
            private const val TYPE_VALUE = 1
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = when (items[position]) {
            is PopupLayerCaption -> TYPE_VALUE
            else -> TYPE_TEXT
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            TYPE_TEXT -> TextLayerViewHolder(parent)
            else -> ValueLayerViewHolder(parent)
        }

        /**
         * The cast for value rows holds because a value holder is only created for positions whose
         * item is a PopupLayerCaption.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is TextLayerViewHolder -> holder.bind(items[position])
                is ValueLayerViewHolder -> holder.bind(items[position] as PopupLayerCaption)
            }
        }

        class TextLayerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(AppResources.layout.text_layer_item, parent, false)
        ) {
            /**
             * DataBindingUtil.bind returns null for a layout without data binding, so setData is
             * skipped in that case.
             */
            val binding: TextLayerItemBinding? = DataBindingUtil.bind(itemView)

            fun bind(item: PopupPriceItem) {
                binding?.setData(item)
            }
        }

        class ValueLayerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(AppResources.layout.value_layer_item, parent, false)
        ) {
            val binding: ValueLayerItemBinding? = DataBindingUtil.bind(itemView)

            fun bind(item: PopupLayerCaption) {
                binding?.setData(item)
                // Bindings are flushed at once so the row's size is correct when the RecyclerView
                // measures it.
                binding?.executePendingBindings()
            }
        }
    }

    /**
     * Wraps plain message text so it can sit in the popup list. It implements both interfaces, so
     * the adapter renders it with the value layout.
     */
    class PriceTextItem(
        private val text: String
    ) : PopupPriceItem,
        PopupLayerCaption {
        /**
         * Starts false; isDiscounted reports whatever setSelected last stored.
         */
        private var selected = false

        override fun setSelected(value: Boolean) {
            selected = value
        }

        override fun getImageTag(): ImageData? = null

        override fun getPriceText(): String? = null

        override fun isDiscounted(): Boolean = selected

        override fun getCaption(): String = text

        override fun getLabels(): List<DisplayText>? = null

        override fun getValues(): List<DisplayText>? = null
    }

    // Pushes the price container down once so it does not sit above the coupon button
    private class BindingPreDrawListener(private val binding: PriceViewBinding) : ViewTreeObserver.OnPreDrawListener {
        /**
         * The listener removes itself first, so it acts only once per bind; each bind registers a
         * fresh one. Worked example: if the container's top is at y=500 in the window and the
         * coupon button's top is at y=420, the offset is 80. A margin of 80 is then set, and
         * returning false cancels this frame so layout runs again with the new margin. An offset
         * of zero or less keeps the margin at zero and lets the frame draw.
         */
        override fun onPreDraw(): Boolean {
            binding.priceContainer.viewTreeObserver.removeOnPreDrawListener(this)

            val sectionLocation = IntArray(2)
            val anchorLocation = IntArray(2)

            binding.priceContainer.getLocationInWindow(sectionLocation)
            binding.couponButton.getLocationInWindow(anchorLocation)

            val coupon = sectionLocation[1] - anchorLocation[1]
            if (coupon > 0) {
                setMarginTop(binding.priceContainer, coupon)
                return false
            }
            return true
        }
    }

    /**
     * The holder is passed only to reach its context for turning the description texts into a
     * character sequence.
     */
    companion object {
        private fun bindPriceChangeText(
            binding: PriceViewBinding,
            signal: PriceViewInfo.PriceAreaInfo.PriceChangeSignal,
            holder: PriceViewHolder
        ) {
            binding.signalText.text = signal.descriptions.toCharSequence(
                holder.context2,
                isUtsShow = true
            )
        }
    }
}
