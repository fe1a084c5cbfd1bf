/*
 * Binds a search entry row: it shows the item's title and, on tap, launches the app's search route
 * through ActionRegistry from the hosting AppCompatActivity.
 */
package com.ebay.kr.lorriza.corner.viewholder

import action.ActionRegistry
import android.view.ViewGroup
import com.ebay.kr.lorriza.corner.data.TextButtonType
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.gmarket.databinding.CornerSearchBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity

class CornerSearchViewHolder(
    parent: ViewGroup
) : MageViewHolder<TextButtonType>(parent, R.layout.corner_search) {
    private val binding by lazy {
        CornerSearchBinding.bind(itemView)
    }

    override fun bindItem(item: TextButtonType) {
        binding.searchText.text = item.data.title

        binding.root.setOnClickListener {
            // If no AppCompatActivity is found for the context, the tap does nothing.
            findAppCompatActivity(context)?.let { activity ->
                ActionRegistry.create(activity, AppLinkRoutes.searchUrl()).launch(activity)
            }
        }
    }
}
