/*
 * Shows a list-based search screen in a fragment and turns the user's keyword picks into search
 * navigation. createAdapter maps each list item type to its view holder, and every holder except
 * the title one gets the activity-scoped view model. When the view is created, observeViewModel
 * calls clearHistory and fetchData and then listens to the view model's messages. Each keyword
 * event sends a tracking record and then calls goSearch, which loads suggestions, opens the search
 * URL and closes the header through the listener.
 */
package com.ebay.kr.expressshop.search.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ebay.kr.lorriza.search.LorriZaSearchActivity.SearchActivityListener
import com.ebay.kr.expressshop.search.data.CategoryKeywordItem
import com.ebay.kr.expressshop.search.data.KeywordItem
import com.ebay.kr.expressshop.search.data.RecentKeywordItem
import com.ebay.kr.expressshop.search.data.SuggestionItem
import com.ebay.kr.expressshop.search.data.TitleItem
import com.ebay.kr.expressshop.search.viewholder.CategoryKeywordViewHolder
import com.ebay.kr.expressshop.search.viewholder.KeywordViewHolder
import com.ebay.kr.expressshop.search.viewholder.RecentKeywordViewHolder
import com.ebay.kr.expressshop.search.viewholder.SuggestionViewHolder
import com.ebay.kr.expressshop.search.viewholder.TitleViewHolder
import com.ebay.kr.expressshop.search.viewmodel.LorriZaSearchViewModel
import com.ebay.kr.expressshop.search.viewmodel.LorriZaSearchViewModel.SearchEvent as LorriZaSearchEvent
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.gmarket.common.Urls
import com.ebay.kr.gmarket.databinding.FragmentExpressShopSearchBinding
import com.ebay.kr.main.domain.search.common.SearchType
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.encode
import com.ebay.kr.montelena.MontelenaDataBuilder
import com.ebay.kr.montelena.MontelenaIdBuilder
import com.ebay.kr.montelena.MontelenaTracker
import dagger.hilt.android.AndroidEntryPoint
import action.ActionRegistry
import tracking.TrackingEventBuilder
import tracking.TrackingExtra

/**
 * The superclass receives the layout and R.id.rv, the list view id that getRecyclerView and the
 * adapter from createAdapter are tied to.
 */
