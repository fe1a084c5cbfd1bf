/*
 * Shows a filter row of service chips laid out as a wrapping flexbox inside a nested RecyclerView.
 * Init builds that list once per holder, with a flexbox layout manager, a spacing decoration and
 * an adapter. The adapter's factory turns each ServiceChipItem into a
 * ServiceChipFilterItemViewHolder that shares this holder's lifecycle owner and handler. Each bind
 * only replaces the adapter's items, so the list setup is not repeated when the row is recycled.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ServiceChipFilterBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.ui.widget.manager.SafeFlexboxLayoutManager
import com.ebay.kr.mage.arch.list.MageViewHolder

class ServiceChipFilterViewHolder(
    val parentView: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    private val interactionHandler: FilterInteractionHandler
) : MageViewHolder<ServiceChipListItem>(parentView, R.layout.service_chip_filter) {

    private val binding: ServiceChipFilterBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    private val listAdapter: MageAdapter by lazy {
        MageAdapter(
            ViewHolderFactory().apply {
                addMapper(
                    ListItem(ServiceChipFilterItemViewHolder::class,
                        { item: ListItem<*>? -> item is ServiceChipItem },
                        { ServiceChipFilterItemViewHolder(parentView, lifecycleOwner, interactionHandler) })
                )
            }
        )
    }

    private val itemDecoration: SpacingItemDecoration = SpacingItemDecoration()

    init {
        binding?.apply {
            lifecycleOwner = this@ServiceChipFilterViewHolder.lifecycleOwner
            recyclerView.apply {
                layoutManager = SafeFlexboxLayoutManager(context)
                addItemDecoration(itemDecoration)
                // Reading listAdapter here forces its lazy creation during init, before any bind.
                adapter = listAdapter
            }
        }
    }

    override fun bindItem(item: ServiceChipListItem) {
        binding?.apply {
            listAdapter.setItems(item.items)
            executePendingBindings()
        }
    }
}

/**
 * Adds 8 dp below and to the right of each chip, with nothing on the top or left; for example, 16
 * px on a 2.0 density screen.
 */
private class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val padding = (8 * Resources.getSystem().displayMetrics.density).toInt()
        outRect.run {
            bottom = padding
            right = padding
        }
    }
}
