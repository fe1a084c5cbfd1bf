/*
 * Shows the review list for a product, identified by a goods code and a base goods code read from
 * the fragment arguments. On view creation it shows the loading overlay, clears the view model and
 * sends a ReviewRequest. It then observes listItems to fill the MageAdapter and reviewSummary to
 * fill the selected-goods header. A goods-list dialog lives in a child fragment container and is
 * removed again when the list scrolls. An activity result carrying REQUEST_CODE and RESULT_OK
 * reloads the reviews.
 */
package com.ebay.kr.renewal_vip.presentation.review.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BindingHost
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FragmentReviewBinding
import com.ebay.kr.gmarket.main.manager.PageLayerManager
import com.ebay.kr.gmarket.main.manager.PageLayerType
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.ImageOption
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.parseHtml
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.PageTracker
import com.ebay.kr.montelena.ValueBuilder
import com.ebay.kr.renewal_vip.presentation.review.ui.viewholders.BannerViewHolder
import com.ebay.kr.renewal_vip.presentation.review.ui.viewholders.GoodsViewHolder
import com.ebay.kr.renewal_vip.presentation.review.ui.viewholders.ReviewItemViewHolder
import dagger.hilt.android.AndroidEntryPoint
import model.BannerItem
import model.GoodsItem
import app.review.model.ReviewItem
import review.ReviewRequest

