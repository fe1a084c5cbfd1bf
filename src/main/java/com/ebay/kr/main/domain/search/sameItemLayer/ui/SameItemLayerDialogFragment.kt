/*
 * Shows a full-screen dialog that lists same-item cards for a URL passed in its arguments. It is
 * driven by its own SameItemLayerViewModel and shares the host activity's SrpViewModel.
 * onCreateView builds a ComparePriceBinding from the inflated view, onViewCreated starts the fetch
 * and hooks up the sort dialog's result, and observeViewModel passes page and state updates to
 * SameItemLayerDataObserver. Loading, content and empty states are switched by toggling the
 * skeleton, contentLayout, bottomLayout and emptyView. The binding exists only between
 * onCreateView and onDestroyView, so its users reach it through null-safe calls.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.ui

import com.ralmelix.gds.component.setLoading
import viewbinding.ComparePriceBinding
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleEventObserver
import app.internals.LibraryMembers
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.diff2.AbstractItemDelegate
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.search.card.ItemCardViewHolder
import app.search.card.SameItemViewHolder
import app.search.card.SameItemViewHolder2
import app.ui.binding.ToggleLayoutBinding
import com.ebay.kr.ralmelix.DispatchingCallback
import com.ebay.kr.ralmelix.ObserverAdapter
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener
import com.ebay.kr.main.domain.search.result.ui.ResultAdTypeMatcher
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.sameItemLayer.viewmodel.SameItemLayerViewModel
import com.ralmelix.gds.component.GDSSkeletonView
import util.ViewUtils

class SameItemLayerDialogFragment : Hilt_SameItemLayerDialogFragment<SameItemLayerViewModel>() {

    /**
     * Scoped to this fragment, so it lives only as long as the dialog; activityViewModel below is
     * scoped to the host activity and outlives it.
     */
    override val viewModel: SameItemLayerViewModel by viewModels()
    private val activityViewModel: SrpViewModel by activityViewModels()

    /** The result screen's view model this dialog shares with its host activity (Java reads it). */
    val srpViewModel: SrpViewModel
        get() = activityViewModel
    /**
     * Set in onCreateView only after every required child view is found, and cleared in
     * onDestroyView, so it is null outside the view's lifetime.
     */
    @JvmField
    var binding: ComparePriceBinding? = null
    /** The item cards' shared view pool; the Java holder factory hands it to each item card row. */
    @JvmField val itemAdapter = RecyclerView.RecycledViewPool()

    /** The header rows' shared view pool, handed on with [itemAdapter]. */
    @JvmField val headerAdapter = RecyclerView.RecycledViewPool()

    /**
     * setStyle has to run before the dialog is created, which is why it sits in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    /**
     * Binds by hand: each lookup runs only when the previous one succeeded, so when one fails,
     * missingId holds the id of that failed lookup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Looks up every required child view; the first missing one is reported by its id
        var missingId = 2131362198
        val emptyView = ViewBindings.findChildViewById(view, 2131362198) as ConstraintLayout?
        if (emptyView != null) {
            missingId = 2131362292
            val contentLayout = ViewBindings.findChildViewById(view, 2131362292) as ConstraintLayout?
            if (contentLayout != null) {
                val root = view as CardView
                missingId = 2131362608
                val shippingView = ViewBindings.findChildViewById<View>(view, 2131362608)
                if (shippingView != null) {
                    // The shipping child is bound as its own ToggleLayoutBinding so that
                    // showEmptyState can drive its toggle views.
                    val layoutSelectedShipping = ViewDataBinding.bind(2131558664, shippingView, null) as ToggleLayoutBinding
                    missingId = 2131363742
                    // The list is only checked for presence here; it is not kept in the binding.
                    if ((ViewBindings.findChildViewById(view, 2131363742) as RecyclerView?) != null) {
                        missingId = 2131363826
                        val skeleton = ViewBindings.findChildViewById(view, 2131363826) as GDSSkeletonView?
                        if (skeleton != null) {
                            missingId = 2131364363
                            val titleView = ViewBindings.findChildViewById(view, 2131364363) as AppCompatTextView?
                            if (titleView != null) {
                                missingId = 2131364364
                                val subTitleView = ViewBindings.findChildViewById(view, 2131364364) as AppCompatTextView?
                                if (subTitleView != null) {
                                    missingId = 2131364591
                                    val bottomLayout = ViewBindings.findChildViewById<View>(view, 2131364591)
                                    if (bottomLayout != null) {
                                        missingId = 2131364593
                                        val bottomLine = ViewBindings.findChildViewById<View>(view, 2131364593)
                                        if (bottomLine != null) {
                                            binding = ComparePriceBinding(
                                                root, emptyView, contentLayout, layoutSelectedShipping, skeleton,
                                                titleView, subTitleView, bottomLayout, bottomLine, 2
                                            )
                                            return view
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name so the
        // exception names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * showContent runs before binding is cleared, leaving the skeleton stopped and bottomLayout
     * visible; swapping the two lines would make the call a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.showContent()
        binding = null
    }

    /**
     * Returns early when the fragment has no context; the window title comes from
     * title_same_items.
     */
    override fun onStart() {
        super.onStart()
        val context = context
        context ?: return
        dialog?.run {
            window?.run {
                setTitle(context.getString(R.string.title_same_items))
            }
        }
    }

    /**
     * A getter, so each read builds a new registry and adapter; the three entries differ only in
     * matcher argument and factory index, and no extra delegates are passed.
     */
    override val adapter: GroupedAdapter get() {
        val itemRegistry = ItemRegistry()
        // Each entry pairs an item class with its view type matcher and view factory
        ItemCardViewHolder::class
        itemRegistry.addEntry(
            CallbackPair(ResultAdTypeMatcher(25), SameItemLayerViewFactory(this@SameItemLayerDialogFragment, 1))
        )
        SameItemViewHolder::class
        itemRegistry.addEntry(
            CallbackPair(ResultAdTypeMatcher(26), SameItemLayerViewFactory(this@SameItemLayerDialogFragment, 2))
        )
        SameItemViewHolder2::class
        itemRegistry.addEntry(
            CallbackPair(ResultAdTypeMatcher(27), SameItemLayerViewFactory(this@SameItemLayerDialogFragment, 3))
        )
        return GroupedAdapter(
            registry = itemRegistry,
            delegates = emptyArray<AbstractItemDelegate>()
        )
    }

    /**
     * A null itemAnimator turns off change animations when rows update.
     */
    override fun setupLayoutManager(view: RecyclerView) {
        super.setupLayoutManager(view)
        view.itemAnimator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is fetched or registered when onCreateView did not produce a binding.
        if (binding != null) {
            val rawUrl = arguments?.getString("rawUrl")

            // A missing or empty rawUrl argument means no request is made.
            if (!rawUrl.isNullOrEmpty()) {
                viewModel.fetchData(rawUrl, false)
            }

            // Registers the result listener of the sort dialog for the view lifecycle
            val lifecycle = viewLifecycleOwner.lifecycle
            // Result bundles from the sort dialog go straight to a DispatchingCallback built with
            // this fragment.
            val resultListener = FragmentResultListener { _, bundle -> DispatchingCallback(this, 7).onResult(bundle) }
            // Registration is skipped when the view lifecycle is already DESTROYED.
            if ((lifecycle as LifecycleRegistry).currentState != Lifecycle.State.DESTROYED) {
                val observer =
                    LibraryMembers.create<Any>("androidx.fragment.app.FragmentManager\$6", childFragmentManager, "SameItemLayerSortDialogFragment", resultListener, lifecycle) as LifecycleEventObserver
                // Stores a lifecycle-aware wrapper of the listener in childFragmentManager's
                // mResultListeners under the sort dialog's key, replacing any earlier entry for
                // that key.
                val oldValue = LibraryMembers.get<MutableMap<String, Any?>>(childFragmentManager, "mResultListeners")
                    .put("SameItemLayerSortDialogFragment", LibraryMembers.create<Any>("androidx.fragment.app.FragmentManager\$LifecycleAwareResultListener", lifecycle, resultListener, observer))
                // A listener already stored under the same key has its observer removed, so only
                // the newest registration keeps reacting.
                if (oldValue != null) {
                    LibraryMembers.call<Any?>(oldValue, "removeObserver")
                }
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "Setting FragmentResultListener with key SameItemLayerSortDialogFragment lifecycleOwner " + lifecycle + " and listener " + resultListener
                    )
                }

                // The observer is attached to the view lifecycle only after the map entry is in
                // place.
                lifecycle.addObserver(observer)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Both observers are tied to viewLifecycleOwner, so they stop with the view; the observer
        // built with 0 receives pages, and the one built with 1 receives the state map.
        viewModel.pageLiveData.observe(viewLifecycleOwner, ObserverAdapter(SameItemLayerDataObserver(this, 0), 8))
        viewModel.stateMap.observe(viewLifecycleOwner, ObserverAdapter(SameItemLayerDataObserver(this, 1), 8))
    }

    /**
     * Calls showContent first to stop the skeleton, then shows emptyView and the shipping toggle.
     */
    override fun showEmptyState(title: String?) {
        super.showEmptyState(title)
        binding?.apply {
            showContent()
            emptyView.visibility = View.VISIBLE
            layoutSelectedShipping.contentLayout.visibility = View.VISIBLE

            context?.let {
                // The toggle is enabled only when title equals the prompt_no_selected_delivery
                // text; any other title, null included, disables it, and with no context the state
                // is left as it was.
                if (title == it.getString(R.string.prompt_no_selected_delivery)) {
                    layoutSelectedShipping.setEnabledState(true)
                } else
                    layoutSelectedShipping.setEnabledState(false)
            }
            // Set on every call, so a new listener replaces the previous one.
            layoutSelectedShipping.rootLayout.setOnClickListener(
                CPPCategoryClickListener(this@SameItemLayerDialogFragment, 2)
            )
        }
    }

    /**
     * The reverse of showContent: bottomLayout is hidden, contentLayout is shown and the skeleton
     * is put into loading.
     */
    override fun showLoading() {
        super.showLoading()
        binding?.apply {
            ViewUtils.hide(bottomLayout)
            contentLayout.visibility = View.VISIBLE
            skeleton.setLoading(true)
        }
    }

    /**
     * The JvmName keeps this instance method's JVM signature apart from the companion's static
     * showContent(ComparePriceBinding), which would otherwise clash.
     */
    @JvmName("showBindingContent")
    private fun ComparePriceBinding.showContent() {
        ViewUtils.hide(contentLayout)
        skeleton.setLoading(false)
        bottomLayout.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Ends loading on [binding] as the dialog's own showContent does: hides contentLayout, stops
         * the skeleton and shows bottomLayout (the list observer calls it once the rows are in).
         */
        @JvmStatic
        fun showContent(binding: ComparePriceBinding) {
            ViewUtils.hide(binding.contentLayout)
            binding.skeleton.setLoading(false)
            binding.bottomLayout.visibility = View.VISIBLE
        }
    }
}
