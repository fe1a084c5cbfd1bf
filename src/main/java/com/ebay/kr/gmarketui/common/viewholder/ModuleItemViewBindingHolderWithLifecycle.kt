/*
 * Base holder that registers itself as a lifecycle observer of the given owner while attached and
 * removes itself on detach, so subclasses receive DefaultLifecycleObserver callbacks only while
 * their row is attached.
 */
package com.ebay.kr.gmarketui.common.viewholder

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.ebay.kr.mage.arch.list.ListItem

abstract class ModuleItemViewBindingHolderWithLifecycle<T: ListItem<*>, VB: ViewBinding>(binding: VB, private val viewLifecycleOwner: LifecycleOwner): BaseViewHolder<T, VB>(binding),
    DefaultLifecycleObserver {
    override fun onAttach() {
        super.onAttach()
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }
}
