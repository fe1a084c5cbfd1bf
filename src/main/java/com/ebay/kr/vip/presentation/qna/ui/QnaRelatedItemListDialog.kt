/*
 * Shows a Q&A page's related items in a card list and lets the user pick one. The list and the
 * selection live in a QnaViewModel taken from the owner that SwitchSupplier returns, not in this
 * dialog. onCreateView inflates the layout and builds the binding. onViewCreated attaches the
 * adapter, the layout's click listener and the first scroll position, and onDestroyView releases
 * them. Picking an item passes it to the view model and pops this fragment off the parent's back
 * stack.
 */
package com.ebay.kr.vip.presentation.qna.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier
import com.ebay.kr.vip.presentation.option.OptionViewTypeMatcher
import content.ContentLambda
import databinding.GroupDetailListBinding
import app.diff2.CallbackPair
import app.qna.data.QnaRelatedItemViewData
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.search.card.ViewHolderFactory

internal class QnaRelatedItemListDialog : Hilt_QnaRelatedItemListDialog() {
    /**
     * The store owner is whatever SwitchSupplier(this, 11) returns, so relatedItems and the
     * selection made here are read from and written to that owner's view model.
     */
    val viewModel: QnaViewModel by viewModels<QnaViewModel>(ownerProducer = { SwitchSupplier(this, 11).invoke() as ViewModelStoreOwner })

    /**
     * Set only in onCreateView and cleared in onDestroyView, so it is null outside the view's
     * lifetime; onViewCreated and onDestroyView therefore use safe calls.
     */
    var binding: GroupDetailListBinding? = null
        private set

    /**
     * Created once per fragment instance, so it outlives each view and must be detached in
     * onDestroyView. Its registry holds a single entry, a view-type matcher paired with a
     * view-holder factory bound to this dialog, and no further arguments are spread in.
     */
    private val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(
                CallbackPair(
                    OptionViewTypeMatcher(21),
                    ViewHolderFactory(this@QnaRelatedItemListDialog, 19)
                )
            )
        },
        *emptyArray()
    )

    private val itemContent = ContentLambda(this, 5)

    /** The related items' click handler ([itemContent]), which each item row is given. */
    @JvmField
    val itemClickHandler: ContentLambda = itemContent

    /** A related item was picked: its questions load ([QnaViewModel.selectRelatedItem]) and the list closes. */
    fun selectRelatedItem(item: QnaRelatedItemViewData) {
        // The view model marks the item, switches itemNo and starts page 1 of the current tab
        // before this fragment leaves the back stack.
        viewModel.selectRelatedItem(item)
        // Closed as its close area closes it (CPPCategoryClickListener kind 10).
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131559125, container, false)
        
        return when (val layout = view) {
            null -> null
            else -> {
                // Each required child is looked up by id. A missing one throws
                // NullPointerException naming the resource, so a layout without either view fails
                // here rather than on first use.
                when (val v = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362228)) {
                    null -> {
                        val resourceName = view.getResources().getResourceName(2131362228)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    else -> {
                        when (val recyclerViewCompat = ViewBindings.findChildViewById<RecyclerViewCompat>(view, 2131363711)) {
                            null -> {
                                val resourceName2 = view.getResources().getResourceName(2131363711)
                                throw NullPointerException("Missing required view with ID: $resourceName2")
                            }
                            else -> {
                                // The root is cast to CardView, so the inflated layout's root has
                                // to be one; the root is returned only after binding is set.
                                binding = GroupDetailListBinding(layout as CardView, 7, v, recyclerViewCompat)
                                return layout
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field survives the view, so it is unset from the old RecyclerView before the
        // binding is dropped.
        binding?.recyclerView?.setAdapter(null as RecyclerView.Adapter<*>?)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val recyclerViewCompat = binding.recyclerView
            binding.layout.setOnClickListener(
                CPPCategoryClickListener(this@QnaRelatedItemListDialog, 10)
            )
            recyclerViewCompat.setAdapter(adapter)
            // Items are submitted again on every view creation, so a recreated view shows the view
            // model's current list; a null list is passed through unchanged.
            adapter.submitItems(viewModel.relatedItems)
            
            // Scroll to the selected related item, or to the top when none is selected
            recyclerViewCompat.scrollToPosition(
                viewModel.relatedItems?.firstOrNull { it.selected }?.index ?: 0
            )
        }
    }
}
