/*
 * Binds a popup-styled section whose rows come from an inner grouped adapter with one entry, built
 * by x_2 for matcher 18. The inner list has item animations turned off and grid spacing added.
 * bindData hands the item to the block built by g_2. showPopover sends the click tracking first.
 * It then builds a titled popover with caption text and shows it anchored to the clicked view.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.material3.internal.x_2
import androidx.compose.ui.text.input.g_2
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.lorriza.corner.fragment.ItemMatcher
import com.ebay.kr.ralmelix.R
import com.ebay.kr.vip.presentation.detail.data.PopupData
import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ralmelix.gds.component.model.PopoverViewData as PopoverViewDataModel
import app.vip.databinding.PopupLayoutBinding
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.viewdata.PopoverViewData
import view.dispatch.AnchoredPopup
import app.shared.ClickTracker
import app.tracking.view.TrackingViewHolder
import app.shop.viewdata.PopupInfo
import app.shop.viewdata.PopupViewData
import app.diff2.DiffableItem

internal class PopoverViewHolder(
    parent: ViewGroup,
    private val lifecycle: LifecycleOwner,
    handler: DetailEventHandler,
    private val intentProcessor: DetailViewModel,
) : TrackingViewHolder<PopupLayoutBinding>(
    PopupLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycle, null
) {
    // AtsProvider (a Java interface) hands the processor out through its getter.
    override fun getIntentProcessor(): DetailViewModel = intentProcessor

    /** The item page's view model (the intent processor), as the thumbnail rows' factory reads it. */
    val viewModel: DetailViewModel
        get() = intentProcessor


    private val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(
                    ItemMatcher(18), x_2(this@PopoverViewHolder, 7, handler)
                )
            )
        }, *emptyArray()
    ).apply {
        with(binding.itemList) {
            // With no item animator, the list skips change animations when its items are
            // resubmitted.
            itemAnimator = null
            // Spacing is given in dp and converted to pixels with the system display density,
            // truncated by toInt. At density 2.0, 5 becomes 10 px and 16 becomes 32 px. At 1.5, 5
            // becomes 7.
            addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    (Resources.getSystem().displayMetrics.density * 5).toInt(),
                    (5 * Resources.getSystem().displayMetrics.density).toInt(),
                    (Resources.getSystem().displayMetrics.density * 16).toInt(),
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    3,
                    0,
                    2
                )
            )
        }
    }

    override fun bindData(diffItem: DiffableItem) {
        withBinding(g_2(diffItem, 27, this))
    }

    fun showPopover(view: View, popupInfo: PopupInfo, gravity: Int) {
        // popupInfo must be PopupData or the cast throws. A null tracking passes null on to
        // sendClick.
        ClickTracker.sendClick(view, (popupInfo as PopupData).tracking?.click)

        val context = itemView.context
        val popoverInfo = PopoverViewData(
            PopoverViewDataModel.Type.WithTitle,
            popupInfo.title,
            10
        )
        // The content text view uses the Caps3 caption style and the caption icon color. It fills
        // the popover's width and wraps its height.
        val content = AppCompatTextView(itemView.context, null).apply {
            setTextAppearance(R.style.Caps3)
            setTextColor(context.getColor(R.color.gds_color_text_caption_icon_default))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Adds only top padding of 8 dp to separate the text from the title, for example 24 px
            // at density 3.
            setPadding(0, (8 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0)
            text = popupInfo.content
        }

        AnchoredPopup(context, popoverInfo, content, null, 32).showDropDownWithOffset(view, gravity)
    }
}
