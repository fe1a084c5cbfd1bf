/*
 * Shows a corner home screen as one RecyclerView list whose rows are picked by data type, and
 * turns view model events into UI actions: hiding the loading shimmer, popup notices, header
 * updates, scrolling, URLs, bottom sheets, cart requests and result messages. Before a reload,
 * reloadData saves the scroll position. It is restored only when the adapter's listUpdateEvent
 * reports a changed list, after sticky header positions are updated. A reload happens when login
 * or adult-verification state differs on resume, or when a web view returns CLOSE_AND_REFRESH.
 * Binding exists only between onCreateView and onDestroyView, so every view access goes through
 * binding?.
 */
package com.ebay.kr.smiledelivery.home.fragment

import android.content.Intent
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cartinfo.CartItemInfo
import cartrequest.CartItem
import cartrequest.CartOption
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.api.ActionResult
import com.ebay.kr.gmarket.apps.AppFeatures
import com.ebay.kr.gmarket.base.webview.WebBottomSheetDialogFragment
import com.ebay.kr.gmarket.common.AnimationUtil
import com.ebay.kr.gmarket.common.BaseItemDecoration
import com.ebay.kr.gmarket.common.CommonWebViewActivity
import com.ebay.kr.gmarket.databinding.FragmentSmileDeliveryCornerHomeBinding
import com.ebay.kr.gmarketui.activity.cart.CartEvent2
import com.ebay.kr.gmarketui.activity.common.SystemAlertDialogActivity
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ItemListAdapter
import com.ebay.kr.mage.arch.list.ListAdapterBuilder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ListViewHolder
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.visible
import com.ebay.kr.main.domain.home.content.section.data.ItemCardData
import com.ebay.kr.main.domain.search.widget.StickyHeadersLinearLayoutManager
import com.ebay.kr.renewal_vip.presentation.detail.data.VipDividerData
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.VipDividerViewHolder
import com.ebay.kr.smiledelivery.home.data.CornerBannerData
import com.ebay.kr.smiledelivery.home.data.CornerBrandData
import com.ebay.kr.smiledelivery.home.data.CornerCategoryTabData
import com.ebay.kr.smiledelivery.home.data.CornerCategoryTitleData
import com.ebay.kr.smiledelivery.home.data.CornerCouponData
import com.ebay.kr.smiledelivery.home.data.CornerDealData
import com.ebay.kr.smiledelivery.home.data.CornerFooterData
import com.ebay.kr.smiledelivery.home.data.CornerHeaderData
import com.ebay.kr.smiledelivery.home.data.CornerItemData
import com.ebay.kr.smiledelivery.home.data.CornerMoreData
import com.ebay.kr.smiledelivery.home.data.CornerPromotionData
import com.ebay.kr.smiledelivery.home.data.PopupNotice
import com.ebay.kr.smiledelivery.home.ui.WelmeTecHomeActivity
import com.ebay.kr.smiledelivery.home.viewholders.CornerBannerViewHolder
import com.ebay.kr.smiledelivery.home.viewholders.CornerBrandViewHolder
import com.ebay.kr.smiledelivery.home.viewholders.CornerCategoryTabViewHolder
import com.ebay.kr.smiledelivery.home.viewholders.CornerCategoryTitleViewHolder
import com.ebay.kr.smiledelivery.home.viewholders.CornerCouponViewHolder
import com.ebay.kr.smiledelivery.home.viewholders.CornerDealViewHolder
import com.ebay.kr.smiledelivery.home.viewholders.CornerFooterViewHolder
import com.ebay.kr.smiledelivery.home.viewholders.CornerHeaderViewHolder
import com.ebay.kr.smiledelivery.home.viewholders.CornerItemViewHolder
import com.ebay.kr.smiledelivery.home.viewholders.CornerMoreViewHolder
import com.ebay.kr.smiledelivery.home.viewholders.CornerPromotionViewHolder
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel
import corneradapter.WelmeTecCornerAdapter
import dagger.hilt.android.AndroidEntryPoint
import divider.DividerItem
import landing.UrlLanding
import weburl.WebUrlChecker

