/*
 * A bottom-sheet dialog that lists mini filter options in a six-column grid, with view models
 * shared with the hosting activity. Rows are resubmitted from the search view model each time its
 * search data emits. A change in selection redraws every row. The filter loading state shows or
 * dismisses a dot loading dialog and resizes the list. The list's maximum height is the available
 * screen height while loading and 400dp otherwise, minus the handle height in both cases.
 * Dismissing the sheet resets the search model's loading flags, posts a scroll event, releases the
 * intent processor and sends any pending API tracking.
 */
package com.ebay.kr.main.domain.search.filter.ui

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import bindings.MiniFilterBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener
import com.ebay.kr.main.domain.home.main.viewmodels.ExposureKeyStore
import com.ebay.kr.main.domain.search.common.DotLoadingDialog
import com.ebay.kr.main.domain.search.result.data.MiniFilterType
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.ralmelix.elbenix.impl.im.accs.getScreenHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ebay.kr.mage.common.extension.updateValue
import dagger.hilt.android.AndroidEntryPoint
import app.home.decor.SectionItemDecoration
import app.arch.event.EventKeyOwner
import app.filter.FilterViewModel
import app.diff2.GroupedAdapter
import intentprocessor.IntentProcessorOwner
import app.ui2.FragmentScrollListener
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import searchlistener.SearchEventListener
import app.home.holder.SyroTroSpanSizeLookup
import java.util.UUID

@AndroidEntryPoint
class MiniFilterFragment : Hilt_MiniFilterFragment(), EventKeyOwner, IntentProcessorOwner, SearchEventListener {
    /**
     * activityViewModels returns the activity-scoped instances, so the sheet reads and changes the
     * same state as the search result screen behind it.
     */
    val searchViewModel: SrpViewModel by activityViewModels()
    val filterViewModel: FilterViewModel by activityViewModels()

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    @get:JvmName("eventKey")
    val eventHandleKey: String = UUID.randomUUID().toString()
    override fun getEventHandleKey(): String = eventHandleKey
    override val intentProcessor
        get() = searchViewModel.intentProcessor

    /** The search result's view model, through which the sheet's rows track their clicks. */
    val viewModel: SrpViewModel
        get() = searchViewModel

    private var hasSavedState = false
    private var savedLayoutState: Parcelable? = null

    /**
     * Created lazily once per fragment instance and kept across view recreation.
     */
    val adapter by lazy { GroupedAdapter() }
    /**
     * requireArguments throws if the fragment has no arguments. getInt returns 0 if the key is
     * absent.
     */
    private val filterTypeCode by lazy { requireArguments().getInt("FILTER_TYPE_CODE") }
    /**
     * Inflated once per fragment instance, so onCreateView hands back the same root view each time
     * it is called.
     */
    val binding by lazy { MiniFilterBinding.inflate(layoutInflater) }

    /**
     * The grid has six spans per row, and the span size lookup decides how many spans each row
     * takes.
     */
    val columnCount = 6

    /** The sheet's views (as FilterFragment.binding()); the list handler (SwitchingFunction2 kind 27) reads them so. */
    fun binding(): MiniFilterBinding = binding

    /** The filter view model (its expanded state), as the list handler (SwitchingFunction2 kind 27) reads it. */
    fun viewModel(): FilterViewModel = filterViewModel

    /** The list's state kept while it reloads, restored once it has loaded (as FilterFragment.listState). */
    var listState: Parcelable? = null

    /** The sheet's filter type code (MiniFilterType.code), read once from the arguments. */
    val filterType: Lazy<Int> = lazy { filterTypeCode }
    private val miniFilterData = ExposureKeyStore(2).apply {
        keyData = ExposureKeyData(1036926745, "MiniFilterData")
    }