@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment<ReviewViewModel>(R.layout.fragment_review, R.id.header, R.id.title, R.id.backBtn, null, false, null, null), PageTracker, BindingHost<FragmentReviewBinding> {

    companion object {
        /**
         * When a result with this code and RESULT_OK comes back, onActivityResult clears the view
         * model and requests reviews again using only goodsCode.
         */
        const val REQUEST_CODE = 8011

        private const val GOODS_CODE_KEY = "KEY_GOODS_CODE"
        private const val BASE_GOODS_CODE_KEY = "KEY_BASE_GOODS_CODE"

        @JvmStatic
        fun newInstance(goodsCode: String?, baseGoodsCode: String? = null): ReviewFragment {
            val fragment = ReviewFragment()
            fragment.arguments = Bundle().apply {
                putString(GOODS_CODE_KEY, goodsCode)
                putString(BASE_GOODS_CODE_KEY, baseGoodsCode ?: goodsCode)
            }
            return fragment
        }
    }

    /**
     * Renaming the JVM getter keeps this property's generated getter from clashing with the
     * getViewModel() override on the next line.
     */
    @get:JvmName("reviewViewModel")
    val viewModel: ReviewViewModel by viewModels()
    override fun getViewModel(): ReviewViewModel = viewModel

    /**
     * Read from the arguments once, on first use; a missing argument or missing key yields an
     * empty string.
     */
    private val goodsCode: String by lazy { arguments?.getString(GOODS_CODE_KEY) ?: "" }
    private val baseGoodsCode: String by lazy { arguments?.getString(BASE_GOODS_CODE_KEY) ?: "" }

    /**
     * Assigned in onCreateView from the root view that the superclass inflates.
     */
    override var binding: FragmentReviewBinding? = null

    /**
     * The dialog is added to the child back stack, so a child back-stack count above zero is what
     * the scroll listener and removeGoodsListDialog take to mean that it is open.
     */
    private fun showGoodsListDialog() {
        childFragmentManager.beginTransaction().replace(R.id.fl_review_goods_list_dialog, ReviewGoodsListDialog()).apply {
            addToBackStack(null)
        }.commit()
    }

    /**
     * Toggles the loading overlay; the block passed to showIf makes the progress animation loop
     * indefinitely and starts it.
     */
    private fun setLoading(needShow: Boolean) {
        runOnBinding { binding ->
            binding.loadingLayout.isVisible = needShow
            binding.loadingProgress.showIf(needShow) {
                repeatCount = ValueAnimator.INFINITE
                play()
            }
        }
    }

    /**
     * Tracking page parameters, sent under the keys goodscode and basegoodscode.
     */
    override fun getPageParams(): HashMap<String, Any>? = hashMapOf("goodscode" to goodsCode, "basegoodscode" to baseGoodsCode)

    /**
     * Each item type is matched to its view holder by an instance check; GoodsViewHolder also
     * receives the view model and viewLifecycleOwner.
     */
    override fun buildListAdapter(): MageAdapter = MageAdapter(
            ViewHolderFactory().apply {
                map<ListItem<*>, GoodsViewHolder>(
                        { it is GoodsItem },
                        { GoodsViewHolder(it, viewModel, viewLifecycleOwner) }
                    )

                map<ListItem<*>, BannerViewHolder>(
                        { it is BannerItem },
                        { BannerViewHolder(it, childFragmentManager) }
                    )

                map<ListItem<*>, ReviewItemViewHolder>(
                        { it is ReviewItem },
                        { ReviewItemViewHolder(it) }
                    )
            }
    )

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.listItems.observe(viewLifecycleOwner) { reviewList ->
            // 리스트 뷰에 post 하여 뷰가 준비된 뒤 목록을 갱신
            getListView()?.post {
                // 프래그먼트 종료 상태 확인
                if (activity?.isFinishing == false) {
                    // Posting defers the update until the list view processes its queue; the
                    // finishing check skips it once the activity is closing.
                    getListAdapter().setItems(reviewList)
                }
            }

            // Runs on every emission of listItems, not only the first.
            PageLayerManager.showForPage(childFragmentManager, PageLayerType.VIP_REVIEW)
        }

        viewModel.reviewSummary.observe(viewLifecycleOwner) { reviewSummary ->
            runOnBinding { binding ->
                binding.prevBtn.isVisible = reviewSummary.goodsList?.size ?: 0 > 1
                binding.nextBtn.isVisible = reviewSummary.goodsList?.size ?: 0 > 1
                // The first selected goods item drives a new request with its platformNo (or ""
                // when it is null) paired with the fragment's base goods code; with no selected
                // item nothing below runs.
                reviewSummary.goodsList?.firstOrNull { it.isSelected }?.let {
                    viewModel.changeRequest(
                        ReviewRequest(
                            it.platformNo ?: "",
                            baseGoodsCode
                        )
                    )

                    // The index is zero-based, so index 0 becomes "01" and the header reads "<b>상품
                    // 01.</b> " followed by the goods name.
                    val index = String.format(
                        "%02d",
                        it.index + 1
                    )
                    binding.selectedGoodsIndexText.text = parseHtml("<b>상품 " + index + ".</b> " + it.goodsName)

                    binding.selectedGoodsImage.displayImage(
                        it.imageUrl,
                        option = ImageOption().withCornerRadius(8)
                    )
                }

            }
        }
    }

    override fun onLoadComplete() {
        super.onLoadComplete()
        // Hides the overlay shown by onViewCreated or onActivityResult once loading finishes.
        setLoading(needShow = false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE -> {
                    // Reload flow: show loading, drop the current data, then request again. Unlike
                    // onViewCreated, only goodsCode is passed here.
                    setLoading(needShow = true)
                    viewModel.clear()
                    viewModel.changeRequest(ReviewRequest(goodsCode))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding attaches to the view the superclass creates rather than inflating a second one.
        return super.onCreateView(inflater, container, savedInstanceState)?.also { root ->
            binding = FragmentReviewBinding.bind(root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading is shown before the request so that onLoadComplete is the point that hides it.
        setLoading(true)
        viewModel.clear()
        viewModel.changeRequest(
                ReviewRequest(
                        goodsCode,
                        baseGoodsCode
                )
        )

        runOnBinding { binding ->
            with(binding.header) {
                btnTxt.text = resources.getString(R.string.vip_review_btn_string)
                // Build.VERSION_CODES.P is API 28, where accessibilityPaneTitle first exists;
                // older versions fall back to contentDescription.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // OS 28 이상은 accessibilityPaneTitle 가 정상 노출됨
                    btnTxt.accessibilityPaneTitle = resources.getString(R.string.vip_review_btn_string)
                } else {
                    btnTxt.contentDescription = resources.getString(R.string.vip_review_btn_string)
                }

                val bundle = Bundle()
                // Moves accessibility focus to the back button when the screen opens.
                btnBack.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, bundle)

                btnBack.setOnClickListener {
                    it.sendTracking(areaCode = "200004111")
                    // Pops the parent manager's back stack, which closes this screen when it was
                    // added there with a back-stack entry.
                    parentFragmentManager.popBackStack()
                }
            }

            with(binding.goodsListDialogButton) {
                setOnClickListener {
                    it.sendTracking(areaCode = "200004112")
                    showGoodsListDialog()
                }
            }

            with(binding.reviewList) {
                setOnScrollListenerCompat(object : RecyclerViewCompat.OnScrollListenerCompat {
                    override fun onScrolled(view: RecyclerViewCompat?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                        // 리스트가 스크롤 될 시, 리뷰 상품 목록 다이얼로그 닫기
                        if (isAdded && childFragmentManager.backStackEntryCount > 0) {
                            removeGoodsListDialog()
                        }
                        // Called on every scroll callback so the scroll-to-top button follows the
                        // list position.
                        updateScrollTop()
                    }

                    override fun onScrollStateChanged(view: RecyclerViewCompat?, scrollState: Int) {
                        // Reports the last visible position, or NO_POSITION (-1) when there is no
                        // LinearLayoutManager.
                        viewModel.onScrolled((view?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION)
                    }
                })
            }

            with(binding.btnScrollTop) {
                // Starts hidden; updateScrollTop reveals it once the list has moved off the top.
                hide()

                setOnClickListener {
                    val tracker = MontelenaTracker(it)
                    tracker.setAreaCode(object : ValueBuilder {
                        override fun build(): String = "200004328"
                    })
                    tracker.sendClick()

                    // Returns the list to its first item; the next scroll callback then hides this
                    // button again.
                    binding.reviewList.scrollToTop()
                }
            }
        }
    }

    private fun updateScrollTop() {
        runOnBinding { binding ->
            binding.btnScrollTop.isVisible = binding.reviewList.canScrollVertically(-1)
        }
    }

    fun removeGoodsListDialog() {
        childFragmentManager.beginTransaction().also { transaction ->
            childFragmentManager.findFragmentById(R.id.fl_review_goods_list_dialog)?.also { fragment -> transaction.remove(fragment) }
        }.commitAllowingStateLoss()
        // Removal is committed with state loss allowed, but the pop only happens while state is
        // not saved, since popBackStack after state saving throws.
        if (!childFragmentManager.isStateSaved && childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        }
    }
}
