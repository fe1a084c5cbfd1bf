/*
 * Shows related items for one raw URL in a screen-height dialog, backed by the SrpViewModel the
 * host activity owns. On view creation it shows the loading state, starts a looping particle
 * animation and asks the view model for items. Two LiveData streams drive the screen from then on:
 * the item list fills the adapter and the count label, and the state code picks a loading,
 * no-result or short-sell message. Both streams are cleared when the view is destroyed, so the
 * next dialog starts from null items and state 0.
 */
package com.ebay.kr.main.domain.search.result.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import bindingholder.BindingHolder
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.RelatedItemContentBinding
import com.ebay.kr.gmarket.databinding.RelatedItemEmptyBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.screenHeight
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.mage.common.extension.setValueSafely
import com.ebay.kr.mage.common.extension.visible
import com.ebay.kr.main.domain.search.result.data.RelatedItemClickParams
import com.ebay.kr.main.domain.search.result.data.RelatedItemData
import com.ebay.kr.main.domain.search.result.viewholders.RelatedItemViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import dagger.hilt.android.AndroidEntryPoint
import fragment.FragmentContract
import result.DataResult

/**
 * The view model comes from the activity's store, so this dialog and other users of that store
 * share one SrpViewModel and its LiveData.
 */
@AndroidEntryPoint
class RelatedItemDialogFragment : Hilt_RelatedItemDialogFragment<SrpViewModel>(R.layout.related_item_content, R.id.content, null, R.id.loading, null, 2, false), FragmentContract, BindingHolder<RelatedItemContentBinding> {

