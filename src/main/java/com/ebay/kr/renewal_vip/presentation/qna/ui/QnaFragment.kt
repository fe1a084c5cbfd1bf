/*
 * Shows the questions-and-answers screen for one product, together with a list of the goods in
 * that product. On view creation it shows a looping loading animation and asks its own view model
 * to fetch data for the goods code held by the activity-scoped DetailViewModel. The view model's
 * list LiveData feeds a MageAdapter that picks one of three view holders per item. Its page-info
 * LiveData marks the selected goods, triggers a second fetch with that goods' section code and
 * fills the goods header. A goods-list dialog lives in the child fragment manager on its back
 * stack and is closed whenever the list scrolls.
 */
package com.ebay.kr.renewal_vip.presentation.qna.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FragmentQnaBinding
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.common.extension.expandClickArea
import com.ebay.kr.mage.common.extension.fromHtml
import com.ebay.kr.mage.common.extension.setVisibleAndRun
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingNameProvider
import com.ebay.kr.montelena.TrackingPageParams
import com.ebay.kr.vip.data.VipInfo
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.renewal_vip.presentation.qna.repository.QnaRepository
import com.ebay.kr.renewal_vip.presentation.qna.ui.viewholders.QnaItemViewHolder
import com.ebay.kr.renewal_vip.presentation.qna.ui.viewholders.QnaRepositoryViewHolder
import com.ebay.kr.renewal_vip.presentation.qna.ui.viewholders.QnaSimpleViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import qnamodel.QnaItem
import qnamodel.QnaRepositoryItem
import qnamodel.QnaSimpleItem
import com.ebay.kr.renewal_vip.presentation.qna.data.QnaRequest
import viewbinding.ViewBindingOwner

