/*
 * Shows a product's reviews inside a fragment whose layout comes from the superclass and is bound
 * by hand in onCreateView. The goods code and base goods code are read lazily from the arguments
 * and used for the page params, the view model fields and every review request. onViewCreated
 * builds the related-item list from the activity-shared DetailViewModel, marks the current item as
 * selected, shows the loading indicator and starts the first load. The observers then update the
 * UI, and showRecyclerView hides the indicator. The binding exists only between onCreateView and
 * onDestroyView, so every use goes through a null-safe call.
 */
package com.ebay.kr.vip.presentation.review.ui

import app.ui.binding.ReviewFragmentBinding
import review.ReviewRelatedItemViewData
import review.ReviewRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.ebay.kr.ralmelix.FragmentViewAccessibilityCallbacks
import com.ebay.kr.ralmelix.ObserverAdapter
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher as FragmentEventCallback
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback
import com.ebay.kr.montelena.PageParamsProvider
import com.ebay.kr.vip.presentation.detail.data.RelatedItem
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.option.OptionViewTypeMatcher
import com.ebay.kr.vip.presentation.review.data.ReviewType
import com.ralmelix.gds.component.Button
import com.google.android.material.appbar.AppBarLayout
import com.google.common.reflect.w_2
import com.google.firebase.messaging.n_2
import dagger.hilt.android.AndroidEntryPoint
import scene.SceneStateRegistry
import app.diff2.CallbackPair
import app.diff2.ItemListAdapter
import app.diff2.ItemRegistry
import sceneevent.SceneEventObserver
import java.util.HashMap
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment<ReviewRelatedItemViewModel>(), PageParamsProvider {
    @JvmField
    var binding: ReviewFragmentBinding? = null

    /** [binding] for the Java callers that read it through a getter (the start's accessibility callbacks). */
    fun getBinding(): ReviewFragmentBinding? = binding
    /**
     * Scoped to this fragment, so its review state is discarded with the fragment.
     */
    private val reviewViewModel: ReviewRelatedItemViewModel by viewModels()
    /**
     * Scoped to the activity, so it holds the item response loaded outside this fragment.
     */
    private val itemViewModel : DetailViewModel by activityViewModels()
    /**
     * Read once on first access; the cast throws ClassCastException if the provider does not
     * return a String.
     */
    private val goodsCodeLazy = lazy { ReviewArgumentProvider(this, 0).invoke() as String }
    private val baseGoodsCodeLazy = lazy { ReviewArgumentProvider(this, 1).invoke() as String }
    val goodsCode: String get() = goodsCodeLazy.value
    /**
     * The same instance is registered in onViewCreated and unregistered in onDestroyView;
     * unregistering needs that exact object.
     */
    private val childFragmentObserver = FragmentViewAccessibilityCallbacks(this, 3)

    /**
     * Builds the list adapter from a registry of three matcher-factory pairs; the first two
     * factories receive this fragment so their rows can reach it.
     */
    override fun createPagingViewModel(): ItemListAdapter {
        return ItemListAdapter(
            ItemRegistry().apply {
                addEntry(
                    CallbackPair(OptionViewTypeMatcher(22), ReviewAdapterFactory(this@ReviewFragment, 0))
                )
                addEntry(
                    CallbackPair(OptionViewTypeMatcher(23), ReviewAdapterFactory(this@ReviewFragment, 1))
                )
                addEntry(
                    CallbackPair(OptionViewTypeMatcher(24), OptionViewTypeMatcher(25))
                )
            }
        )
    }

    override fun getViewModel(): ReviewRelatedItemViewModel {
        return reviewViewModel
    }

    /**
     * Both values come from the lazy arguments, so calling this first reads them from the
     * arguments.
     */
    override fun getPageParams(): HashMap<String, String> {
        return hashMapOf(
            "goodscode" to goodsCode,
            "basegoodscode" to baseGoodsCodeLazy.value
        )
    }

    /**
     * The superclass supplies the inflated layout; its children are then checked and collected
     * into the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Looks up every view of the layout; the first missing one aborts with its resource name.
        val missingId = run {
            // Views found only to prove they exist are not kept, and only the later ones reach the
            // binding.
            ViewBindings.findChildViewById(view, 2131361929) as AppBarLayout? ?: return@run 2131361929
            val loadingContainer = ViewBindings.findChildViewById(view, 2131362159) as ConstraintLayout?
                ?: return@run 2131362159
            val contentLayout = ViewBindings.findChildViewById(view, 2131362227) as ConstraintLayout?
                ?: return@run 2131362227
            ViewBindings.findChildViewById(view, 2131362653) as FrameLayout? ?: return@run 2131362653
            val buttonView = ViewBindings.findChildViewById<View>(view, 2131362756) ?: return@run 2131362756
            // The button and header views are wrapped into their own sub-bindings before they are
            // passed on.
            val buttonLayout = n_2.a(buttonView)
            val headerView = ViewBindings.findChildViewById<View>(view, 2131362762) ?: return@run 2131362762
            val headerLayout = w_2.bindImageAndText(headerView)
            ViewBindings.findChildViewById(view, 2131362840) as ImageView? ?: return@run 2131362840
            val imageView = ViewBindings.findChildViewById(view, 2131362954) as ImageView?
                ?: return@run 2131362954
            val appCompatImageView = ViewBindings.findChildViewById(view, 2131362955) as AppCompatImageView?
                ?: return@run 2131362955
            val loadingAnimation = ViewBindings.findChildViewById(view, 2131363222) as LottieAnimationViewEx?
                ?: return@run 2131363222
            val recyclerView = ViewBindings.findChildViewById(view, 2131363262) as RecyclerViewCompat?
                ?: return@run 2131363262
            val linearLayout = ViewBindings.findChildViewById(view, 2131363308) as LinearLayout?
                ?: return@run 2131363308
            val textView = ViewBindings.findChildViewById(view, 2131364167) as AppCompatTextView?
                ?: return@run 2131364167
            val lineView = ViewBindings.findChildViewById<View>(view, 2131364631) ?: return@run 2131364631
            // The root is cast to ConstraintLayout, so the layout root must be of that type.
            binding = ReviewFragmentBinding(
                view as ConstraintLayout, loadingContainer, contentLayout,
                buttonLayout, headerLayout, imageView, appCompatImageView, loadingAnimation, recyclerView, linearLayout,
                textView, lineView
            )
            // This returns from onCreateView itself, so the throw below is reached only when some
            // lookup returned a missing id.
            return view
        }
        // Reports the resource name of the missing view rather than its numeric id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Nulling binding after super stops any later callback from touching views that have been torn
     * down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        childFragmentManager.unregisterFragmentLifecycleCallbacks(childFragmentObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing false means only direct child fragments trigger the callbacks, not their nested
        // children.
        childFragmentManager.registerFragmentLifecycleCallbacks(childFragmentObserver, false)

        goodsCode

        getViewModel().goodsCode = goodsCode
        getViewModel().baseGoodsCode = baseGoodsCodeLazy.value
        // Runs only if the item response has already loaded; otherwise relatedItems is left
        // unchanged.
        itemViewModel.itemResponse.value?.let { response: ItemResponse ->
            getViewModel().relatedItems = response.getRelatedItems()?.mapIndexedTo(ArrayList()) { index, relatedItem: RelatedItem ->
                ReviewRelatedItemViewData(
                    itemNo = relatedItem.getGoodsCode(),
                    orderString = getString(2131887668, index + 1),
                    imageUrl = relatedItem.getImageUrl(),
                    name = relatedItem.itemName,
                    index = index,
                    tracking = getViewModel().reviewItemList?.tracking?.selectItem
                ).apply {
                    // Only the entry whose code matches this page's goods code is selected; the
                    // first entry gets index 0 and an order label formatted with 1.
                    selected = relatedItem.getGoodsCode() == goodsCode
                }
            }?.also {
                // The list is handed on only while a binding exists, so nothing is applied after
                // the view is gone.
                binding?.also { binding ->
                    SwitchingCallback(it, 15, this@ReviewFragment)(binding)
                }
            }
        }

        // The indicator is shown before the request and hidden again in showRecyclerView.
        setLoadingVisible(true)
        getViewModel().loadReviews(
            ReviewRequest(goodsCode, baseGoodsCodeLazy.value, initialFetch = true),
            true,
            null,
        )

        // Tied to viewLifecycleOwner, so updates stop at onDestroyView and re-register with each
        // new view.
        getViewModel().reviewData.observe(viewLifecycleOwner, ObserverAdapter(ReviewUiUpdater(this, 0), 15))

        // Applies the second updater to the binding once, right after the observer is set up.
        binding?.also { ReviewUiUpdater(this, 1).invoke(it) }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Review events are observed on the view lifecycle, like the review data.
        getViewModel().reviewEvent.observe(viewLifecycleOwner, ObserverAdapter(ReviewUiUpdater(this, 2), 15))

        val sceneEvents = SceneStateRegistry.sceneEvents
        val owner = viewLifecycleOwner
        val observer = SceneEventObserver(this, FragmentEventCallback(this, 27))
        // Nothing is observed when the registry has no live data for this event.
        sceneEvents[GMMainEvent.SceneEvent.GM_CLOSE_AND_REFRESH]?.let { liveData ->
            // Hand a pending event to this fragment first, then observe further ones.
            liveData.value?.consume(this)
            // A pending value is consumed before observing begins, so the observer handles only
            // events that arrive afterwards.
            liveData.observe(owner, observer)
        }
    }

    override fun showRecyclerView() {
        super.showRecyclerView()
        (binding?.buttonLayout?.c as Button?)?.isActivated = false
        setLoadingVisible(false)
    }

    override fun showEmptyView(errorMessage: String?) {
        super.showEmptyView(errorMessage)
        (binding?.buttonLayout?.c as Button?)?.isActivated = false
    }

    /**
     * Repeats the initial request with the same codes and shows the loading indicator again.
     */
    fun requestReviews() {
        setLoadingVisible(true)
        getViewModel().loadReviews(
        ReviewRequest(goodsCode, baseGoodsCodeLazy.value, initialFetch = true),
        true,
        null,
        )
        com.taobao.analysis.v3.b_2.h(getViewModel().reviewType, ReviewType.PREMIUM)
    }

    /**
     * Drives both the loading container and the Lottie view from one flag, so the two are always
     * visible together or hidden together.
     */
    fun setLoadingVisible(necessity: Boolean) {
        binding?.also { binding: ReviewFragmentBinding ->
            binding.loadingContainer.visibility = if (necessity) View.VISIBLE else View.GONE
            binding.loadingAnimation.apply {
                visibility = if (necessity) View.VISIBLE else View.GONE
                if (necessity) {
                    // The animation repeats indefinitely, so it keeps looping until the view is
                    // hidden.
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            }
        }
    }

}