    /**
     * Store, creation extras and factory all come from the activity, so the view model lives until
     * the activity is destroyed, not just this fragment.
     */
    private val viewModelLazy: Lazy<SrpViewModel> = createViewModelLazy(
        SrpViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Read once on first access; a missing argument or key falls back to an empty string instead
     * of null.
     */
    private val rawUrlLazy: Lazy<String> = lazy {
        arguments?.getString(RAW_URL) ?: ""
    }

    private var emptyBinding: RelatedItemEmptyBinding? = null

    override var binding: RelatedItemContentBinding? = null

    private val rawUrl: String
        get() = rawUrlLazy.value

    companion object {
        const val RAW_URL = "rawUrl"

        @JvmStatic
        fun newInstance(rawUrl: String): RelatedItemDialogFragment {
            val fragment = RelatedItemDialogFragment()
            val bundle = Bundle()
            bundle.putString(RAW_URL, rawUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val viewOnCreateView = super.onCreateView(inflater, container, savedInstanceState)
        if (viewOnCreateView != null) {
            // Binds the root view returned by the base class; if that view is null, both bindings
            // stay null and every withBinding block is skipped.
            this.binding = DataBindingUtil.bind(viewOnCreateView)
            val emptyView = getEmptyView()
            // The empty view comes from the base class and may be absent, in which case
            // onResultStateChanged does nothing.
            this.emptyBinding = if (emptyView != null) DataBindingUtil.bind(emptyView) else null
        }
        return viewOnCreateView
    }

    /**
     * The view model outlives this view, so its item list and state are cleared here; otherwise a
     * later dialog would first get the previous result.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getViewModel().relatedItems.setValueSafely(null)
        getViewModel().relatedItemState.setValueSafely(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(0)
        // Stretches the dialog to the full screen height, or to 0 when the fragment has no
        // context.
        view.layoutParams.height = context?.screenHeight() ?: 0
        showLoading()
        loadRelatedItems()
        // This default retry only reloads; a state of -2 replaces it with a listener that also
        // sends a click event.
        emptyBinding?.btnRetry?.setOnClickListener { loadRelatedItems() }
    }

    private fun startLoadingAnimation() {
        withBinding { contentBinding ->
            val ivParticle = contentBinding.ivParticle
            ivParticle.displayImage(resId = R.drawable.sprite_srp_related_item_particle)
            // An animation already attached to the view is reused. After resetLoadingViews calls
            // clearAnimation, none is attached, so a new one is built.
            var animation = ivParticle.animation
            if (animation == null) {
                val screenWidth = ivParticle.context.screenWidth().toFloat()
                // Starts the sweep 256 dp off the left edge. At density 3 that is -768 px, and the
                // sprite moves to the right edge at screen width.
                val left = 256 * Resources.getSystem().displayMetrics.density
                // Sweeps the particle sprite across the screen while loading
                val translateAnimation = TranslateAnimation(-left, screenWidth, 0.0f, 0.0f)
                translateAnimation.interpolator = AccelerateDecelerateInterpolator()
                // A repeat count of -1 repeats forever, so the sweep runs until resetLoadingViews
                // clears it.
                translateAnimation.repeatCount = -1
                translateAnimation.duration = 800L
                animation = translateAnimation
            }
            ivParticle.startAnimation(animation)
            contentBinding.loadingContainer.visibility = View.VISIBLE
            contentBinding.ivSloth.displayImage(resId = R.drawable.sprite_srp_related_item_sloth)
        }
    }

    private fun loadRelatedItems() {
        showLoading()
        startLoadingAnimation()
        getViewModel().requestRelatedItems(rawUrl)
    }

    /**
     * Every result first stops the loading animation, then hides the empty view and shows the
     * content view.
     */
    private fun onRelatedItemsChanged(result: DataResult<List<ListItem<*>>>?) {
        resetLoadingViews()
        showLoading()
        if (result != null) {
            val list = result.data
            // Only a non-null result with a non-empty list reaches the adapter. A null result,
            // null data and an empty list all fall through to showEmptyMessage.
            if (!list.isNullOrEmpty() && result.data?.size != 0) {
                val items = result.data
                if (items != null) {
                    getAdapter().submitItems(items)
                    withBinding { contentBinding ->
                        val tvCount = contentBinding.tvCount
                        tvCount.text = items.size.toString()
                        // The accessibility description includes the same count shown in the
                        // label, so screen readers announce the number of items.
                        tvCount.contentDescription = "연관상품 " + items.size + "개"
                    }
                }
                return
            }
        }
        showEmptyMessage("")
    }

    /**
     * Shows the empty view and hides the content view whenever an empty view exists. The content
     * view stays visible only when there is no empty view.
     */
    private fun showResults() {
        val view = getEmptyView()
        if (view != null) {
            view.visibility = View.VISIBLE
        }
        val view2 = getContentView()
        if (view2 != null) {
            view2.visibility = if (getEmptyView() != null) View.GONE else View.VISIBLE
        }
    }

    /**
     * The inverse of showResults: hides the empty view and shows the content view.
     */
    private fun showLoading() {
        val view = getEmptyView()
        if (view != null) {
            view.visibility = View.GONE
        }
        val view2 = getContentView()
        if (view2 != null) {
            view2.visibility = View.VISIBLE
        }
    }

    /**
     * Stops the particle animation, hides the loading container and drops both sprite backgrounds.
     */
    private fun resetLoadingViews() {
        withBinding { contentBinding ->
            val ivParticle = contentBinding.ivParticle
            ivParticle.clearAnimation()
            ivParticle.background = null
            contentBinding.loadingContainer.visibility = View.GONE
            contentBinding.ivSloth.background = null
        }
    }

    /**
     * Code -2 gives the short-sell message with a visible retry button, and -1 gives the no-result
     * message with the button hidden. Null, 0 and any other code return to loading with the
     * animation running. Nothing happens while the empty binding is null.
     */
    private fun onResultStateChanged(code: Int?) {
        val emptyBinding1 = this.emptyBinding
        if (emptyBinding1 != null) {
            if (code == null || code != -2) {
                if (code == null || code != -1) {
                    showLoading()
                    startLoadingAnimation()
                    return
                }
                resetLoadingViews()
                showResults()
                val tvDesc = emptyBinding1.tvMessage
                tvDesc.text = tvDesc.resources.getString(R.string.related_item_no_result)
                tvDesc.contentDescription = tvDesc.resources.getString(R.string.related_item_no_result)
                val tvSub = emptyBinding1.tvSubMessage
                tvSub.text = tvSub.resources.getString(R.string.related_item_lp_add_item)
                tvSub.contentDescription = tvSub.resources.getString(R.string.related_item_lp_add_item)
                emptyBinding1.btnRetry.gone()
                return
            }
            resetLoadingViews()
            showResults()
            val tvDesc2 = emptyBinding1.tvMessage
            tvDesc2.text = tvDesc2.resources.getString(R.string.related_item_short_sell)
            tvDesc2.contentDescription = tvDesc2.resources.getString(R.string.related_item_short_sell)
            val tvSub2 = emptyBinding1.tvSubMessage
            tvSub2.text = tvSub2.resources.getString(R.string.related_item_lp_add_cart)
            tvSub2.contentDescription = tvSub2.resources.getString(R.string.related_item_lp_add_cart)
            val tvAction = emptyBinding1.tvAction
            tvAction.text = tvAction.resources.getString(R.string.related_item_lp_view)
            tvAction.contentDescription = tvAction.resources.getString(R.string.related_item_lp_view) + " 버튼"
            val btnRetry2 = emptyBinding1.btnRetry
            btnRetry2.visible()
            // Clicking retry sends a click event with area code 200004304 and area_name "b", but
            // only while the fragment's root view exists. The reload runs either way.
            btnRetry2.setOnClickListener {
                val params = HashMap<String, String>()
                params["area_name"] = "b"
                val rootView = view
                if (rootView != null) {
                    getViewModel().sendUTSClickPelvaTor(
                        rootView,
                        RelatedItemClickParams(areaCode = "200004304"),
                        extraParams = params
                    )
                }
                loadRelatedItems()
            }
        }
    }

    override fun getViewModel(): SrpViewModel {
        return this.viewModelLazy.value
    }

    /**
     * Only items that are RelatedItemData map to RelatedItemViewHolder, and each holder gets the
     * shared view model.
     */
    override fun onCreateAdapter(): MageAdapter {
        val builder = ViewHolderFactory()
        builder.map<ListItem<*>, RelatedItemViewHolder>(
                { data: ListItem<*>? -> data is RelatedItemData },
                { parent: ViewGroup ->
                    @Suppress("UNCHECKED_CAST")
                    RelatedItemViewHolder(parent, getViewModel())
                }
            )
        return MageAdapter(builder)
    }

    /**
     * Both observers use the fragment itself as lifecycle owner, not the view lifecycle.
     */
    override fun initObservers() {
        super.initObservers()
        val viewModel = getViewModel()
        viewModel.relatedItems.observe(this) { onRelatedItemsChanged(it) }
        viewModel.relatedItemState.observe(this) { onResultStateChanged(it) }
    }
}
