/*
 * Shows the related items in a list and, when one is tapped, passes its index to the view model
 * shared with the parent fragment and closes the dialog. onCreateView inflates the layout and
 * throws if either required child view is missing. onViewCreated then attaches the adapter,
 * submits the view model's related items and scrolls to the selected one.
 */
package com.ebay.kr.vip.presentation.review.ui

import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.google.common.reflect.w_2
import review.RelatedItem
import viewholder.ReviewRelatedItemViewHolder

class ReviewRelatedItemListDialog : Hilt_ReviewRelatedItemListDialog() {
    private var binding: w_2? = null
    /**
     * Scoped to the parent fragment, so this dialog reads and changes the same relatedItems and
     * selection as the screen that opened it.
     */
    val viewModel: ReviewRelatedItemViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The single registered pair matches only RelatedItem entries; its factory lambda reads
     * onRelatedItemClick when a row is built, which happens after construction, once that property
     * is set.
     */
    private val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(
                CallbackPair(
                    { it is RelatedItem },
                    { parent -> ReviewRelatedItemViewHolder(parent, onRelatedItemClick) }
                )
            )
        }
    )

    /**
     * selectRelatedItem in the view model marks the item and starts a fresh review fetch for it
     * before the dialog closes.
     */
    private val onRelatedItemClick: (RelatedItem) -> Unit = { relatedItem ->
        viewModel.selectRelatedItem(relatedItem.index)
        dismiss()
    }

    /** The related items' click handler ([onRelatedItemClick]), which each item row is given. */
    @JvmField
    val itemClickHandler: (RelatedItem) -> Unit = onRelatedItemClick

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131559135, container, false) ?: return null

        // Id of the first required child view that could not be found
        var missingId = 2131362228
        val layout = ViewBindings.findChildViewById(view, 2131362228) as ConstraintLayout?
        if (layout != null) {
            // Advanced before each lookup so the exception names the view that failed: if the
            // layout is found but the list is not, this second id is reported.
            missingId = 2131363711
            val recyclerView = ViewBindings.findChildViewById(view, 2131363711) as RecyclerViewCompat?
            if (recyclerView != null) {
                binding = w_2(view as CardView, 7, layout, recyclerView)
                return view
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed views reachable.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            (binding.secondary as ConstraintLayout).setOnClickListener {
                dismiss()
            }

            val recyclerView = binding.tertiary as RecyclerViewCompat
            recyclerView.adapter = adapter
            adapter.submitItems(viewModel.relatedItems)

            // The selected item's index is used as the scroll position; if the list is null or
            // nothing is selected, the list scrolls to 0.
            val selectedIndex = viewModel.relatedItems?.firstOrNull { relatedItem ->
                relatedItem.selected
            }?.index ?: 0

            recyclerView.scrollToPosition(selectedIndex)
        }
    }
}
