package com.ebay.kr.syrotro.corner.tabs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarketui.eventBus.GMMainEvent.SceneEvent
import com.ebay.kr.syrotro.corner.tabs.ui.CornerBestViewModel
import com.ebay.kr.mage.common.ImageLoader
import app.syrotro.corner.BestItemViewHolder
import app.syrotro.corner.CornerBestItemHolder
import coroutine.config.AppCoroutines
import app.ui.binding.ButtonListBinding
import app.home.decor.SectionItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.arch.event.EventObserver
import app.arch.event.OneShotEvent
import app.home.holder.FrameViewHolder
import app.search.card.ViewHolderFactory
import kotlin.coroutines.CoroutineContext
import scene.SceneStateRegistry
import app.ui2.FragmentScrollListener

class SyroTroBestFragment :
    Hilt_SyroTroBestFragment<CornerBestViewModel>() {

    private val viewModelLazy = viewModels<CornerBestViewModel>()

    override fun getViewModel(): CornerBestViewModel = viewModelLazy.value

    /** The best list's view model ([getViewModel]), as the Java row factory hands it to each row. */
    val bestViewModel: CornerBestViewModel
        get() = getViewModel()

    @JvmField
    var binding: ButtonListBinding? = null

    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.config

    override fun createAdapter(): GroupedAdapter {
        val registry = ItemRegistry()
        // Item rows, header, error row and the closing frame, matched and built by the corner's
        // type matcher; the item card holder takes this fragment's view model.
        registry.addEntry(CallbackPair(CornerItemTypeMatcher(13), ViewHolderFactory(this, 7)))
        registry.addEntry(CallbackPair(CornerItemTypeMatcher(14), CornerItemTypeMatcher(15)))
        registry.addEntry(CallbackPair(CornerItemTypeMatcher(16), CornerItemTypeMatcher(17)))
        registry.addEntry(CallbackPair(CornerItemTypeMatcher(18), CornerItemTypeMatcher(19)))
        return GroupedAdapter(registry)
    }

    override fun showEmptyView(message: String) {
        super.showEmptyView(message)
        // Error items replace the list whenever the empty view is shown.
        adapter.submitItems(CornerBestViewModel.createErrorItems() as List<DiffableItem>)
    }

    override fun hideLoading() {
        super.hideLoading()
        binding?.iconView?.let {
            it.visibility = View.GONE
            // Dropping the drawable releases the loading image while the view is hidden.
            it.setImageDrawable(null)
        }
    }

    override fun showLoading() {
        binding?.iconView?.let {
            it.visibility = View.VISIBLE
            ImageLoader.loadResourceImage(requireContext(), 2131231530, it)
        }

    }
}