@AndroidEntryPoint
class WelmeTecCornerHomeFragment :
    Hilt_WelmeTecCornerHomeFragment<WelmeTecCornerHomeViewModel>(
        2131559172,
        2131363500,
        null,
        null,
        null,
        true,
        2131364211,
        2131558649
    ) {
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, every binding?. block in
     * this class does nothing.
     */
    private var binding: FragmentSmileDeliveryCornerHomeBinding? = null
    /**
     * Layout manager state taken by saveScrollState before a reload; restoreScrollState applies it
     * once and then clears it, and a swipe refresh clears it so the list is not restored.
     */
    private var savedListState: Parcelable? = null
    /**
     * Receives the header info of every non-null homeData result; if setHeaderListener was never
     * called, those updates are dropped.
     */
    private var headerListener: WelmeTecHomeActivity.HeaderListener? = null

    override val viewModel: WelmeTecCornerHomeViewModel by viewModels()

    /**
     * One instance lives as long as the fragment: it is attached in setupRecyclerView and detached
     * in onDestroyView, so a recreated view reuses it.
     */
    private val layoutManager = StickyHeadersLinearLayoutManager<WelmeTecCornerAdapter>(context)

    // 하단 구분선이 필요한 아이템 아래에 8dp 영역을 그린다.
    private val itemDecoration: RecyclerView.ItemDecoration =
        object : BaseItemDecoration() {
            // Reserves 8dp below each item that is a DividerItem with a bottom divider; with
            // density 3.0 that is 24px. A child with NO_POSITION, such as one being removed, gets
            // no offset.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                val item = (parent.adapter as ItemListAdapter).items?.get(position)
                if (item is DividerItem && item.hasBottomDivider()) {
                    outRect.bottom = (8 * Resources.getSystem().displayMetrics.density).toInt()
                }
            }

            // Fills each reserved gap with home_divider_color, from the child's bottom plus its
            // bottom margin down by 8dp, across the child's left to right. The height must match
            // getItemOffsets, or the bar would cover the next row or leave an empty strip.
            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                parent.children.forEach {
                    val position = parent.getChildAdapterPosition(it)
                    // -1 is NO_POSITION, so children without an adapter position are not drawn
                    // under.
                    if (position > -1) {
                        val item = (parent.adapter as ItemListAdapter).items?.get(position)
                        if (item is DividerItem && item.hasBottomDivider()) {
                            val layoutParams = it.layoutParams as RecyclerView.LayoutParams
                            val top = it.bottom + layoutParams.bottomMargin
                            val bottom = (8 * Resources.getSystem().displayMetrics.density).toInt() + top
                            val left = it.left.toFloat()
                            val right = it.right.toFloat()

                            Paint().apply {
                                color = ContextCompat.getColor(requireContext(), R.color.home_divider_color)
                            }.let {
                                canvas.drawRect(left, top.toFloat(), right, bottom.toFloat(), it)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Snapshot of login and adult-verification state taken when the fragment is constructed;
     * onResume compares it with the current values to decide on a reload.
     */
    private var cachedModeFlag = AppFeatures.isLoggedIn()
    private var cachedLayoutFlag = AppFeatures.isAdultVerified()

    /**
     * 목록 어댑터를 생성합니다.
     *
     * @return [ItemListAdapter]
     */
    override fun createAdapter(): ItemListAdapter {
        // Each entry pairs a holder class, a type check on the item and a factory. All holders
        // except the divider get viewModel, so their clicks come back as the view model events
        // observed in observeViewModel. A data type with no entry here has no holder to match.
        val builder = ListAdapterBuilder()

        builder.add(
            builder.ViewHolderEntry(
                CornerHeaderViewHolder::class,
                { it is CornerHeaderData },
                { parent ->
                    CornerHeaderViewHolder(parent, viewModel) as ListViewHolder<ListItem<*>>
                }
            )
        )

        builder.add(
            builder.ViewHolderEntry(
                CornerBannerViewHolder::class,
                { it is CornerBannerData },
                { parent ->
                    CornerBannerViewHolder(parent, viewModel) as ListViewHolder<ListItem<*>>
                }
            )
        )

        builder.add(
            builder.ViewHolderEntry(
                CornerCategoryTabViewHolder::class,
                { it is CornerCategoryTabData },
                { parent ->
                    CornerCategoryTabViewHolder(parent, viewModel) as ListViewHolder<ListItem<*>>
                }
            )
        )

        builder.add(
            builder.ViewHolderEntry(
                CornerCategoryTitleViewHolder::class,
                { it is CornerCategoryTitleData },
                { parent ->
                    CornerCategoryTitleViewHolder(parent, viewModel) as ListViewHolder<ListItem<*>>
                }
            )
        )

        builder.add(
            builder.ViewHolderEntry(
                CornerItemViewHolder::class,
                { it is CornerItemData },
                { parent ->
                    CornerItemViewHolder(parent, viewModel) as ListViewHolder<ListItem<*>>
                }
            )
        )

        builder.add(
            builder.ViewHolderEntry(
                CornerBrandViewHolder::class,
                { it is CornerBrandData },
                { parent ->
                    CornerBrandViewHolder(parent, viewModel) as ListViewHolder<ListItem<*>>
                }
            )
        )

        builder.add(
            builder.ViewHolderEntry(
                CornerCouponViewHolder::class,
                { it is CornerCouponData },
                { parent ->
                    CornerCouponViewHolder(parent, viewModel) as ListViewHolder<ListItem<*>>
                }
            )
        )

        builder.add(
            builder.ViewHolderEntry(
                CornerPromotionViewHolder::class,
                { it is CornerPromotionData },
                { parent ->
                    CornerPromotionViewHolder(parent, viewModel) as ListViewHolder<ListItem<*>>
                }
            )
        )

        builder.add(
            builder.ViewHolderEntry(
                CornerDealViewHolder::class,
                { it is CornerDealData },
                { parent ->
                    CornerDealViewHolder(parent, viewModel) as ListViewHolder<ListItem<*>>
                }
            )
        )

        builder.add(
            builder.ViewHolderEntry(
                CornerMoreViewHolder::class,
                { it is CornerMoreData },
                { parent ->
                    CornerMoreViewHolder(parent, viewModel) as ListViewHolder<ListItem<*>>
                }
            )
        )

        builder.add(
            builder.ViewHolderEntry(
                CornerFooterViewHolder::class,
                { it is CornerFooterData },
                { parent ->
                    CornerFooterViewHolder(parent, viewModel) as ListViewHolder<ListItem<*>>
                }
            )
        )

        builder.add(
            builder.ViewHolderEntry(
                VipDividerViewHolder::class,
                { it is VipDividerData },
                { parent ->
                    VipDividerViewHolder(parent) as ListViewHolder<ListItem<*>>
                }
            )
        )

        // The adapter also provides getCategoryPosition for scrollToCategory and the
        // listUpdateEvent used to restore scroll state.
        return WelmeTecCornerAdapter(builder)
    }

    /**
     * onCreateView 설정.
     * 생성된 view 에 binding 을 연결한다.
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            // Binds to the view the base class inflated; if the base returns null, binding stays
            // null.
            binding = FragmentSmileDeliveryCornerHomeBinding.bind(it)
        }
    }

    override fun setupSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout) {
        // Unlike reloadData, this drops the saved scroll state before refreshing, so the list is
        // not moved back to its old position.
        swipeRefreshLayout.setOnRefreshListener {
            onSwipeRefresh(this)
        }
    }

    /**
     * ViewModel 의 LiveData 를 구독합니다.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // Every emission ends the loading animation, even a null one; only a non-null result shows
        // the popup notice and updates the header.
        viewModel.homeData.observe(viewLifecycleOwner) { result ->
            hideLoadingAnimation()

            result?.let {
                showPopupNotice(it.popupNotice)
                headerListener?.onHeaderChanged(this, it.headerInfo)
            }
        }

        adapter.listUpdateEvent.observe(viewLifecycleOwner, EventObserver(this) { changed: Boolean, _ ->
            if (changed) {
                // Sticky header positions are recomputed for the new rows first, then the saved
                // scroll state is applied.
                layoutManager.updateHeaderPositions()
                restoreScrollState()
            }
        })

        viewModel.scrollToCategoryEvent.observe(viewLifecycleOwner, EventObserver(this) { code, _ ->
            scrollToCategory(code)
        })

        viewModel.openUrlEvent.observe(viewLifecycleOwner, EventObserver(this) { url, _ ->
            openUrl(url)
        })

        // 16dp is converted to pixels here; with density 2.0 the sheet gets 32f.
        viewModel.openBottomSheetEvent.observe(viewLifecycleOwner, EventObserver(this) { url, _ ->
            WebBottomSheetDialogFragment(
                url,
                true,
                16 * Resources.getSystem().displayMetrics.density
            ).show(childFragmentManager, null)
        })

        // view is the fragment's root view, which is passed on through CartOption.
        viewModel.cartClickEvent.observe(viewLifecycleOwner, EventObserver(this) { itemCard, _ ->
            onCartClick(itemCard, view)
        })

        viewModel.resultMessageEvent.observe(viewLifecycleOwner, EventObserver(this) { result, _ ->
            showResultMessage(result)
        })

        // viewFrom is passed only when the result is a CartEvent2, otherwise null; the trailing
        // callback does nothing.
        viewModel.cartResultEvent.observe(viewLifecycleOwner, EventObserver(this) { result, _ ->
            viewModel.cartHandler.handleCartResult(
                context,
                result,
                true,
                (result as? CartEvent2)?.viewFrom,
                null
            ) {}
        })
    }

    /**
     * 접근성 안내 문구를 읽어줍니다.
     */
    override fun onShowContent() {
        super.onShowContent()
        // Reads the accessibility text once content is shown; if swipeRefreshLayout is null,
        // nothing is announced.
        swipeRefreshLayout?.announceForAccessibility(getString(R.string.goodservices_acc_text))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a return from the web view started by openUrl that has CLOSE_AND_REFRESH set to
        // true reloads; a null data Intent counts as false.
        if (requestCode == REQUEST_CODE_WEB && data?.getBooleanExtra("CLOSE_AND_REFRESH", false) == true) {
            reloadData()
        }
    }

    /**
     * 화면이 활성화시에 실행됩니다.
     *
     */
    override fun onResume() {
        val app = AppFeatures
        app.isAdultVerified()

        super.onResume()
        // Example: logged out when created and logged in on return. Both flags are updated and
        // then reloadData runs, so a later resume with no change does not reload again.
        if (cachedModeFlag != app.isLoggedIn() || cachedLayoutFlag != app.isAdultVerified()) {
            cachedModeFlag = app.isLoggedIn()
            cachedLayoutFlag = app.isAdultVerified()
            reloadData()
        }
    }

    /**
     * view 가 생성된 이후에 실행됩니다.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler gets its layout manager and decoration before listeners and shimmer, and
        // the shimmer starts before the first fetch so it shows until homeData emits.
        setupRecyclerView()
        setupListeners()
        startLoadingAnimation()
        // 초기 데이터 로드
        viewModel.fetchData(Unit)
        // Replaces the spoken label of the top button's click action with the
        // move-to-first-position text.
        binding?.btnGoTop?.let { button ->
            ViewCompat.replaceAccessibilityAction(
                button,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                context?.getString(R.string.accessibility_move_first_position),
                null
            )
        }
    }

    /**
     * view 가 제거될 때 어댑터를 해제합니다.
     *
     */
    override fun onDestroyView() {
        // The adapter and layout manager are detached before binding is cleared, so the
        // fragment-held layoutManager can be attached again to the next view.
        recyclerView?.adapter = null
        binding?.rvCornerHome?.layoutManager = null
        binding = null
        super.onDestroyView()
    }

    private fun setupListeners() {
        binding?.apply {
            btnGoTop.setOnClickListener {
                // Sticky headers are turned off before jumping to position 0.
                layoutManager.setStickyHeaderEnabled(false)
                rvCornerHome.scrollToPosition(0)
            }

            // The top button's visibility is checked again after every scroll step.
            rvCornerHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    updateTopButtonVisibility()
                }
            })
        }
    }

    /**
     * Smile Delivery 홈 데이터를 불러온다.
     */
    private fun reloadData() {
        // The state must be saved before refresh so that restoreScrollState has something to apply
        // when the changed list arrives.
        saveScrollState()
        viewModel.refresh(true)
    }

    /**
     * 현재 스크롤 상태를 저장한다.
     */
    private fun saveScrollState() {
        binding?.rvCornerHome?.let {
            // With no visible row, nothing is saved and savedListState keeps its previous value.
            it.getChildAt(0) ?: return
            val lm = it.layoutManager
            savedListState = (lm as? LinearLayoutManager)?.onSaveInstanceState()
        }
    }

    /**
     * 카테고리 위치로 스크롤한다.
     *
     */
    private fun scrollToCategory(categoryId: String) {
        // The position comes from the adapter's category lookup; sticky headers are turned off,
        // and an offset of 0 puts the row at the top edge.
        val position = (adapter as? WelmeTecCornerAdapter)?.getCategoryPosition(categoryId) ?: -1
        layoutManager.apply {
            setStickyHeaderEnabled(false)
            scrollToPositionWithOffset(position, 0)
        }
    }

    private fun updateTopButtonVisibility() {
        // Visible only when the list can still scroll up, meaning it is not at the top; if binding
        // is null, nothing is set.
        binding?.btnGoTop?.visibility =
            if (binding?.rvCornerHome?.canScrollVertically(-1) == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun setupRecyclerView() {
        binding?.apply {
            rvCornerHome.apply {
                // With no item animator, list updates apply without change animations.
                itemAnimator = null
                layoutManager = this@WelmeTecCornerHomeFragment.layoutManager
                addItemDecoration(itemDecoration)
            }
        }
    }

    private fun restoreScrollState() {
        savedListState?.let { state ->
            binding?.rvCornerHome?.apply {
                // State is applied only once rows exist; otherwise it is kept for the next
                // changed-list event.
                if (childCount > 0) {
                    (layoutManager as?

                        LinearLayoutManager)?.onRestoreInstanceState(state)
                    savedListState = null
                }
            }
        }
    }

    /**
     * 로딩 애니메이션을 시작합니다.
     */
    private fun startLoadingAnimation() {
        binding?.apply {
            layoutLoading.visible()
            // While the loading layout shows, the swipe layout is hidden and its refresh indicator
            // is turned off.
            swipeRefreshLayout?.apply {
                gone()
                isRefreshing = false
            }

            // An existing animation on the shimmer is reused; otherwise it moves horizontally from
            // -240dp (-720px at density 3.0) to the screen width, repeating without end at 800ms
            // per pass.
            val animation = viewShimmer.animation
                ?: TranslateAnimation(
                    -240 * Resources.getSystem().displayMetrics.density,
                    getScreenWidth(context).toFloat(),
                    0f,
                    0f
                ).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    repeatCount = Animation.INFINITE
                    duration = 800L
                }
            viewShimmer.startAnimation(animation)
        }
    }

    private fun showPopupNotice(popupNotice: PopupNotice) {
        context?.let {
            UrgentNoticeFragment.show(it, childFragmentManager, popupNotice, true)
        }
    }

    private fun hideLoadingAnimation() {
        binding?.apply {
            // Runs only while the loading layout is visible; it fades between the swipe layout and
            // the loading layout, and clears the shimmer in the completion callback rather than
            // right away.
            if (layoutLoading.visibility == View.VISIBLE) {
                swipeRefreshLayout?.let {
                    AnimationUtil.fadeInFadeOutAnimation(it, layoutLoading) {
                        viewShimmer.clearAnimation()
                    }
                }
            }
        }
    }

    /**
     * result 값의 type에 따라서 메시지를 보여준다.
     * @param result 요청에 대한 결과 정보
     */
    private fun showResultMessage(result: ActionResult) {
        context?.run {
            // Only the first non-empty field acts, in the order toast, alert, landing URL; a
            // result with both a toast and an alert shows only the toast.
            when {
                !result.toastMessage.isNullOrEmpty() -> {
                    Toast.makeText(this, result.toastMessage, Toast.LENGTH_SHORT).show()
                }

                !result.alertMessage.isNullOrEmpty() -> {
                    SystemAlertDialogActivity.start(this@run, bundleOf("ALERT_MESSAGE" to result.alertMessage, "ALERT_POSITIVE_BUTTON" to this@run.getString(R.string.common_ok)))
                }

                !result.landingUrl.isNullOrEmpty() -> {
                    UrlLanding.create(context, result.landingUrl).launch(requireContext())
                }
            }
        }
    }

    private fun onSwipeRefresh(fragment: WelmeTecCornerHomeFragment) {
        // The fragment argument is this same instance, passed in by the refresh listener.
        fragment.savedListState = null
        fragment.viewModel.refresh(true)
    }

    private fun onCartClick(
        itemCard: ItemCardData,
        view: View? = null,
    ) {
        // The cart request is made when the item is not adult-only or the user is logged in;
        // otherwise adultCheckUrl opens, and nothing happens if it is null.
        if (!itemCard.isAdultOnly || AppFeatures.isLoggedIn()) {
            // The same quantity goes to CartItemInfo as a string and to the single CartItem as a
            // number.
            val cartItem =
                CartItemInfo(
                    itemCard.itemName,
                    itemCard.sellPrice,
                    itemCard.imageUrl,
                    itemCard.itemNo,
                    itemCard.quantity.toString()
                )
            val items = listOf(CartItem(itemCard.itemNo, itemCard.quantity))

            viewModel.cartHandler.requestCartByCartInfo(
                itemCard.isWelmeTec,
                cartItem,
                items,
                childFragmentManager,
                itemCard.cartClickTracking,
                itemCard.cartDoneTracking,
                itemCard.cartOptionTracking,
                null,
                CartOption.AddCart(null, null, null, true, view, true)
            )
        } else {
            itemCard.adultCheckUrl?.let {
                openUrl(url = it)
            }
        }
    }

    private fun openUrl(url: String) {
        // Web view URLs open in CommonWebViewActivity for a result with REQUEST_CODE_WEB so that
        // onActivityResult can reload; all other URLs go to UrlLanding.
        if (WebUrlChecker.isWebViewUrl(url)) {
            val intent =
                Intent(context, CommonWebViewActivity::class.java).also {
                    it.putExtra("web_url", url)
                }
            startActivityForResult(intent, REQUEST_CODE_WEB)
        } else {
            UrlLanding.create(context, url).launch(requireContext())
        }
    }

    fun setHeaderListener(listener: WelmeTecHomeActivity.HeaderListener) {
        // Replaces any earlier listener; only the last one set receives header changes.
        headerListener = listener
    }

    companion object {
        /**
         * Shared by openUrl and onActivityResult to recognize the web view's result.
         */
        const val REQUEST_CODE_WEB = 9999
    }
}
