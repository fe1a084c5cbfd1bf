/*
 * Shows a best-item list in the base fragment's RecyclerView, with a header, a top-scroll button
 * and an animated banner. onCreateView binds the layout and header, and onViewCreated wires
 * scrolling, starts the banner, fetches data and sets up the button; onDestroyView drops both
 * bindings, so getBinding works only between these two calls. The activity-scoped view model feeds
 * three observers: list events may show the host's header banner, loading events reload or open
 * another activity depending on the header's refreshable flag, and cart events go to the cart
 * handler. A login change seen in onResume forces a reload.
 */
package com.ebay.kr.smiledelivery.home.fragment

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.apps.AppFeatures
import com.ebay.kr.gmarket.databinding.FragmentSmileBestListBinding
import com.ebay.kr.gmarket.databinding.LayoutSmileBestHeaderBinding
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.smiledelivery.home.fragment.getScreenWidth
import com.ebay.kr.gmarketui.activity.cart.addToCart
import com.ebay.kr.gmarketui.activity.cart.cartType
import com.ebay.kr.renewal_vip.presentation.detail.data.FooterListItem
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.FooterViewHolder
import com.ebay.kr.smiledelivery.home.data.BestHeaderItem
import com.ebay.kr.smiledelivery.home.data.BestItemListItem
import com.ebay.kr.smiledelivery.home.viewholder.BestHeaderViewHolder
import com.ebay.kr.smiledelivery.home.viewholder.BestItemViewHolder
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecBestViewModel
import dagger.hilt.android.AndroidEntryPoint
import banner.BannerHeaderListener
import listeners.RefreshListener

