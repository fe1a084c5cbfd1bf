/*
 * Shows the same-item layer's sort options as a bottom sheet whose rows are built from the
 * fragment's arguments. onCreate applies the dialog style. onCreateView inflates the layout and
 * checks for three required child views, and either builds the binding or throws. onViewCreated
 * then attaches the adapter, wires the close button, decodes the "sortTypeList" JSON into SortData
 * entries and submits one FilterSectionItem per entry. The binding exists only between
 * onCreateView and onDestroyView, so view work must stay inside that window.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.search.card.SameItemHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.databinding.ViewDataBinding.IncludedLayouts
import com.google.gson.Gson
import filter.FilterSectionItem
import app.diff2.CallbackPair as Entry
import com.google.common.reflect.w_2
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.listing.SortData

class SameItemLayerSortDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set only once all required views are found, and cleared in onDestroyView so the fragment
     * holds no views after they are destroyed.
     */
    private var _binding: w_2? = null
    private val binding get() = _binding
    /**
     * Scoped to the host activity, so this dialog shares the result screen's instance instead of
     * creating its own.
     */
    private val viewModel: SrpViewModel by activityViewModels()

    /** The result screen's view model shared with the host activity (Java holder factories read it). */
    val srpViewModel: SrpViewModel
        get() = viewModel

    /**
     * Exposed as a plain field for Java callers; here it parses the sort list argument.
     */
    @JvmField val gson = Gson()

    /**
     * Its single registry entry turns every FilterSectionItem into a SameItemHolder, which is
     * handed this fragment.
     */
    private val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(
                Entry(
                    { it is FilterSectionItem },
                    { parent: ViewGroup -> SameItemHolder(parent, this@SameItemLayerSortDialogFragment) },
                ),
            )
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            2131951920,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131558901, null, false)
        // Id of the view that is checked next; reported if it is missing
        var missingId = 2131362896
        // The lookups are nested in a fixed order (close button, list, title), and missingId is
        // updated before each one. For example, if the close button is found but the list is not,
        // missingId is left at the list's id.
        val closeButton: AppCompatImageView? = ViewBindings.findChildViewById(view, 2131362896)
        if (closeButton != null) {
            missingId = 2131363725
            val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, 2131363725)
            if (recyclerView != null) {
                missingId = 2131364427
                val titleView: AppCompatTextView? = ViewBindings.findChildViewById(view, 2131364427)
                if (titleView != null) {
                    // The root is cast directly, so a layout whose root is not a ConstraintLayout
                    // throws a ClassCastException here.
                    val layout = view as ConstraintLayout
                    _binding = w_2(layout, 4, closeButton, recyclerView)
                    return layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, no adapter or close listener is attached.
        binding?.apply {
            (tertiary as RecyclerView).adapter = adapter
            (secondary as AppCompatImageView).setOnClickListener { dismiss() }
        }
        val jsonString = arguments?.getString("sortTypeList")
        val sortTypeList: List<SortData>? = jsonString?.let {
            // The TypeToken subclass keeps the full generic type, so Gson creates SortData
            // elements.
            gson.fromJson(it, SortTypeListType().type)
        }
        val selectedSort = arguments?.getString("selectedSort")
        // Every row receives the same selectedSort value, which is null when that argument is
        // absent.
        val items = sortTypeList?.map {
            FilterSectionItem(
                data = it,
                filterType = selectedSort,
            )
        }
        adapter.submitItems(items)
    }
}
