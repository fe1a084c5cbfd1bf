/*
 * Shows the recommendations screen of an item detail page as a two-column grid list that loads
 * only when the shared detail view model publishes a goods code. RecommendViewModel turns that
 * code into list items, and the adapter picks a view holder for each item by its type. Goods cards
 * and blank cards sit two to a row, and every other row spans the full width. Login and logout
 * events from EventBus refresh the favorite key. The view also wires the back, scroll-to-top and
 * empty-state buttons and their tracking.
 */
package com.ebay.kr.renewal_vip.presentation.recommend.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.AppStateHolder
import com.ebay.kr.ralmelix.base.event.GMKTEvent
import com.ebay.kr.gmarketui.activity.miniitem.MiniVipActivity
import com.ebay.kr.gmarketui.activity.option.presenter.OptionPresenter
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.MageFragment
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.util.LiveDataUtils
import com.ebay.kr.mage.common.util.ViewUtils
import com.ebay.kr.mage.inject.InjectViewModel
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingCodeBuilder
import com.ebay.kr.montelena.TrackingParamsProvider
import com.ebay.kr.renewal_vip.data.RecommendGroupItem
import com.ebay.kr.renewal_vip.data.VipGoodsInfo
import com.ebay.kr.renewal_vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.renewal_vip.presentation.event.model.VipEventType
import com.ebay.kr.renewal_vip.presentation.list.item.BannerItem
import com.ebay.kr.renewal_vip.presentation.list.item.BlankCardItem
import com.ebay.kr.renewal_vip.presentation.list.item.CarouselItem
import com.ebay.kr.renewal_vip.presentation.list.item.DividerItem
import com.ebay.kr.renewal_vip.presentation.list.item.FooterItem
import com.ebay.kr.renewal_vip.presentation.list.item.GoodsCardItem
import com.ebay.kr.renewal_vip.presentation.list.item.GoodsListItem
import com.ebay.kr.renewal_vip.presentation.list.item.HeaderItem
import com.ebay.kr.renewal_vip.presentation.list.item.SpaceItem
import com.ebay.kr.renewal_vip.presentation.list.item.TitleItem
import com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders.BannerViewHolder
import com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders.BlankCardViewHolder
import com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders.CarouselViewHolder
import com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders.DividerViewHolder
import com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders.FooterViewHolder
import com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders.GoodsCardViewHolder
import com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders.GoodsListViewHolder
import com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders.HeaderViewHolder
import com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders.RecommendGroupViewHolder
import com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders.SpaceViewHolder
import com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders.TitleViewHolder
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import common.core.ui.util.FavoriteToast
import com.ebay.kr.common.extension.sendTracking
import de.greenrobot.event.EventBus
import di.annotation.Injected

/**
 * Passes autoFetch = false, so data is requested from goodsCodeUpdates in setupObservers rather
 * than by the base class on its own.
 */
class RecommendFragment : MageFragment<RecommendViewModel>(R.layout.vip_item_recommend, R.id.list, R.id.swipeRefreshLayout, R.id.failure_layout, autoFetch = false), TrackingParamsProvider {
    @Injected
    @InjectViewModel
    lateinit var detailViewModel: DetailViewModel

    @Injected
    @InjectViewModel
    lateinit var itemOptionViewModel: OptionPresenter

    private var loaded = false

    private val emptyLayout by lazy {
        requireView().findViewById<ConstraintLayout>(R.id.emptyLayout)
    }

    /**
     * Throws FetchException while the shared goodsInfo has no value, so any caller, tracking
     * included, must run after the detail data has arrived.
     */
    private val detailData: VipGoodsInfo
    get() = detailViewModel.goodsInfo.value ?: throw FetchException()

    /**
     * A goods code of null is sent as an empty string, so the map always has the goodscode key.
     */
    override fun getTrackingParams(): HashMap<String, Any>? = hashMapOf(
            "goodscode" to (detailData.goodsCode ?: "")
    )

