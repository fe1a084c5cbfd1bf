package com.ebay.kr.gmarketui.common.viewholder

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder

/**
 * A grouped-list row of one item type [T] over a data binding [B] (the search cards bind through
 * it; their sources name it BaseViewHolder). It keeps the binding and the lifecycle owner it was
 * made with, hands each bound item to [bind] as a [T], and, once it holds an item, follows the
 * owner's lifecycle: the owner's start and stop reach [onStart] and [onStop]. The list's recycle
 * call (stopAnimation) reaches [unbind].
 */
abstract class GroupedBindingViewHolder<T : DiffableItem, B : ViewDataBinding>(
    @JvmField val binding: B,
    @JvmField val lifecycleOwner: LifecycleOwner,
    viewModel: ViewModel?,
) : GroupedViewHolder(binding.root), DefaultLifecycleObserver {

    /** The item bound last; reading it before the first bind throws. */
    @Suppress("UNCHECKED_CAST")
    val currentItem: T
        get() = item as T

    /** [currentItem] under the name some rows read it by. */
    val boundItem: T
        get() = currentItem

    abstract fun bind(item: T)

    @Suppress("UNCHECKED_CAST")
    override fun bindData(item: DiffableItem) {
        bind(item as T)
    }

    /** Binds the item, then observes the owner's lifecycle; adding the same observer again does nothing. */
    override fun setItem(item: DiffableItem?) {
        super.setItem(item)
        if (item != null) {
            lifecycleOwner.lifecycle.addObserver(this)
        }
    }

    /** Undoes what [bind] set up; runs when the list recycles the row. */
    open fun unbind() {}

    override fun stopAnimation() {
        super.stopAnimation()
        unbind()
    }

    open fun onStart() {}

    open fun onStop() {}

    override fun onStart(owner: LifecycleOwner) {
        onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        onStop()
    }

    /** Stops following the owner once its lifecycle ends. */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
