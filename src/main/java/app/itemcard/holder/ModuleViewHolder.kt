/*
 * Shows a review-reward text guide as a header above a grid of guide contents. init registers one
 * item type, builds the grouped adapter and, when the binding exists, turns expansion off, adds
 * grid spacing, attaches the adapter and sets a header click listener. bindData then pushes each
 * guide into the binding and submits the guide's contents to the same adapter.
 */
package app.itemcard.holder

import android.content.res.Resources
import android.view.ViewGroup
import app.click.ActionClickListener
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.model2.DispatchingSupplier
import app.home.welvoria.ViewHolderFactory
import app.fenroria.ReviewRewardTextGuide
import app.fenroria.ReviewRewardTextGuideContent
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.ListBinding5
import com.ebay.kr.mage.ui.common.DisplayText

class ModuleViewHolder(
    parent: ViewGroup
) : BaseResultViewHolder(parent, 2131558862, 0) {

    /**
     * The binding is built on the first read of value; init reads it once the registry is set up,
     * and bindData reuses that same instance.
     */
    val binding: Lazy<Any?> = lazy(DispatchingSupplier(this, 3))
    val adapter: GroupedAdapter

    init {
        val registry = ItemRegistry()
        // Class reference of the registered item type
        ModuleItemViewHolder::class
        registry.addEntry(CallbackPair(ViewHolderFactory(11), ViewHolderFactory(12)))
        adapter = GroupedAdapter(registry)
        val viewBinding = binding.value as ListBinding5?
        if (viewBinding != null) {
            viewBinding.setExpanded(false)
            // 6 dp converted to pixels with the system density; at density 3.0 this gives 18.
            val spacing = (6 * Resources.getSystem().displayMetrics.density).toInt()
            val decoration = GridSpacingItemDecoration(spacing, 0, 0, 0, 0, 0, 62, 3)
            val recyclerView = viewBinding.recyclerView
            recyclerView.addItemDecoration(decoration)
            recyclerView.adapter = adapter
            viewBinding.headerView.setOnClickListener(ActionClickListener(viewBinding, 12))
        }
    }

    override fun bindData(data: DiffableItem) {
        // Any item that is not a ReviewRewardTextGuide throws ClassCastException here.
        val guide = data as ReviewRewardTextGuide
        val viewBinding = binding.value as ListBinding5?
        if (viewBinding != null) {
            // Set the bound item, mark it dirty and request a rebind
            viewBinding.data = guide
            // Bit 2 is set under the binding's lock before the change notice and the rebind
            // request.
            synchronized(viewBinding) {
                viewBinding.dirtyFlags = viewBinding.dirtyFlags or 2L
            }
            viewBinding.notifyPropertyChanged(57)
            viewBinding.requestRebind()
        }
        // This runs even without a binding; each DisplayText becomes one content item, and null
        // contents pass null to submitItems.
        adapter.submitItems(guide.contents?.map { text: DisplayText -> ReviewRewardTextGuideContent(text) })
    }
}
