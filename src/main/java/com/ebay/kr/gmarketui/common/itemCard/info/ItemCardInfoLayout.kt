/*
 * Shows an item card's info block. Either setData overload turns its source into an
 * ItemCardComponentData, whose price is kept only when a discount is present, and hands it to
 * setItemCardComponent. That method binds it to the layout, fills a wrapping flexbox list with one
 * ItemCardViewHolder per text block, and sets an accessibility description. The list is cut to the
 * max_lines attribute, which defaults to 2. Attributes are required: the Context-only constructor
 * passes null attrs down the chain and so throws.
 */
package com.ebay.kr.gmarketui.common.itemCard.info

import textblock.CardTextBlock
import itemcardinfo.ItemCardComponentData
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemCardInfoBinding
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemCardViewModel
import com.ebay.kr.main.domain.home.content.section.viewholder.common.ItemCardViewHolder
import com.ebay.kr.main.domain.search.result.data.ItemCardDeliveryInfo
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class ItemCardInfoLayout : ConstraintLayout {
    /**
     * Inflated and attached to this view on first access, which happens in the constructor when
     * rvContent is configured.
     */
    private val binding: ItemCardInfoBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_card_info,
            this,
            true
        )
    }
    /**
     * Only a non-null value is rendered; setting null stores it but leaves the previous content on
     * screen.
     */
    var itemCard: ItemCard? = null
        set(value) {
            field = value
            value?.let { setData(it) }
        }
    var commonItemInfo: ItemCardDeliveryInfo? = null
        set(value) {
            field = value
            value?.let { setData(it) }
        }
    /**
     * The last bound component; bindRecyclerView and buildContentDescription both read it, so it
     * must be assigned before they run.
     */
    private var itemCardComponent: ItemCardComponentData? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // In the layout editor the layout is inflated directly so the preview shows something.
        if (isInEditMode) {
            inflate(context, R.layout.item_card_info, this)
        }

        if (attrs != null) {
            val styleable = R.styleable.ItemCardInfo
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, styleable, 0, 0)
            val maxLines = typedArray.getInt(R.styleable.ItemCardInfo_max_lines, 2)
            typedArray.recycle()

            binding.rvContent.run {
                addItemDecoration(SpacingItemDecoration())
                // 최대 줄 수를 넘는 줄은 잘라낸다.
                layoutManager = object : FlexboxLayoutManager(context) {
                    // Cuts off lines past maxLines in the list the manager returns. For example,
                    // with maxLines 2 and four computed lines, subList(2, 4).clear() removes the
                    // third and fourth lines in place.
                    override fun getFlexLinesInternal(): MutableList<FlexLine> {
                        val originalFlexLines = super.getFlexLinesInternal()
                        val clampedFlexLines = originalFlexLines.size
                        if (clampedFlexLines > maxLines) {
                            originalFlexLines.subList(maxLines, clampedFlexLines).clear()
                        }

                        return originalFlexLines
                    }
                }.also { itemCardInfoLayoutManager ->
                    itemCardInfoLayoutManager.flexDirection = FlexDirection.ROW
                    itemCardInfoLayoutManager.flexWrap = FlexWrap.WRAP
                    itemCardInfoLayoutManager.alignItems = AlignItems.FLEX_START
                }
            }
        } else {
            throw IllegalArgumentException("Must have to pass the attributes")
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * Appends, with no separator between the parts, the text blocks joined by ", ", then the
     * formatted discount, then the price. Any part whose data is null is skipped, so a card with
     * no price yields only the text blocks.
     */
    private fun buildContentDescription(): StringBuilder {
        val contentDescription = StringBuilder()
        itemCardComponent?.let { component ->
            component.textBlocks?.let { infoData ->
                contentDescription.append(infoData.joinToString { subInfo -> subInfo.formatSection() })
            }
        }
        itemCardComponent?.let { component ->
            component.price?.let { price ->
                price.discount?.let { discount ->
                    val saveDiscount = context.getString(R.string.a11y_goods_discount_purchased_howmuch, discount.toFloat())
                    contentDescription.append(saveDiscount)
                }
            }
        }
        itemCardComponent?.let { component ->
            component.price?.let { price ->
                price.price?.let { cost ->
                    val contentDescriptionHowMuch = context.getString(R.string.a11y_goods_price, cost)
                    contentDescription.append(contentDescriptionHowMuch)
                }
            }
        }
        return contentDescription
    }

    private fun bindRecyclerView() {

        // A fresh adapter is created on every bind, and it maps each ItemCardViewModel item to an
        // ItemCardViewHolder.
        binding.rvContent.adapter = MageAdapter(
            ViewHolderFactory().apply {
                map<ListItem<*>, ItemCardViewHolder>(
                    { item ->
                        item is ItemCardViewModel
                    },
                    { parent -> ItemCardViewHolder(parent) }
                )
            }
        )

        binding.rvContent.adapter?.let { adapter ->
            if (adapter is MageAdapter) {
                // Each text block becomes one view model with updateTextColor set; when the
                // component has no text blocks, null is passed.
                adapter.setItems(
                    itemCardComponent?.textBlocks?.map { itemCard ->
                        ItemCardViewModel(
                            itemCardInfo = itemCard,
                            updateTextColor = true
                        )
                    }
                )
            }
        }

        binding.root.contentDescription = buildContentDescription()
    }

    /**
     * The component is stored before bindRecyclerView reads it, and executePendingBindings then
     * applies the data binding right away instead of on the next frame.
     */
    private fun setItemCardComponent(component: ItemCardComponentData) {
        itemCardComponent = component
        binding.data = component
        bindRecyclerView()
        binding.executePendingBindings()
    }

    fun setData(data: ItemCard) {
        // A null discountRate counts as 0, so the price is built only for a positive rate. For
        // example, 15f keeps the price text, while 0f or null drops it, and the description then
        // omits both discount and price.
        val priceData = if ((data.discountRate ?: 0f) > 0f) {
            ItemCardComponentData.ItemCardPrice(
                discount = data.discountRate,
                price = data.priceText

            )
        } else {
            null
        }

        setItemCardComponent(
            ItemCardComponentData(
                price = priceData,
                textBlocks = data.textBlocks
            )
        )
    }

    fun setData(data: ItemCardDeliveryInfo) {
        val itemCard = data.priceInfo
        val discountValue = itemCard?.discountRate
        // Here the discount is a string and only needs to be non-empty, so "0" still yields a
        // price, unlike the ItemCard overload; a non-numeric string makes toFloat throw.
        val priceData = if ((itemCard != null) && (discountValue != null && discountValue.isNotEmpty())) {
            ItemCardComponentData.ItemCardPrice(
                discount = discountValue.toFloat(),
                price = itemCard.priceDetail?.priceText

            )
        } else {
            null
        }

        setItemCardComponent(
            ItemCardComponentData(
                price = priceData,
                textBlocks = data.textBlocks?.mapNotNullTo(ArrayList()) { info -> info }
            )
        )
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // One density-independent pixel on every side, using the system density. For example,
            // density 3.0 gives 3px on each side, so adjacent items end up 6px apart.
            outRect.left = (Resources.getSystem().displayMetrics.density * 1f).toInt()
            outRect.right = (Resources.getSystem().displayMetrics.density * 1f).toInt()
            outRect.top = (Resources.getSystem().displayMetrics.density * 1f).toInt()
            outRect.bottom = (Resources.getSystem().displayMetrics.density * 1f).toInt()
        }
    }

    companion object {
        /**
         * 라벨 텍스트와 표시 텍스트 목록을 공백으로 이어 붙인다.
         */
        private fun CardTextBlock.formatSection(): CharSequence =
            (label?.text.orEmpty() + " " + displayTexts?.joinToString { it.formatDisplayText() }.orEmpty())

        private fun DisplayText.formatDisplayText(): CharSequence =
            text.orEmpty()
    }
}
