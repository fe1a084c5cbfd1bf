/*
 * Binds one color chip in the mini filter. The binding's lifecycle owner is set once, when the
 * holder is built. Each bind sets the item and a click listener that passes the item and the
 * tapped view to MiniFilterItemListener.
 */
package com.ebay.kr.main.domain.search.filter.viewholders.minifilter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiniFilterColorItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder

class MiniFilterColorItemViewHolder(
    parent: ViewGroup,
    val listener: MiniFilterItemListener,
    val lifecycleOwner: LifecycleOwner
) : MageViewHolder<MiniFilterColorItem>(parent, R.layout.mini_filter_color_item) {

    private val binding by lazy {
        DataBindingUtil.bind<MiniFilterColorItemBinding>(itemView)
    }

    val parentView = parent

    /**
     * This runs once per holder. The lifecycle owner is needed for the binding to observe LiveData
     * used in the layout.
     */
    init {
        setUpBinding()
    }

    private fun setUpBinding() {
        binding?.run {
            setLifecycleOwner(this@MiniFilterColorItemViewHolder.lifecycleOwner)
        }
    }

    override fun bindItem(item: MiniFilterColorItem) {
        binding?.run {
            setItem(item)
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            root.setOnClickListener { view ->
                listener.onColorItemClick(item, view)
            }
            // Applies the new item at once rather than on the next frame, so a recycled view does
            // not briefly show the previous color.
            executePendingBindings()
        }
    }
}
