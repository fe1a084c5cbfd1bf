/*
 * Acts as a callback for the same-item fragment, with its behaviour set by type. Type 0 opens the
 * sort dialog for a container. The other types build view holders for a parent view group, taking
 * the search-results and layer view models from the fragment at creation time. Type 2 holders get
 * a type-0 factory as their sort click handler, which links the list rows to the sort dialog.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.ui;

import kotlin.jvm.functions.Function1;

import app.search.card.ItemCardViewHolder;
import app.search.card.SameItemViewHolder2;
import app.search.card.SameItemViewHolder;
import app.diff.ItemCardWithSameImageContainer;
import app.detail.payment.SelectionState;
import app.tracking3.UtExposureTracker;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.main.domain.search.sameItemLayer.viewmodel.SameItemLayerViewModel;

import java.util.List;

import kotlin.Unit;

public final class SameItemLayerViewFactory implements Function1 {
    /**
     * 0 opens the sort dialog, 1 builds item cards, 2 builds same-item rows, and any other value
     * builds the second kind of same-item row.
     */
    public final int type;
    public final SameItemLayerDialogFragment fragment;

    public SameItemLayerViewFactory(SameItemLayerDialogFragment sameItemLayerDialogFragment, int type) {
        this.type = type;
        this.fragment = sameItemLayerDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ItemCardWithSameImageContainer itemCardWithSameImageContainer = (ItemCardWithSameImageContainer) obj;
                List sortTypeList = itemCardWithSameImageContainer.getSortTypeList();
                String selectedSort = itemCardWithSameImageContainer.getSelectedSort();
                SameItemLayerSortDialogFragment sameItemLayerSortDialogFragment = new SameItemLayerSortDialogFragment();
                // Starts with zero capacity; the bundle grows as keys are added.
                Bundle bundle = new Bundle(0);
                // A null value is left out of the arguments rather than stored. The list is
                // serialized to a JSON string with the new dialog's own Gson instance.
                if (sortTypeList != null) {
                    bundle.putString("sortTypeList", sameItemLayerSortDialogFragment.gson.toJson(sortTypeList));
                }
                if (selectedSort != null) {
                    bundle.putString("selectedSort", selectedSort);
                }
                sameItemLayerSortDialogFragment.setArguments(bundle);
                // Shown in this fragment's child manager, which becomes the dialog's parent
                // manager, where the sort callback posts its result. The tag equals that result
                // key.
                sameItemLayerSortDialogFragment.show(this.fragment.getChildFragmentManager(), "SameItemLayerSortDialogFragment");
                return Unit.INSTANCE;
            }
            case 1: {
                ViewGroup viewGroup = (ViewGroup) obj;
                SameItemLayerDialogFragment sameItemLayerDialogFragment = this.fragment;
                SrpViewModel srpViewModel = sameItemLayerDialogFragment.getSrpViewModel();
                LifecycleOwner viewLifecycleOwner = sameItemLayerDialogFragment.getViewLifecycleOwner();
                SameItemLayerViewModel sameItemLayerViewModel = sameItemLayerDialogFragment.getViewModel();
                // Every item card holder receives the same two pool instances from the fragment,
                // so views can be recycled across cards.
                RecyclerView.RecycledViewPool itemAdapter = sameItemLayerDialogFragment.itemAdapter;
                RecyclerView.RecycledViewPool headerAdapter = sameItemLayerDialogFragment.headerAdapter;
                // The selection state is read from the layer view model each time a holder is
                // created.
                UtExposureTracker selectionState = sameItemLayerViewModel.selectionState;
                return new ItemCardViewHolder(viewGroup, srpViewModel, itemAdapter, headerAdapter, viewLifecycleOwner, selectionState);
            }
            case 2: {
                ViewGroup viewGroup = (ViewGroup) obj;
                SameItemLayerDialogFragment sameItemLayerDialogFragment = this.fragment;
                SameItemLayerViewModel sameItemLayerViewModel = sameItemLayerDialogFragment.getViewModel();
                SrpViewModel srpViewModel = sameItemLayerDialogFragment.getSrpViewModel();
                // Each row holder gets a new type-0 factory, so a sort tap opens a new dialog
                // built from the container it passes.
                SameItemLayerViewFactory sortClickHandler = new SameItemLayerViewFactory(sameItemLayerDialogFragment, 0);
                return new SameItemViewHolder(viewGroup, sameItemLayerViewModel, srpViewModel, sortClickHandler);
            }
            default: {
                ViewGroup viewGroup = (ViewGroup) obj;
                SameItemLayerDialogFragment sameItemLayerDialogFragment = this.fragment;
                SameItemLayerViewModel sameItemLayerViewModel = sameItemLayerDialogFragment.getViewModel();
                SrpViewModel srpViewModel = sameItemLayerDialogFragment.getSrpViewModel();
                return new SameItemViewHolder2(viewGroup, sameItemLayerViewModel, srpViewModel);
            }
        }
    }
}
