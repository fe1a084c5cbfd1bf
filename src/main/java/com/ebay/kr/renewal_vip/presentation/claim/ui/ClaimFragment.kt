/*
 * Shows claim information for a goods item as a list, with a title, a back button and a
 * scroll-to-top button. The goods code comes from the parent DetailViewModel's goods info and is
 * passed to this fragment's viewModel.fetch in onViewCreated. createAdapter maps each item type to
 * its own view holder and hands seller-name and check-info URLs to
 * CommonWebViewActivity.buildSpmIntent. The back and top buttons send tracking codes before
 * popping the back stack or scrolling the list up. Scrolling the list updates whether the top
 * button is shown, and pull-to-refresh is switched off.
 */
package com.ebay.kr.renewal_vip.presentation.claim.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.MageFragment
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.di.ParentViewModel
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingCodeBuilder
import com.ebay.kr.montelena.TrackingParamsProvider
import com.ebay.kr.renewal_vip.data.VipGoodsInfo
import com.ebay.kr.renewal_vip.presentation.model.item.ClaimFooterItem
import com.ebay.kr.renewal_vip.presentation.model.item.ClaimHeaderItem
import com.ebay.kr.renewal_vip.presentation.model.item.ClaimInfoItem
import com.ebay.kr.renewal_vip.presentation.claim.ui.viewholder.ClaimEmptyViewHolder
import com.ebay.kr.renewal_vip.presentation.claim.ui.viewholder.ClaimInfoViewHolder
import com.ebay.kr.renewal_vip.presentation.claim.ui.viewholder.ClaimListViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.common.extension.sendTracking
import javax.inject.Inject

/**
 * The base class gets the layout plus the ids of its list, swipe-refresh and failure views.
 */
class ClaimFragment : MageFragment<ClaimViewModel>(
    R.layout.rv_vip_claim_fragment,
    R.id.list,
    R.id.swipeRefreshLayout,
    R.id.failure_layout
), TrackingParamsProvider {

    /**
     * Injected with the ParentViewModel qualifier; its goods info supplies the code that both
     * fetching and tracking use.
     */
    @ParentViewModel
    @Inject
    lateinit var detailViewModel: DetailViewModel

    lateinit var mRecyclerView: RecyclerView

    /**
     * Passes the seller URL along with the push animation type.
     */
    private var onSellerNameClick: (String) -> Unit = { url ->
        CommonWebViewActivity.buildSpmIntent(context, url, false, null, "ANIM_TYPE_PUSH")
    }

    private var onCheckInfoClick: (String?) -> Unit = { url ->
        url?.let {
            // A null check-info URL is ignored.
            CommonWebViewActivity.buildSpmIntent(context, it, false, null, "ANIM_TYPE_PUSH")
        }
    }

    // Shows the scroll-to-top button only when the list can scroll further up
    private fun updateScrollIndicator() {
        // If the fragment has no view, nothing changes.
        val list = view?.findViewById<RecyclerViewCompat>(R.id.claimList)
        list?.let {
            // A direction of -1 checks upward, so this is false only when the list already shows
            // its top.
            val canScrollUp = it.canScrollVertically(-1)
            requireView().findViewById<ImageView>(R.id.topButton).visibility = if (canScrollUp) View.VISIBLE else View.GONE
        }
    }

    override fun onSetup() {
        super.onSetup()
    }

    override fun getTrackingParams(): HashMap<String, Any>? {
        // A null goods code is tracked as an empty string, and claimInfo throws if no goods info
        // is available.
        return hashMapOf("goodscode" to (claimInfo.goodsCode ?: ""))
    }

    private val claimInfo: VipGoodsInfo
        get() {
            // The value is cast to a nullable VipGoodsInfo and a missing value becomes a
            // FetchException. A value of another type fails the cast with ClassCastException.
            return detailViewModel.getGoodsInfo().value as VipGoodsInfo? ?: throw FetchException()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class may have no swipe layout, hence the safe call.
        swipeRefreshLayout?.isEnabled = false
        // The claimInfo getter throws first if goods info is missing; with info but a null code,
        // nothing is fetched.
        claimInfo.goodsCode?.let { goodsCode ->
            viewModel.fetch(goodsCode)
        }

        requireView().findViewById<TextView>(R.id.titleText).text = resources.getString(R.string.rv_vip_claim)
        // accessibilityPaneTitle exists only from API 28, so older devices get the title as a
        // content description instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requireView().findViewById<TextView>(R.id.titleText).accessibilityPaneTitle = resources.getString(R.string.rv_vip_claim)
        } else {
            requireView().findViewById<TextView>(R.id.titleText).contentDescription = resources.getString(R.string.rv_vip_claim)
        }
        // Moves accessibility focus to the back button when the screen opens.
        requireView().findViewById<ImageView>(R.id.backButton).performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
            Bundle()
        )

        requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener {
            // The tracking code is sent before the fragment is popped.
            it.sendTracking(areaCode = "200004128")
            parentFragmentManager.popBackStack()
        }

        requireView().findViewById<RecyclerViewCompat>(R.id.claimList).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Re-evaluated on every scroll event, so the top button appears once the list
                // leaves its top and hides again on return.
                updateScrollIndicator()
            }
        })

        requireView().findViewById<ImageView>(R.id.topButton).setOnClickListener {
            MontelenaTracker(it).run {
                // The builder always yields the same area code, which send() reports for this tap.
                setCodeBuilder(object : TrackingCodeBuilder {
                    override fun build(): String = "200004328"
                })
                send()
            }
            // Scrolling happens after tracking. The next scroll callback then hides the button.
            requireView().findViewById<RecyclerViewCompat>(R.id.claimList).scrollToTop()
        }
    }

    override fun createAdapter(): MageAdapter {
        val registry = ViewHolderFactory()
        // Header items go to ClaimListViewHolder, info items to ClaimEmptyViewHolder and footer
        // items to ClaimInfoViewHolder. Each cast is unchecked because the registry takes
        // MageViewHolder<ListItem<*>>.
        registry.map<ListItem<*>, ClaimListViewHolder>(
                { item -> item is ClaimHeaderItem },
                { parent ->
                    ClaimListViewHolder(
                        parent, onSellerNameClick
                    )
                }
            )
        registry.map<ListItem<*>, ClaimEmptyViewHolder>(
                { item -> item is ClaimInfoItem },
                { parent ->
                    ClaimEmptyViewHolder(
                        parent
                    )
                }
            )
        registry.map<ListItem<*>, ClaimInfoViewHolder>(
                { item -> item is ClaimFooterItem },
                { parent ->
                    ClaimInfoViewHolder(
                        parent, onCheckInfoClick
                    )
                }
            )
        return MageAdapter(registry)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        /**
         * Takes no arguments, because the goods code comes from the parent view model rather than
         * fragment arguments.
         */
        @JvmStatic
        fun newInstance(): ClaimFragment = ClaimFragment()
    }
}