@AndroidEntryPoint
class QnaFragment : Hilt_QnaFragment<QnaViewModel>(
    R.layout.fragment_qna, 2131363500, 2131364211, 2131362715, null, false, null, null
), TrackingPageParams,
    ViewBindingOwner<FragmentQnaBinding> {

    /**
     * Set from the view the superclass inflates and cleared in onDestroyView, so the binding does
     * not outlive the view.
     */
    override var binding: FragmentQnaBinding? = null

    @Inject
    lateinit var qnaRepository: QnaRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the superclass returns no view, the binding stays null.
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            binding = FragmentQnaBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Renaming the getter keeps the property's JVM getter from clashing with the getViewModel()
     * override below, since both would otherwise compile to getViewModel.
     */
    @get:JvmName("qnaViewModel")
    val viewModel: QnaViewModel by viewModels()
    override fun getViewModel(): QnaViewModel = viewModel
    /**
     * Scoped to the activity, so it holds the VipInfo of the product page that opened this
     * fragment.
     */
    val detailViewModel: DetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading state stays on until onLoadFinished is called.
        setLoading(true)

        // Throws FetchException if the detail data has not been loaded yet.
        val request = QnaRequest(requireDetailData().goodsCode)
        viewModel.fetchRequest(request)

        runOnBinding {
            header.apply {
                headerTitle.text = resources.getString(R.string.qna_title)
                // accessibilityPaneTitle exists only from API 28, so older devices announce the
                // title through contentDescription instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    headerTitle.accessibilityPaneTitle = resources.getString(R.string.qna_title)
                } else {
                    headerTitle.contentDescription = resources.getString(R.string.qna_title)
                }
                val focusParam = Bundle()
                // Moves screen-reader focus to the back button when the screen opens.
                headerBackButton.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                    focusParam
                )
                headerBackButton.setOnClickListener {
                    it.sendTracking(areaCode = "200004117")
                    parentFragmentManager.popBackStack()
                }
            }
            goodsList.setOnClickListener {
                it.sendTracking(areaCode = "200004118")
                showGoodsListDialog()
            }
            // When the scroll state changes, the last visible position goes to the view model, or
            // NO_POSITION (-1) when the layout manager is not a LinearLayoutManager.
            contentList.setOnScrollListenerCompat(object : RecyclerViewCompat.OnScrollListener {
                override fun onScrollStateChanged(recyclerView: RecyclerViewCompat?, newState: Int) {
                    val lastVisibleItemPosition =
                        (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                            ?: RecyclerView.NO_POSITION
                    viewModel.onScrolledTo(lastVisibleItemPosition)
                }

                override fun onScrolled(
                    recyclerView: RecyclerViewCompat?,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                    // 스크롤 도중엔 꺼버리자
                    if (isAdded && childFragmentManager.backStackEntryCount > 0) {
                        // Any entry on the child back stack is treated as the open goods-list
                        // dialog.
                        removeGoodsListDialog()
                    }
                    // Runs on every scroll callback, so the button tracks whether the list is at
                    // the top.
                    updateScrollTopButton()
                }
            })
            goodsScrollTopButton.expandClickArea()
            goodsScrollTopButton.setOnClickListener {
                // The tracker's name is a fixed area code, sent before the list jumps to the top.
                val tracker = MontelenaTracker(it)
                tracker.setName(object : TrackingNameProvider {
                    override fun build(): String = "200004328"
                })
                tracker.send()
                contentList.scrollToTop()
            }
        }
    }

    /**
     * The factory matches each item by its runtime type, and each mapping builds one holder type;
     * item holders also get the view lifecycle owner and child fragment manager.
     */
    override fun createListAdapter() = MageAdapter(
        ViewHolderFactory().apply {
            map<ListItem<*>, QnaItemViewHolder>({ it is QnaItem }) {
                QnaItemViewHolder(it, viewModel, viewLifecycleOwner, childFragmentManager)
            }
            map<ListItem<*>, QnaRepositoryViewHolder>({ it is QnaRepositoryItem }) {
                QnaRepositoryViewHolder(it, qnaRepository)
            }
            map<ListItem<*>, QnaSimpleViewHolder>({ it is QnaSimpleItem }) {
                QnaSimpleViewHolder(it)
            }
        }
    )

    /**
     * Explicitly uses ViewBindingOwner's implementation, which acts on the binding field above.
     */
    override fun runOnBinding(function: FragmentQnaBinding.() -> Unit) {
        super<ViewBindingOwner>.runOnBinding(function)
    }

    /**
     * Hides the loading animation and reveals the content once the base class reports that loading
     * has finished.
     */
    override fun onLoadFinished() {
        super.onLoadFinished()
        setLoading(false)
    }

    private fun showGoodsListDialog() {
        // Adding the transaction to the back stack lets removeGoodsListDialog, or the back key,
        // close the dialog by popping it.
        childFragmentManager.beginTransaction()
            .replace(R.id.dialog_fragment, QnaGoodsListDialog())
            .addToBackStack(null)
            .commit()
    }

    fun removeGoodsListDialog() {
        // The dialog came with a back-stack entry: popping that entry removes the dialog with it.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return
        }
        // Fallback when there is no back-stack entry: it removes whatever fragment sits in the
        // dialog container, and commits an empty transaction if there is none.
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.findFragmentById(R.id.dialog_fragment)?.let { transaction.remove(it) }
        transaction.commit()
    }

    private fun setLoading(isLoading: Boolean) {
        runOnBinding {
            contentLayout.isVisible = isLoading
            // The content shows once the page has loaded, not while it loads.
            contentLayout.isVisible = !isLoading
            // While visible, the Lottie animation loops without end.
            loadingLottie.setVisibleAndRun(isLoading) {
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
    }

    /**
     * The goods code is sent as a tracking page parameter; this throws like requireDetailData when
     * the detail data is missing.
     */
    override fun getPageParams(): HashMap<String, Any> {
        return hashMapOf(
            "goodscode" to requireDetailData().goodsCode
        )
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        super.observeViewModel()

        // Posting to the root view defers the update until that view's message queue runs it;
        // nothing happens when rootView is null.
        viewModel.listLive.observe(viewLifecycleOwner) { list ->
            rootView?.post {
                // 액티비티가 종료 중이 아닐 때만 리스트를 갱신
                activity?.takeUnless { it.isFinishing }?.let {
                    listAdapter.setItems(list)
                }
            }
        }

        viewModel.pageInfoLive.observe(viewLifecycleOwner) { pageInfo ->
            runOnBinding {
                // The goods selector appears only for two or more goods; a null list counts as 0
                // and hides it.
                selectedGoodsLayout.isVisible = (pageInfo.goodsList?.size ?: 0) > 1
                // With no selected goods, nothing below runs and the header keeps its previous
                // content.
                val goodsInfo = pageInfo.goodsList?.firstOrNull { it.isSelected() } ?: return@runOnBinding

                // A null section code is sent as an empty string.
                val request = QnaRequest(goodsInfo.sectionCode ?: "", requireDetailData().goodsCode)
                viewModel.fetchRequest(request)

                // Position is zero-based and shown two-digit, for example position 4 becomes "05".
                val position = "%02d".format(goodsInfo.position + 1)
                // The bold "goods NN." prefix is built as HTML, so the title is shown through
                // fromHtml.
                goodsTitle.text = "<b>상품 ${position}.</b> ${goodsInfo.title}".fromHtml()
                goodsImage.displayImage(goodsInfo.imageUrl, imageOptions = ImageOptions().withRadius(8))

            }
        }
    }

    /**
     * Callers such as onViewCreated and getPageParams fail with FetchException when the activity
     * has no VipInfo.
     */
    internal fun requireDetailData(): VipInfo {
        return detailViewModel.vipInfo
            ?: throw FetchException()
    }

    internal fun updateScrollTopButton() {
        runOnBinding {
            // canScrollVertically(-1) is false only at the top, so the button hides there and
            // shows once the list has moved down.
            goodsScrollTopButton.isVisible = contentList.canScrollVertically(-1)
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads its goods code from the activity's
         * DetailViewModel instead of a Bundle.
         */
        @JvmStatic
        fun newInstance(): QnaFragment {
            return QnaFragment()
        }
    }

}
