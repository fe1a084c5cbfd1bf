package com.ebay.kr.vip.presentation.claim.ui

import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.app.AlertDialog
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.api.result.ResultAction
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.api.ApiResultType
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LazyFactoryDispatcher
import com.ebay.kr.gmarketui.activity.cart.ActionClickListener
import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker
import com.ebay.kr.main.domain.search.search.ui.ItemViewTypeFactory
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.montelena.PageParamsProvider
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ralmelix.gds.component.Button
import com.google.android.material.appbar.AppBarLayout
import com.google.common.reflect.w_2
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.GridSpacingItemDecoration
import qna.binding.ObserverAdapter
import util.AppUtils
import databinding.GroupDetailListBinding
import viewutil.clicks

@AndroidEntryPoint
class ClaimFragment : Hilt_ClaimFragment<ClaimViewModel>(), PageParamsProvider {
    // The delegate's private getter takes another JVM name, so it does not clash with getViewModel() below.
    @get:JvmName("claimViewModel")
    private val viewModel: ClaimViewModel by viewModels()
    private val sharedViewModel: DetailViewModel by activityViewModels()
    var binding: GroupDetailListBinding? = null

    override fun getViewModel(): ClaimViewModel {
        return viewModel
    }

    override fun getPageParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        // The goodscode key is always present, even when vipInfo or its goods code is null.
        val goodsCode = sharedViewModel.vipInfo?.goodsCode.orEmpty()
        params["goodscode"] = goodsCode
        return params
    }

    override fun createAdapter(): GroupedAdapter {
        val registry = ItemRegistry()
        registry.addEntry(CallbackPair(ItemViewTypeFactory(16), ItemViewTypeFactory(17)))
        registry.addEntry(CallbackPair(ItemViewTypeFactory(18), ItemViewTypeFactory(19)))
        registry.addEntry(CallbackPair(ItemViewTypeFactory(20), ItemViewTypeFactory(21)))
        registry.addEntry(CallbackPair(ItemViewTypeFactory(22), ItemViewTypeFactory(23)))
        return GroupedAdapter(registry)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds the required children by hand; reports the first one that is missing.
        var missingId = R.id.app_bar
        // Children are checked in a fixed order: app_bar, action_button, header, then list.
        // missingId is advanced before each check so it always names the child that failed.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar) != null) {
            missingId = R.id.action_button
            val actionButtonView = ViewBindings.findChildViewById<View>(view, R.id.action_button)
            if (actionButtonView != null) {
                val actionButton = com.google.firebase.messaging.n_2.a(actionButtonView)
                val headerView = ViewBindings.findChildViewById<View>(view, R.id.header)
                if (headerView != null) {
                    val headerBinding = w_2.bindImageAndText(headerView)
                    // The list only has to exist. It is not stored in the binding.
                    if (ViewBindings.findChildViewById<RecyclerViewCompat>(view, R.id.list) != null) {
                        binding = GroupDetailListBinding(
                            view as ConstraintLayout,
                            6,
                            actionButton,
                            headerBinding
                        )
                        return view
                    }
                    missingId = R.id.list
                } else {
                    missingId = R.id.header
                }
            }
        }
        val resourceName = view!!.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are released with the view lifecycle. Every later use goes through binding?., so
        // calls after this do nothing.
        binding = null
    }

    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
        // The dp values are scaled by the system display density rather than the activity's own
        // resources. At density 2.75, 8 dp gives 22 px; the first value is always 0.
        val spacing = 8f
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                (0 * Resources.getSystem().displayMetrics.density).toInt(),
                (Resources.getSystem().displayMetrics.density * spacing).toInt(),
                0,
                0,
                (Resources.getSystem().displayMetrics.density * spacing).toInt(),
                (spacing * Resources.getSystem().displayMetrics.density).toInt(),
                12,
                3
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off for this screen.
        swipeRefreshLayout?.isEnabled = false
        val claimViewModel = viewModel
        // Loading cannot start without a goods code, so a missing one fails here, unlike
        // getPageParams, which falls back.
        val goodsCode = sharedViewModel.vipInfo?.goodsCode ?: throw FetchException()
        claimViewModel.loadData(goodsCode, false)
        binding?.let {
            ((it.buttonBinding as com.google.firebase.messaging.n_2).c as Button).clicks(ClaimFragmentCallback(this, 1))
        }
        bindTitle(resources.getString(R.string.vip_claim_title), null)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.claimSections.observe(viewLifecycleOwner, ObserverAdapter(ClaimFragmentCallback(this, 0), 12))
        // A result action reaches onItemUpdated once per screen.
        viewModel.resultActionLiveData.observe(viewLifecycleOwner) { event -> event.consume(eventHandleKey)?.let { onItemUpdated(it) } }
    }

    override fun showEmptyView(emptyMessage: String) {
        super.showEmptyView(emptyMessage)
        // With nothing to show, the action button is left deactivated.
        val buttonBinding = binding?.buttonBinding as com.google.firebase.messaging.n_2?
        val button = buttonBinding?.c as Button?
        button?.isActivated = false
    }

    override fun onItemUpdated(data: Any?) {
        if (data !is ResultAction) {
            return
        }

        // Default results change nothing on screen.
        when (data.actionType) {
            ApiResultType.BACK -> showAlert(data.alertMessage, data.toastMessage, LazyFactoryDispatcher(this, 27))
            ApiResultType.REDIRECT -> showAlert(data.alertMessage, data.toastMessage, ActionInvoker(this, 19, data))
            ApiResultType.MESSAGE -> showAlert(data.alertMessage, data.toastMessage, null)
            ApiResultType.Default -> Unit
        }
    }

    fun bindTitle(title: String, clickValue: String?) {
        binding?.let {
            val headerBinding = it.headerBinding as w_2
            val titleView = headerBinding.tertiary as TextView
            titleView.text = title
            // accessibilityPaneTitle exists only from API 28. Older versions fall back to
            // contentDescription.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                titleView.accessibilityPaneTitle = title
            } else {
                titleView.contentDescription = title
            }
            val closeButton: View = headerBinding.secondary as ImageView
            // Each call moves accessibility focus to the close button.
            closeButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, Bundle())
            closeButton.setOnClickListener(SectionClickListener(this, 16, clickValue))
        }
    }

    // Shows the alert message in a dialog if present, otherwise the toast message;
    // without a dialog the callback runs right away.
    fun showAlert(message: String?, toastMessage: String?, onConfirm: (() -> Any?)?) {
        if (AppUtils.hasText(message)) {
            // The dialog is shown only while the fragment is attached. Otherwise the message is
            // dropped and onConfirm is not called here. A failure while building or showing the
            // dialog is also swallowed.
            if (activity != null && isAdded) {
                runCatching {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage(message)
                    builder.setPositiveButton(getString(R.string.confirm), ActionClickListener(onConfirm, 3))
                    builder.create()
                    builder.show()
                }
            }
        } else if (AppUtils.hasText(toastMessage)) {
            // With no dialog to wait on, onConfirm runs right after the toast is queued.
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
            onConfirm?.invoke()
        } else {
            onConfirm?.invoke()
        }
    }
}