    /**
     * Non-null only while the loading dialog is showing. The null check in the observer relies on
     * this to avoid stacking a second dialog.
     */
    private var loadingDialog: DotLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called in onCreate to apply the
        // sheet theme.
        setStyle(STYLE_NORMAL, R.style.ItemCardOptionBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.rootView

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes so its window is not left attached.
        // removeObservers(this) removes only observers whose owner is the fragment itself. Those
        // added in onViewCreated use viewLifecycleOwner and end with the view.
        loadingDialog?.dismiss()
        loadingDialog = null
        searchViewModel.searchLiveData.removeObservers(this)
        filterViewModel.run {
            selectionLiveData.removeObservers(this@MiniFilterFragment)
            loadingLiveData.removeObservers(this@MiniFilterFragment)
        }
        searchViewModel.intentProcessor.release()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        searchViewModel.isApiLoaded = false
        // Resets shared state on the activity-scoped models so the result screen does not see a
        // stale loading flag after the sheet closes.
        searchViewModel.postEvent(SrpEvent(event = PelvaTorEvent.SCROLL_GNB))
        filterViewModel.loadingLiveData.updateValue(false)
        searchViewModel.intentProcessor.release()

        // Clearing the flag after sending ensures each pending tracking call is sent at most once.
        if (searchViewModel.apiTrackingPending) {
            searchViewModel.sendApiTracking()
            searchViewModel.apiTrackingPending = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        val viewModel = searchViewModel
        viewModel.searchLiveData.observe(viewLifecycleOwner) {
            // Ignores the emitted value and resubmits the whole miniFilterItems list each time.
            adapter.submitItems(viewModel.miniFilterItems)
        }
        filterViewModel.run {
            selectionLiveData.observe(viewLifecycleOwner) {
                // A full rebind is used because a selection change can affect how any row is
                // drawn.
                adapter.notifyDataSetChanged()
            }
            loadingLiveData.observe(viewLifecycleOwner) { loading ->
                if (loading) {
                    updateMaxHeight()
                    if (loadingDialog == null) {
                        loadingDialog = DotLoadingDialog(requireContext()).also { it.show() }
                    }
                } else {
                    loadingDialog?.dismiss()
                    loadingDialog = null
                    updateMaxHeight()
                }
            }
        }
        val layoutManager = GridLayoutManager(context, columnCount).apply {
            spanSizeLookup = SyroTroSpanSizeLookup(this@MiniFilterFragment, 2)
        }

        // Sets the initial height before any loading value arrives.
        updateMaxHeight()

        binding.optionList.run {
            // Turning off item animations keeps full rebinds and resubmits from animating.
            itemAnimator = null
            this.layoutManager = layoutManager
            adapter = this@MiniFilterFragment.adapter
            addItemDecoration(
                DividerItemDecoration().apply {
                    drawable = context.getDrawable(R.drawable.item_decoration_list_divider)
                },
            )
            addItemDecoration(SectionItemDecoration(3))
            addOnScrollListener(FragmentScrollListener(this@MiniFilterFragment, 10))

            if (filterTypeCode == MiniFilterType.Color.code) {
                // For the colour filter, the list gets 16dp of padding on the left, top and right,
                // and none at the bottom. For example, at density 3 this is 48px.
                val padding = (16 * Resources.getSystem().displayMetrics.density).toInt()
                setPadding(padding, padding, padding, 0)
            }
        }
        binding.closeImage.setOnClickListener(
            SectionClickListener(binding.closeImage, 9, this),
        )

        // Null when the dialog is not a BottomSheetDialog. It is read here because the dialog
        // exists by the time the view is created.
        bottomSheetBehavior = (dialog as? BottomSheetDialog)?.behavior
    }

    override fun registerSearchEventHandler(handler: (Any?) -> Unit) {
        throw NullPointerException()
    }

    private fun updateMaxHeight() {
        // Falls back to 48dp when there is no context.
        val handleHeight = context?.resources?.getDimension(R.dimen.ic_bottomsheet_handle)?.toInt()
            ?: (Resources.getSystem().displayMetrics.density * 48).toInt()
        // While loading the list may take the whole screen, otherwise a fixed default height
        val isLoading = filterViewModel.loadingLiveData.value == true
        val baseHeight = if (isLoading) {
            getAvailableHeightPx()
        } else {
            getDefaultHeightPx()
        }
        // Worked example at density 3 when not loading: the base is 400dp, or 1200px, so a 72px
        // handle gives a maximum of 1128px. A result of 0 or less leaves the current maximum
        // unchanged.
        val maxHeight = baseHeight - handleHeight
        if (maxHeight > 0) {
            binding.optionList.setMaxHeightPx(maxHeight)
        }
    }

    companion object {
        /**
         * The most the category list's container grows to ([defaultHeightPx]); beyond it the list
         * scrolls inside the container (SwitchingFunction2 kind 27).
         */
        @JvmStatic
        fun maxListHeight(): Int = defaultHeightPx

        /** The sheet's default height (SectionClickListener kind 10 collapses it to this). */
        val defaultHeightPx: Int
            get() = getDefaultHeightPx()

        @JvmName("computeDefaultHeightPx")
        private fun getDefaultHeightPx(): Int {
            // Uses the system display density rather than a context, so it can be computed from
            // the companion object without a fragment.
            val dp = 400
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }
    }

    /** The height the sheet may take (SectionClickListener kind 10 expands it to this). */
    val availableHeightPx: Int
        get() = getAvailableHeightPx()

    @JvmName("computeAvailableHeightPx")
    private fun getAvailableHeightPx(): Int {
        // The gnb_height dimension is subtracted from the screen height, with a 48dp fallback when
        // there is no context.
        val statusBarHeight = context?.resources?.getDimension(R.dimen.gnb_height)?.toInt()
            ?: (Resources.getSystem().displayMetrics.density * 48).toInt()

        // Returns 0 without a context, which makes updateMaxHeight's result negative so it skips
        // resizing.
        return context?.getScreenHeight()?.minus(statusBarHeight) ?: 0
    }
}
