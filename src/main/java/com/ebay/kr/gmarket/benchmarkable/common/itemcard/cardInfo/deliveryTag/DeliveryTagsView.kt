package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.customsInfo.CustomsInfoItem
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.customsInfo.CustomsInfoViewHolder
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.customsInfo.isCustomsInfoEnabled
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.deliveryTags.DeliveryTagItem
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.deliveryTags.DeliveryTagViewHolder
import com.ebay.kr.gmarket.benchmarkable.databinding.DeliveryTagsBinding
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.isTablet
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

@StabilityInferred(parameters = 0)
internal class DeliveryTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated on first access and attached to this view. The init block's call to
     * setupLayoutManager is that first access, so the layout exists before any data is set.
     */
    private val binding: DeliveryTagsBinding by lazy {
        DeliveryTagsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // In layout-editor previews, the layout resource is inflated directly into this view.
        if (isInEditMode) {
            View.inflate(context, AppResources.LayoutIds.delivery_tags_view, this)
        }

        // Runs once at construction, so setDeliveryTags only has to swap the adapter and never
        // reconfigures the layout.
        setupLayoutManager()
    }

    /**
     * Builds the adapter rows: every delivery tag in its given order, then the customs info entry
     * if it is non-null. With neither, the list is empty.
     */
    private fun buildItems(deliveryTagsData: DeliveryTagsData): List<ListItem<*>> {
        // Computed once and passed to every tag row, so all tags share the same gravity setting.
        val isCustomsInfoEnabled = deliveryTagsData.customsInfo.isCustomsInfoEnabled()
        val items = mutableListOf<ListItem<*>>()
        // Each tag except the last gets a divider. For three tags, indices 0 and 1 have isDivider
        // true and index 2 has false; a single tag gets none.
        deliveryTagsData.deliveryTags?.let { tags ->
            items += tags.mapIndexed { index, deliveryTag2 ->
                DeliveryTagItem(
                    text = deliveryTag2.info?.label,
                    attachment = deliveryTag2.text,
                    isDivider = index != tags.size - 1,
                    isLayoutGravityEnabled = isCustomsInfoEnabled,
                )
            }
        }

        // Appended after the tags, so it is always the last item in the flow.
        deliveryTagsData.customsInfo?.let { customsInfo ->
            items += customsInfo
        }

        return items
    }

    /**
     * Tags flow left to right and wrap onto a new line when the row is full. Each tag is aligned
     * to the top of its line.
     */
    private fun setupLayoutManager() = with(binding.recyclerView) {
        layoutManager = FlexboxLayoutManager(this@DeliveryTagsView.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.FLEX_START
        }
    }

    /**
     * Each call builds a fresh adapter and view-holder factory and replaces any earlier one, so
     * only the latest data is shown.
     */
    fun setDeliveryTags(deliveryTagsData: DeliveryTagsData) = with(binding) {
        recyclerView.adapter = MageAdapter(
            viewHolderFactory = ViewHolderFactory().apply {
                // Rows are routed by item type, and DeliveryTagItem rows are bound by
                // DeliveryTagViewHolder.
                addMapper(
                    Mapper(
                        clazz = DeliveryTagViewHolder::class,
                        isInstance = { item: ListItem<*>? ->
                            item is DeliveryTagItem
                        },
                        boundViewHolderFactory = { parent: ViewGroup ->
                            DeliveryTagViewHolder(parent)
                        },
                    ),
                )
                // CustomsInfoItem rows use CustomsInfoViewHolder. No holder is registered here for
                // an item that matches neither mapper.
                addMapper(
                    Mapper(
                        clazz = CustomsInfoViewHolder::class,
                        isInstance = { any ->
                            any is CustomsInfoItem
                        },
                        boundViewHolderFactory = { parent ->
                            CustomsInfoViewHolder(parent)
                        },
                    ),
                )
            },
        ).apply {
            // The items are loaded inside apply, which runs before the adapter is assigned to the
            // RecyclerView.
            setItems(buildItems(deliveryTagsData))
        }

        // Only tablets get the whole-view description. On phones, the root's description is left
        // as it was, including any value set by an earlier call.
        if (context.isTablet) {
            root.contentDescription = deliveryTagsData.contentDescription
        }
    }
}
