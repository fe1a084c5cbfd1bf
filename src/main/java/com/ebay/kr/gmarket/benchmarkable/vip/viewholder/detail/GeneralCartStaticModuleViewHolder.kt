/*
 * Shows a cart module as a RecyclerView of card items with an optional popup button. The init
 * block builds one MageAdapter whose factory turns each CardItem into an ADItemCardViewHolder,
 * wired to the given lifecycle owner and both click callbacks. It also pads the list and attaches
 * the adapter once. On each bind the data is stored on the binding, the list is resized to a
 * height computed from its items, and the items go into the adapter. When a popup is present, its
 * button gets a listener that sends tracking and opens a titled popover whose body comes from
 * createContentText.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.GeneralCartStaticModuleBinding
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.CardItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.GeneralCartStaticModuleData
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.PopupInterface
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.ADItemCardViewHolder
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.montelena.util.sendTracking
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ralmelix.gds.component.PopoverView
import com.ralmelix.gds.component.model.PopoverViewData
import com.ralmelix.gds.component.model.ThumbnailViewData
import decoration.PaddingDecoration

@StabilityInferred(parameters = 0)
internal class GeneralCartStaticModuleViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    clickActionButton: (View, ThumbnailObjectInterface.ActionButton) -> Unit,
    clickItem: (View, CardItem) -> Unit
) : ModuleItemViewBindingHolder<GeneralCartStaticModuleData, GeneralCartStaticModuleBinding>(
    GeneralCartStaticModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    /**
     * Created once in init and reused across binds; bindItemOnBinding only replaces its items.
     */
    private val adapter: MageAdapter
    init {
        // The single mapper matches items that are CardItem and creates a medium-thumbnail
        // ADItemCardViewHolder that forwards this holder's lifecycle owner and callbacks; the
        // result is cast to MageViewHolder<ListItem<*>> to fit the creator's return type.
        adapter = MageAdapter(
            factory = ViewHolderFactory().apply {
                // Card items are shown as ad item cards
                addMapper(
                    Mapper(
                        clazz = ADItemCardViewHolder::class,
                        predicate = { item -> item is CardItem },
                        creator = { parent ->
                            ADItemCardViewHolder(
                                parent = parent,
                                style = ThumbnailViewData.Size.Medium,
                                lifecycleOwner = lifecycleOwner,
                                clickActionButton = clickActionButton,
                                clickItem = clickItem
                            ) as MageViewHolder<ListItem<*>>
                        },
                    )
                )
            },
            helpers = arrayOf()
        )

        // Padding is converted from dp with the system display density, not the parent's context.
        // At density 3.0 top and bottom become 15 px and the sides 48 px; toInt truncates, so
        // density 2.75 gives 13 and 44. Doing this in init means rebinding never stacks
        // decorations.
        binding.recyclerView.addItemDecoration(
            PaddingDecoration(
                top = (Resources.getSystem().displayMetrics.density * 5f).toInt(),
                bottom = (5f * Resources.getSystem().displayMetrics.density).toInt(),
                left = (Resources.getSystem().displayMetrics.density * 16f).toInt(),
                right = (16f * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
        binding.recyclerView.adapter = adapter
    }

    override fun GeneralCartStaticModuleBinding.bindItemOnBinding(item: GeneralCartStaticModuleData) {
        data = item
        recyclerView.let {
            // The height is recomputed from the current items on every bind, so a recycled holder
            // resizes to its new list; the cast needs the RecyclerView to already have layout
            // params.
            it.layoutParams = (it.layoutParams as ViewGroup.LayoutParams).apply {
                height = ADItemCardViewHolder.calculateHeight(context, item.items)
            }
        }
        adapter.setItems(item.items)

        // When popup is null this step is skipped and no listener is set on the popup button in
        // this bind.
        item.popup?.let { popup ->
            popupButton.setOnClickListener { view ->
                view.showPopupOnClick(popup = popup, holder = this@GeneralCartStaticModuleViewHolder)
            }
        }
    }

    companion object {
        private fun View.showPopupOnClick(
            popup: PopupInterface,
            holder: GeneralCartStaticModuleViewHolder
        ) {
            // let runs on the possibly null result, so sendTracking is still called, with null,
            // when the popup has no tracking; tracking is sent before the popover is built.
            popup.tracking?.toUtsTrackingData().let {
                this.sendTracking(it)
            }

            // Uses the holder's context, shows the popup title as header and the created text view
            // as body, can be closed, dims the background and is anchored at the clicked view.
            PopoverView(
                context = holder.context,
                popoverViewData = PopoverViewData(
                    type = PopoverViewData.Type.WithTitle,
                    title = popup.title
                ),
                contentView = holder.createContentText(popup.content),
                closable = true,
                dimBackground = true,
            ).show(this, 0)
        }
    }

    /**
     * Builds the popover body: text appearance first, then an explicit color that overrides any
     * color the appearance sets, full width, wrapped height, and an 8 dp top gap from system
     * density (16 px at density 2.0).
     */
    private fun createContentText(contents: String): AppCompatTextView {
        return AppCompatTextView(context).apply {
            TextViewCompat.setTextAppearance(this, AppResources.Style.PopoverContentText)
            setTextColor(ContextCompat.getColor(context, AppResources.Color.popoverContentText))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, (8 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0)
            text = contents
        }
    }
}