    // Grid cards take one span, every other row takes the full width.
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // A negative position gets span 0. A missing or out-of-range item falls back to 2, a full
        // row. For example, items [Header, GoodsCard, GoodsCard, Footer] give spans 2, 1, 1, 2, so
        // the two cards share one row.
        override fun getSpanSize(position: Int): Int {
            if (position < 0) {
                return 0
            }
            val items = viewModel.adapterItems.value
            return if (items != null && items.size > position && (items[position] is GoodsCardItem || items[position] is BlankCardItem)) {
                1
            } else 2
        }
    }

    /**
     * canScrollVertically(-1) is false only when the list is at its top, so the button shows once
     * the user has scrolled down and hides again at the top. The safe call on view skips the
     * update if the view is already gone.
     */
    private fun updateScrollTopVisibility() {
        view?.findViewById<RecyclerViewCompat>(R.id.recommendList)?.let { recyclerView ->
            val canScrollUp = recyclerView.canScrollVertically(-1)
            requireView().findViewById<ImageView>(R.id.scrollTopButton).visibility = if (canScrollUp) View.VISIBLE else View.GONE
        }
    }

    /**
     * Goods-code updates and events are bound to the view lifecycle. The items and adapterItems
     * observers use the fragment itself as owner.
     */
    override fun setupObservers() {
        super.setupObservers()
        detailViewModel.goodsCodeUpdates.observe(viewLifecycleOwner, Observer {
            viewModel.fetchData(it)
        })
        viewModel.events.observe(viewLifecycleOwner, Observer {
            // The mini item page opens only when the option presenter already has a goods code.
            // Otherwise the event is dropped.
            if (it.type == VipEventType.OPEN_MINIVIP) {
                itemOptionViewModel.goodsCode?.let { optionGoodsCode ->
                    MiniVipActivity.start(context, it.goodsCode, it.welmeTec, optionGoodsCode)
                }
            }
            if (it.type == VipEventType.SUCCESS_FAVORITE) {
                // context!! throws if the fragment is detached when the event arrives.
                FavoriteToast.create(context!!).show()
            }
        })
        viewModel.run {
            // adapterItems is the list the adapter shows and that spanSizeLookup reads, so span
            // sizes and displayed rows come from the same source.
            this.items.observe(this@RecommendFragment, Observer {
                updateItems(it)
            })
            this.adapterItems.observe(this@RecommendFragment, Observer {
                this@RecommendFragment.adapter.setItems(it)
            })
        }
    }

    /**
     * Registration is tied to the view: it happens after the view is created here and is undone in
     * onDestroyView, so onEvent only runs while a view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * EventBus delivers GMKTEvent to this method by its onEvent name. Any of the four login-state
     * events pushes the current member key into favoriteKey, so favorite state can be reloaded for
     * the new user.
     */
    fun onEvent(event: GMKTEvent) {
        if ((event.eventName == "AUTOLOGIN_SUCCESS")
                || (event.eventName == "USER_CHANGED")
                || (event.eventName == "LOGIN_SUCCESS")
                || (event.eventName == "LOGOUT_SUCCESS")) {
            LiveDataUtils.update(viewModel.favoriteKey, AppStateHolder.memberKey)
        }
    }

    override fun onResume() {
        super.onResume()
        // The overlay is hidden on every resume, including when returning from a page opened from
        // this list.
        ViewUtils.hide(requireView().findViewById(R.id.overlayView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.hide(requireView().findViewById<ImageView>(R.id.scrollTopButton))

        swipeRefreshLayout?.let {
            // Sets only the end offset of the refresh spinner; the start offset stays 0.
            it.setProgressViewOffset(false, 0, resources.getDimension(R.dimen.vip_refresh_end_offset).toInt())
        }
        recyclerView?.let {
            (it.layoutManager as GridLayoutManager).spanSizeLookup = this.spanSizeLookup
            it.setItemViewCacheSize(5)
            // With no item animator, updates to items appear without change or move animations.
            it.itemAnimator = null
        }

        emptyLayout?.setOnClickListener {
            // Tapping the empty state asks the view model to load the data again.
            viewModel.requestRefresh(true)
        }

        requireView().findViewById<TextView>(R.id.titleText).setText(resources.getString(R.string.rv_vip_recommend))
        // setAccessibilityPaneTitle exists only from API 28. Older versions get the same title as
        // a content description instead.
        if(Build.VERSION.SDK_INT >= 28) {
            requireView().findViewById<TextView>(R.id.titleText)
                .setAccessibilityPaneTitle(resources.getString(R.string.rv_vip_recommend))
        } else {
            requireView().findViewById<TextView>(R.id.titleText).contentDescription = resources.getString(R.string.rv_vip_recommend)
        }
        // Moves accessibility focus to the back button.
        val args = Bundle()
        // Sent right after the view is built, so screen readers start on the back button.
        requireView().findViewById<ImageView>(R.id.backButton).performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, args)
        requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener {
            val fragmentManager = parentFragmentManager
            // The tracking call runs before popBackStack, while the view is still attached.
            it.sendTracking(areaCode = "200004189")
            fragmentManager.popBackStack()
        }
        requireView().findViewById<ImageView>(R.id.backButton).contentDescription ="이전 페이지로 이동"

        requireView().findViewById<ImageView>(R.id.scrollTopButton).setOnClickListener {
            val tracker = MontelenaTracker(it)
            tracker.setCodeBuilder(object : TrackingCodeBuilder {
                override fun build(): String = "200004328"
            })
            tracker.send()
            // The tracking event is sent first, then the list jumps back to the first item.
            requireView().findViewById<RecyclerViewCompat>(R.id.recommendList).scrollToTop()
        }

        requireView().findViewById<RecyclerViewCompat>(R.id.recommendList).setOnScrollListenerCompat(object : RecyclerViewCompat.OnScrollCompatListener {
            // Each scroll callback re-checks whether the scroll-to-top button should show.
            override fun onScrolled2(view: RecyclerViewCompat?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                updateScrollTopVisibility()
            }

            override fun onStateChanged(view: RecyclerViewCompat?, scrollState: Int) {
            }
        })
    }

    /**
     * Each predicate tests one item class, so every item type maps to one view holder. Card, list
     * and carousel holders also get the view model and the view lifecycle owner so they can send
     * actions back and observe data.
     */
    override fun createAdapter() = MageAdapter(ViewHolderFactory().apply {
        map<ListItem<*>, HeaderViewHolder>({ it is HeaderItem }, { parent -> HeaderViewHolder(parent) })
        map<ListItem<*>, TitleViewHolder>({ it is TitleItem }, { parent -> TitleViewHolder(parent) })
        map<ListItem<*>, DividerViewHolder>({ it is DividerItem }, { parent -> DividerViewHolder(parent) })
        map<ListItem<*>, CarouselViewHolder>({ it is CarouselItem }, { parent -> CarouselViewHolder(parent, viewModel, viewLifecycleOwner) })
        map<ListItem<*>, BannerViewHolder>({ it is BannerItem }, { parent -> BannerViewHolder(parent) })
        map<ListItem<*>, GoodsCardViewHolder>({ it is GoodsCardItem }, { parent -> GoodsCardViewHolder(parent, viewModel, viewLifecycleOwner) })
        map<ListItem<*>, BlankCardViewHolder>({ it is BlankCardItem }, { parent -> BlankCardViewHolder(parent) })
        map<ListItem<*>, GoodsListViewHolder>({ it is GoodsListItem }, { parent -> GoodsListViewHolder(parent, viewModel, viewLifecycleOwner) })
        map<ListItem<*>, SpaceViewHolder>({ it is SpaceItem }, { parent -> SpaceViewHolder(parent) })
        map<ListItem<*>, RecommendGroupViewHolder>({ it is RecommendGroupItem }, { parent -> RecommendGroupViewHolder(parent, viewModel) })
        map<ListItem<*>, FooterViewHolder>({ it is FooterItem }, { parent -> FooterViewHolder(parent) })
    })


    companion object {
        const val SPAN_COUNT = 2

        // Makes the factory callable as a static method from Java.
        @JvmStatic
        fun newInstance() = RecommendFragment()
    }
}
