/*
 * Shows a module's card items in a list, together with an info popover button and a full-view
 * button. The adapter's single mapper turns each CardItem into a Medium-size ADItemCardViewHolder,
 * passing it the lifecycle owner and the two click callbacks. init adds density-based padding and
 * attaches the adapter once. Each bind sizes the list for the cards, submits them, and wires the
 * popup and full-view buttons only when those parts of the item are present. Full view sends
 * tracking, runs the optional dismiss callback, then dispatches an action to the landing URL.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.SmileFreshStaticModuleItemsBinding
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.CardItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.SmileFreshItem
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.ADItemCardViewHolder
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.montelena.util.sendTracking
import com.ralmelix.gds.component.PopoverView
import com.ralmelix.gds.component.model.PopoverViewData
import com.ralmelix.gds.component.model.ThumbnailViewData
import decoration.PaddingDecoration
import action.ActionDispatcher

@StabilityInferred(parameters = 0)
class SmileFreshStaticModuleItemsViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    clickActionButton: (
        View,
        ThumbnailObjectInterface.ActionButton?
    ) -> Unit,
    clickItem: (
        View,
        CardItem?
    ) -> Unit,
    private val dismissEvent: (() -> Unit)? = null
) : ModuleItemViewBindingHolder<SmileFreshItem, SmileFreshStaticModuleItemsBinding>(
    SmileFreshStaticModuleItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    /**
     * Built once per holder and reused across binds. The filter accepts only CardItem, and the
     * creator casts the concrete holder to the adapter's generic holder type. clickActionButton
     * and clickItem are captured here instead of being stored as properties.
     */
    private val adapter = MageAdapter(
        factory = ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    clazz = ADItemCardViewHolder::class,
                    filter = {
                        it is CardItem
                    },
                    creator = { group ->
                        ADItemCardViewHolder(
                            group,
                            ThumbnailViewData.Size.Medium,
                            lifecycleOwner = lifecycleOwner,
                            clickActionButton = clickActionButton,
                            clickItem = clickItem
                        ) as MageViewHolder<ListItem<*>>
                    }
                )
            )
        }
    )

    /**
     * Creates a fresh popover body on each tap. The 8dp top padding is turned into pixels with the
     * system density, so at density 2.0 it is 16px.
     */
    private fun createTextView(
        contents: String
    ): AppCompatTextView {
        return AppCompatTextView(context).also { textView ->
            TextViewCompat.setTextAppearance(
                textView,
                AppResources.Style.popoverContentText
            )

            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    AppResources.Color.popoverContentTextColor
                )
            )

            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // 8dp top padding
            val topPadding = (8 * Resources.getSystem().displayMetrics.density).toInt()
            textView.setPadding(0, topPadding, 0, 0)
            textView.text = contents
        }
    }

    init {
        // All four insets use the system density: 5dp at the outer edges and 16dp content margins.
        // At density 2.0 these become 10px and 32px.
        binding.listView.addItemDecoration(
            PaddingDecoration(
                left = (Resources.getSystem().displayMetrics.density * 5f).toInt(),
                right = (5f * Resources.getSystem().displayMetrics.density).toInt(),
                contentMarginLeft = (Resources.getSystem().displayMetrics.density * 16f).toInt(),
                contentMarginRight = (16f * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
        binding.listView.adapter = adapter
    }

    override fun SmileFreshStaticModuleItemsBinding.bindItemOnBinding(item: SmileFreshItem) {
        data = item
        // The height is computed from the same card list that setItems receives next, and it is
        // applied before the items are submitted.
        listView.updateLayoutParams {
            height = ADItemCardViewHolder.calculateHeight(context, item.cardItems)
        }
        adapter.setItems(item.cardItems)
        // The listener is set only when a popup exists. Tracking goes out first, then the popover
        // is anchored to the tapped button with an offset of 0.
        item.popup?.also { popup ->
            popupButton.setOnClickListener { view ->
                view.sendTracking(popup.tracking?.clickTrackingParams)
                PopoverView(
                    context = context,
                    PopoverViewData(
                        type = PopoverViewData.Type.WithTitle,
                        title = popup.title
                    ),
                    contentView = createTextView(popup.content),
                    closable = true,
                    dimBackground = true
                ).show(view, 0)
            }
        }
        item.fullView?.also { fullView ->
            fullViewButton.setOnClickListener { view ->
                view.sendTracking(fullView.tracking?.clickTrackingParams)
                // The optional dismiss callback runs after tracking and before the landing action
                // is created and performed.
                dismissEvent?.invoke()

                // The action is built from the holder's context and the full-view landing URL, and
                // it is performed immediately inside the dispatcher callback.
                ActionDispatcher.dispatch { actionBuilderHolder ->
                    actionBuilderHolder.create(
                        context = context,
                        landingUrl = fullView.landingUrl
                    ).perform(context)
                }
            }
        }
    }
}
