/*
 * Shows a list-based claim screen for the product held by the activity's shared DetailViewModel.
 * On view creation it turns off pull-to-refresh, asks RenewalClaimViewModel to fetch data by the
 * product's goods code, and shows a default header title. When the view model posts a result, that
 * result's title and area code replace the header values. The binding exists only between
 * onCreateView and onDestroyView. requireDetail throws FetchException until the detail model holds
 * a value, so fetching and page params both depend on that detail being loaded first.
 */
package com.ebay.kr.renewal_vip.presentation.claim.ui

import a1.ClaimButtonItem
import a1.ClaimFooterItem
import a1.ClaimItem
import a1.ClaimSummaryItem
import A0.BindingHost
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.RenewalClaimBinding
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.MontelenaPage
import com.ebay.kr.renewal_vip.data.HomeShoppingModel
import com.ebay.kr.renewal_vip.presentation.claim.ui.viewholders.ClaimButtonHolder
import com.ebay.kr.renewal_vip.presentation.claim.ui.viewholders.ClaimFooterHolder
import com.ebay.kr.renewal_vip.presentation.claim.ui.viewholders.ClaimItemHolder
import com.ebay.kr.renewal_vip.presentation.claim.ui.viewholders.ClaimSummaryHolder
import com.ebay.kr.renewal_vip.presentation.detail.ui.DetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration

@AndroidEntryPoint
class RenewalClaimFragment :
    BaseListFragment<RenewalClaimViewModel>(
        R.layout.renewal_claim,
        R.id.recyclerView,
        R.id.progressBar,
        2131362715,
        null,
        true,
        null,
        null,
    ),
    MontelenaPage,
    BindingHost<RenewalClaimBinding> {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view hierarchy.
     */
    override var binding: RenewalClaimBinding? = null

    /**
     * Activity-scoped, so the instance is shared with other fragments of the same activity and
     * survives this fragment's view being recreated.
     */
    override val viewModel by activityViewModels<RenewalClaimViewModel>()

    val detailViewModel by activityViewModels<DetailViewModel>()
    /**
     * A null vipInfoLive value is turned into a FetchException instead of a null model.
     */
    private fun requireDetail(): HomeShoppingModel = (detailViewModel.vipInfoLive.value as HomeShoppingModel?) ?: throw FetchException()

    /**
     * Each mapping pairs a type check on the list item with the holder built for it, so each of
     * the four item classes is drawn by its own holder.
     */
    override fun createAdapter(): MageAdapter = MageAdapter(
        ViewHolderFactory().apply {
            map<ListItem<*>, ClaimSummaryHolder>({ it is ClaimSummaryItem }, { ClaimSummaryHolder(it) })
            map<ListItem<*>, ClaimItemHolder>({ it is ClaimItem }, { ClaimItemHolder(it) })
            map<ListItem<*>, ClaimFooterHolder>({ it is ClaimFooterItem }, { ClaimFooterHolder(it) })
            map<ListItem<*>, ClaimButtonHolder>({ it is ClaimButtonItem }, { ClaimButtonHolder(it) })
        },
    )

    /**
     * Converts dp values to pixels using the system display density; at density 2.0 the 8dp values
     * become 16px, while left is always 0.
     */
    override fun addSpacingDecoration(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                left = (0 * Resources.getSystem().displayMetrics.density).toInt(),
                top = (Resources.getSystem().displayMetrics.density * 8).toInt(),
                horizontalSpacing = (Resources.getSystem().displayMetrics.density * 8).toInt(),
                verticalSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt(),
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = super.onCreateView(inflater, container, savedInstanceState)?.also { view ->
        binding = RenewalClaimBinding.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    public override fun getPageParams(): HashMap<String, Any> =
        hashMapOf<String, Any>("goodscode" to requireDetail().goodsCode.orEmpty())

    override fun observeViewModel() {
        super.observeViewModel()
        // Null results are skipped, so the default title set in onViewCreated stays until real
        // data arrives.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            result?.let {
                bindTitleAndArea(it.title, it.trackingInfo?.areaCode)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call covers a layout that has no swipe refresh view.
        swipeRefreshLayout()?.isEnabled = false
        // Throws FetchException here if the detail data has not been loaded yet.
        viewModel.fetchData(requireDetail().goodsCode)

        // A null area code makes the back button fall back to its default tracking code until a
        // result arrives.
        bindTitleAndArea(resources.getString(R.string.text_view_claim_activity_claim_detail_center), null)
    }

    private fun bindTitleAndArea(title: String?, areaCode: String?) = runOnBinding { binding ->
        binding.header.run {
            tvTitle.text = title
            // accessibilityPaneTitle exists only from API 28, so older versions announce the title
            // through its content description instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tvTitle.accessibilityPaneTitle = title
            } else {
                tvTitle.contentDescription = title
            }
            // Moves accessibility focus to the back button
            val bundle = Bundle()
            ivBack.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, bundle)
            // The listener is replaced on each call, so the back button always tracks the most
            // recently bound area code.
            ivBack.setOnClickListener { view -> onBackClicked(areaCode, view) }
        }
    }

    private fun onBackClicked(
        areaCode: String?,
        view: View
    ) {
        view.sendTracking(areaCode = areaCode ?: "200004128")
        // fragmentManager is null when the fragment is detached, in which case nothing is popped.
        fragmentManager?.popBackStack()
    }

    companion object {
        @JvmStatic
        fun newInstance() = RenewalClaimFragment()
    }
}