@AndroidEntryPoint
class LorriZaSearchFragment :
    Hilt_LorriZaSearchFragment<LorriZaSearchViewModel>(
        R.layout.fragment_express_shop_search, R.id.rv, null, null, null, true, null, null
    ) {

    companion object{
        fun newInstance(): LorriZaSearchFragment{
            return LorriZaSearchFragment()
        }

        /** A new search fragment ([newInstance]), as the search screen makes it. */
        fun create(): LorriZaSearchFragment = newInstance()
    }
    /**
     * Set in onViewCreated. The CategoryKeywordChanged handler reads binding.root, so that handler
     * must not run before this is assigned.
     */
    private lateinit var binding: FragmentExpressShopSearchBinding
    /**
     * Stays null until setHeaderListener is called. goSearch uses a safe call, so the close step
     * is skipped while it is unset.
     */
    private var headerListener: SearchActivityListener?=null

    // Shared with the hosting activity
    @get:JvmName("lorriZaSearchViewModel")
    val viewModel: LorriZaSearchViewModel by activityViewModels()
    override fun getViewModel(): LorriZaSearchViewModel = viewModel

    /**
     * Each map call pairs a type test on the item with a factory for its holder. Any new item type
     * needs its own mapping here.
     */
    override fun createAdapter(): MageAdapter {
        val manager = ViewHolderFactory()
        manager.map<ListItem<*>, KeywordViewHolder>(
                { it is KeywordItem },
                { KeywordViewHolder(it, viewModel) }
            )
        manager.map<ListItem<*>, CategoryKeywordViewHolder>(
                { it is CategoryKeywordItem },
                { CategoryKeywordViewHolder(it, viewModel) }
            )
        manager.map<ListItem<*>, SuggestionViewHolder>(
                { it is SuggestionItem },
                { SuggestionViewHolder(it, viewModel) }
            )
        manager.map<ListItem<*>, TitleViewHolder>(
                { it is TitleItem },
                { TitleViewHolder(it) }
            )
        manager.map<ListItem<*>, RecentKeywordViewHolder>(
                { it is RecentKeywordItem },
                { RecentKeywordViewHolder(it, viewModel) }
            )
        return MageAdapter(manager)
    }
    private fun observeViewModel(){

        // Runs on every onViewCreated, so clearHistory and fetchData are repeated each time the
        // view is rebuilt, for example after returning from the back stack.
        viewModel.clearHistory()
        viewModel.fetchData(Unit)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        // Re-registering on the next onViewCreated therefore does not stack duplicate observers.
        viewModel.messages.observe(viewLifecycleOwner, EventObserver(this) { event: LorriZaSearchEvent, _: String? ->
            when(event){
                is LorriZaSearchEvent.KeywordSelected -> {
                    // Uses the fragment's view with a fixed tracking id. The asn value is
                    // one-based, so the first row, at position 0, is sent as 1.
                    MontelenaTracker(view)
                        .setId(object : MontelenaIdBuilder {
                            override fun build(): String = "200004370"
                        })
                        .setData(object : MontelenaDataBuilder {
                            override fun build(): HashMap<String, Any> {
                                val map = HashMap<String, Any>()
                                map["type"] = SearchType.LorriZa.ordinal
                                map["keyword"] = event.keyword
                                map["asn"] = event.position+1
                                return map
                            }
                        })
                        .send()
                    goSearch(event.keyword)
                }
                is LorriZaSearchEvent.CategoryKeywordSelected -> {
                    // The tracking event has a code, the type "utility" and an empty
                    // TrackingExtra. It is sent only if the host is a GMKTBaseActivity; otherwise
                    // it is skipped, but the search below still runs.
                    var builder = TrackingEventBuilder().apply {
                        setCode("200001907")
                        setType("utility")
                        setExtra(TrackingExtra())
                    }
                    (requireActivity() as? GMKTBaseActivity)?.sendTracking(builder.build())
                    goSearch(event.keyword,event.categoryCode)
                }
                is LorriZaSearchEvent.CategoryKeywordChanged -> {
                    // Has the same data shape as KeywordSelected but a different id, and it also
                    // passes the category code on to goSearch.
                    MontelenaTracker(binding.root)
                        .setId(object : MontelenaIdBuilder {
                            override fun build(): String = "200004367"
                        })
                        .setData(object : MontelenaDataBuilder {
                            override fun build(): HashMap<String, Any> {
                                val map = HashMap<String, Any>()
                                map["type"] = SearchType.LorriZa.ordinal
                                map["keyword"] = event.keyword
                                map["asn"] = event.position+1
                                return map
                            }
                        })
                        .send()
                    goSearch(event.keyword,event.categoryCode)
                }
            }

        })
    }
    /**
     * loadSuggestions gets the raw keyword, while the URL gets the encoded one. If encode returns
     * null, no screen is opened, but the header is still closed. A null categoryCode goes to
     * getSearchUrl as is.
     */
    fun goSearch(searchKeyword: String, categoryCode:String? = null) {
        viewModel.loadSuggestions(searchKeyword)
        val eKeyword = searchKeyword.encode()
        if(eKeyword!=null) {
            ActionRegistry.create(
                requireContext(),
                Urls.getSearchUrl(eKeyword, categoryCode)
            ).start(requireContext())
        }
        headerListener?.onClose()
    }

    /**
     * Only hands the keyword to applyKeyword on the shared view model; no search is started here.
     */
    fun setKeyword(searchKeyword: String){
        viewModel.applyKeyword(searchKeyword)
    }
    fun setHeaderListener(onHeaderListener: SearchActivityListener){
        headerListener = onHeaderListener
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentExpressShopSearchBinding.bind(view)
        // A null itemAnimator turns off RecyclerView add, remove and change animations. The safe
        // call skips this if no list view is found.
        getRecyclerView()?.itemAnimator = null
        // Must come after binding is assigned, because the event handlers may read it.
        observeViewModel()
    }


}
