/*
 * Shows the review section in a fixed layout: a button, two compose views, a list and two text
 * views, looked up by hand from the item view. The list gets a GroupedAdapter with one registry
 * entry, whose holders receive this holder, plus a divider decoration. bindData casts the item to
 * ReviewSectionResponse and invokes the g_2 result on the binding. openReview and openReviewWrite
 * both post an OPEN_REVIEW event through setRewardSheetData.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.g_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.search.card.ViewHolderFactory
import com.ebay.kr.lorriza.corner.fragment.ItemMatcher
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionResponse
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ralmelix.gds.component.Button
import app.vip.databinding.DetailActionBinding
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry

class ReviewSectionViewHolder(
    group: ViewGroup,
    private val listener: DetailViewModel
) : GroupedViewHolder(group, 2131558866) {
    // Looks up every child view; a missing one fails with its resource name
    private val binding: DetailActionBinding? = run {
        val root = itemView
        // missingId is advanced before each lookup, so a failure names the view that was not
        // found; a null list, for example, leaves the list's id for the error.
        var missingId = 2131362012
        val button = ViewBindings.findChildViewById<Button>(root, 2131362012)
        if (button != null) {
            missingId = 2131362413
            val firstComposeView = ViewBindings.findChildViewById<ComposeView>(root, 2131362413)
            if (firstComposeView != null) {
                missingId = 2131362437
                val secondComposeView = ViewBindings.findChildViewById<ComposeView>(root, 2131362437)
                if (secondComposeView != null) {
                    missingId = 2131363739
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, 2131363739)
                    if (recyclerView != null) {
                        missingId = 2131364349
                        val firstTextView = ViewBindings.findChildViewById<AppCompatTextView>(root, 2131364349)
                        if (firstTextView != null) {
                            missingId = 2131364427
                            val secondTextView = ViewBindings.findChildViewById<AppCompatTextView>(root, 2131364427)
                            if (secondTextView != null) {
                                // Reached only when all six views exist; any null falls through to
                                // the throw.
                                return@run DetailActionBinding(
                                    root as ConstraintLayout,
                                    button,
                                    firstComposeView,
                                    secondComposeView,
                                    recyclerView,
                                    firstTextView,
                                    secondTextView
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws its own exception instead if the id is unknown.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
    /**
     * Declared before init, so it already exists when init attaches it to the list.
     */
    private val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(
                CallbackPair(
                    ItemMatcher(16),
                    ViewHolderFactory(this@ReviewSectionViewHolder, 6)
                )
            )
        },
    )

    init {
        // The lookup throws instead of yielding null, so after construction this block always
        // runs.
        binding?.apply {
            recyclerView.apply {
                // The qualified this picks the holder's adapter; a bare adapter inside apply would
                // refer to the RecyclerView's own property.
                adapter = this@ReviewSectionViewHolder.adapter
                addItemDecoration(SectionDividerDecoration(context.getColor(2131099845)))
            }
        }
    }

    override fun bindData(item: DiffableItem) {
        // Throws ClassCastException for any other item type.
        val bind = g_2(item as ReviewSectionResponse, 17, this)
        binding?.let { bind.invoke(it) }
    }

    /** The item page's view model ([listener]), for the review cards the section's list builds (ViewHolderFactory kind 6). */
    val detailViewModel: DetailViewModel
        get() = listener

    fun openReview() {
        // The event carries no section data, only the OPEN_REVIEW type.
        listener.setRewardSheetData(EventBusData(VipEvent.OPEN_REVIEW))
    }

    /** Opens the review screen from the section's write button: [openReview]. */
    fun openReviewWrite() {
        openReview()
    }

    companion object {
        /** The flags of an [openReview] call from the section's action row: none is set. */
        const val DEFAULT_FLAGS: Int = 0
    }
}