@AndroidEntryPoint
class WelmeTecBestFragment :
    Hilt_WelmeTecBestFragment<WelmeTecBestViewModel>(
        R.layout.fragment_smile_best_list,
        R.id.recyclerView,
        null,
        R.id.big_banner,
        null,
        true,
        null,
        null,
    ),
    RefreshListener {
    /**
     * Written in onScrolled and read in onScrollStateChanged, so the button updates with the
     * position recorded by the latest scroll callback.
     */
    private var firstVisiblePosition = 0
    /**
     * Set only while attached, and only if the host activity implements BannerHeaderListener;
     * otherwise null, and banner events are dropped.
     */
    private var listener: BannerHeaderListener? = null
    /**
     * Exists only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FragmentSmileBestListBinding? = null
    private var headerBinding: LayoutSmileBestHeaderBinding? = null
    /**
     * Login state at the last check, compared in onResume to catch logins or logouts that happened
     * while the screen was away.
     */
    private var wasLoggedIn = false
    /**
     * Scoped to the activity, so the same instance is shared with the activity and its other
     * fragments and survives view recreation.
     */
    private val viewModelLazy = activityViewModels<WelmeTecBestViewModel>()

    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * The JVM name keeps this getter from clashing with the getViewModel() override below.
     */
    @get:JvmName("welmeTecBestViewModel")
    val viewModel: WelmeTecBestViewModel
        get() = viewModelLazy.value
    override fun getViewModel(): WelmeTecBestViewModel = viewModel

    companion object {
        const val REQUEST_CODE = 767
        const val BEST_FRAGMENT_TAG = "BEST_FRAGMENT"
        fun newInstance(): Fragment = WelmeTecBestFragment()
    }

    // 스크롤 리스너 초기화
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int,
        ) {
            // Threshold example: if the first visible item is at position 3 or more, the button
            // shows; at 0–2 it hides.
            getBinding().topButton.visibility =
                if (firstVisiblePosition >= 3) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            super.onScrolled(recyclerView, dx, dy)
            // This cast throws if the list is given another layout manager; setupRecyclerView
            // installs a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        }
    }

    /**
     * Each view holder is chosen by its additionalChecker on the item's class: header, best item
     * or footer. Best-item holders get both view models and the view lifecycle owner.
     */
    override fun createAdapter(): MageAdapter {
        return MageAdapter(
            ViewHolderFactory().apply {
                map<ListItem<*>, BestHeaderViewHolder>(
                        additionalChecker = { it is BestHeaderItem },
                        factory = { BestHeaderViewHolder(it) })
                map<ListItem<*>, BestItemViewHolder>(
                        additionalChecker = { it is BestItemListItem },
                        factory = {
                            BestItemViewHolder(
                                it,
                                homeViewModel,
                                viewModel,
                                viewLifecycleOwner,
                            )
                        })
                map<ListItem<*>, FooterViewHolder>(
                        additionalChecker = { it is FooterListItem },
                        factory = { FooterViewHolder(it) })
            },
        )
    }

    private fun startBannerAnimation() {
        // An animation already attached to the view is reused, so repeated calls do not stack new
        // ones; resetViews clears it, so the next start builds a fresh one.
        val animation =
            getBinding().explosionRight.animation
                ?: TranslateAnimation(
                    -256 * Resources.getSystem().displayMetrics.density,
                    context.getScreenWidth(),
                    0f,
                    0f,
                ).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    repeatCount = Animation.INFINITE
                    duration = 800
                }
        getBinding().explosionContainer.visibility = View.VISIBLE
        context?.let {
            // Glide failures are swallowed here, so the container and animation still start even
            // if image loading throws.
            runCatching {
                Glide
                    .with(it)
                    .load(R.drawable.smile_explosion_left)
                    .into(getBinding().explosionLeft)
                Glide
                    .with(it)
                    .load(R.drawable.smile_explosion_right)
                    .into(getBinding().explosionRight)
            }
        }
        getBinding().explosionRight.startAnimation(animation)
    }

    /**
     * Throws IllegalArgumentException when the view is gone; callers after onDestroyView must use
     * binding?.
     */
    private fun getBinding() = requireNotNull(binding)

    /**
     * Uses safe calls, so it is harmless when the view is already destroyed.
     */
    private fun resetViews() {
        binding?.explosionContainer?.visibility = View.GONE
        binding?.explosionRight?.clearAnimation()
        binding?.explosionLeft?.background = null
        binding?.explosionRight?.background = null
    }

    // RecyclerView 설정
    private fun setupRecyclerView() {
        getRecyclerView()?.apply {
            addOnScrollListener(scrollListener)
            layoutManager = LinearLayoutManager(context)
        }
    }

    // 스크롤 위로 이동 및 버튼 숨기기
    private fun scrollToTopAndHide(
        fragment: WelmeTecBestFragment,
        view: View,
    ) {
        // 스크롤을 맨 위로 이동
        fragment.getRecyclerView()?.scrollToPosition(0)
        // 버튼 숨기기
        view.visibility = View.GONE
    }

    /**
     * Defaults to a forced reload; both the login change and the refreshable loading event use
     * this default.
     */
    private fun refreshData(isForce: Boolean = true) {
        viewModel.reload(isForce)
    }

    private fun loadData() {
        viewModel.fetchData(Unit)
    }

    override fun observeData() {
        super.observeData()
        with(viewModel) {
            // The banner is shown only when both the title and the landing URL are non-empty, and
            // only if the host implements the listener.
            listLiveData.observe(
                this@WelmeTecBestFragment,
                EventObserver(this@WelmeTecBestFragment) { data, _ ->
                    if (!data.title.isNullOrEmpty() && !data.landingUrl.isNullOrEmpty()) {
                        listener?.showHeaderBanner(
                            data.title,
                            data.landingUrl,
                            "스마일 배송",
                        )
                    }
                },
            )
            loadingLiveData.observe(
                this@WelmeTecBestFragment,
                EventObserver(this@WelmeTecBestFragment) { event, _ ->
                    if (event) {
                        // The header flag decides the action. True reloads the data, false opens
                        // sydaRenRalmelixActivity, and null means the header is unbound (no view),
                        // so the event is ignored.
                        when (headerBinding?.getIsRefreshable()) {
                            true -> refreshData()
                            false -> sydaRenRalmelixActivity.start(requireContext())
                            null -> return@EventObserver
                        }
                    }
                },
            )
            // Each cart event is passed with its own cart type, and the completion callback is
            // empty.
            cartLiveData.observe(
                this@WelmeTecBestFragment,
                EventObserver(this@WelmeTecBestFragment) { event, _ ->
                    cartHandler.addToCart(context, event, true, event.cartType, null) {
                    }
                },
            )
        }
    }

    override fun updateHeaderState(firstItemKey: String?) {
        super.updateHeaderState(firstItemKey)
        headerBinding?.apply {
            // Sets the header flag that the loading observer reads: a key equal to pageTitle
            // disables refresh, and one equal to pageCategory enables it. Any other key leaves it
            // unchanged, and if both values are equal, the title branch wins.
            when (firstItemKey) {
                this@WelmeTecBestFragment.viewModel.pageTitle -> {
                    setIsRefreshable(false)
                }

                this@WelmeTecBestFragment.viewModel.pageCategory -> {
                    setIsRefreshable(true)
                }
            }
        }
    }

    override fun onReset() {
        super.onReset()
        resetViews()
    }

    override fun onHideContent() {
        super.onHideContent()
        binding?.topButton?.visibility = View.GONE
    }

    /**
     * Called through the refresh listener registered on the header binding, and only asks the view
     * model to show loading.
     */
    override fun onRefresh() {
        viewModel.showLoading()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context.findActivity() as? BannerHeaderListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated by the base class, and this fragment only binds to the returned
        // view; a null view leaves both bindings null.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            binding = DataBindingUtil.bind(it)
            headerBinding =
                DataBindingUtil.bind<LayoutSmileBestHeaderBinding>(getBinding().header.root)?.apply {
                    setViewModel(this@WelmeTecBestFragment.viewModel)
                    setRefreshListener(this@WelmeTecBestFragment)
                    // The header starts non-refreshable until updateHeaderState sees the category
                    // key.
                    setIsRefreshable(false)
                    lifecycleOwner = this@WelmeTecBestFragment
                    // The view's lifecycle replaces the fragment's, so a recreated view does not
                    // leave the old header observing.
                    lifecycleOwner = viewLifecycleOwner
                }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        headerBinding = null
    }

    override fun onDetach() {
        super.onDetach()
        // 리스너 해제
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume after view creation, because onViewCreated has just stored the
        // current state and loaded data.
        if (wasLoggedIn != AppFeatures.instance.isLoggedIn) {
            wasLoggedIn = AppFeatures.instance.isLoggedIn
            refreshData()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        wasLoggedIn = AppFeatures.instance.isLoggedIn
        startBannerAnimation()
        loadData()
        // Only the spoken label of the click action is replaced; the click itself is handled by
        // the listener set below.
        ViewCompat.replaceAccessibilityAction(
            getBinding().topButton,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            "화면 상단으로 스크롤",
            null,
        )
        getBinding().topButton.setOnClickListener { scrollToTopAndHide(this@WelmeTecBestFragment, it) }
    }
}
