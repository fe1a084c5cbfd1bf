/*
 * Acts as a callback for the same-item fragment, with its behaviour chosen by type. Type 0 takes a
 * same-image response, stores exposure key data when tracking has an exposure, fills the title and
 * count views and sends the impression log. Any other type takes a list of rows, submits it to the
 * fragment's adapter and reveals the content. The binding is read on each call, so a null binding
 * skips only the view updates. Adapter submission and logging still run.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.ui;

import viewbinding.ComparePriceBinding;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ToggleLayoutBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageAccessorsKt;

import app.diff2.GroupedAdapter;
import app.listing.ImpLogData;
import app.diff.ItemCardWithSameImageContainer;
import app.diff.ItemCardWithSameImageResponse;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import java.util.List;

import kotlin.Unit;

import util.ViewUtils;

public final class SameItemLayerDataObserver implements Function1 {
    /**
     * Selects the branch in invoke: 0 for responses, any other value for item lists.
     */
    public final int type;
    public final SameItemLayerDialogFragment fragment;

    public SameItemLayerDataObserver(SameItemLayerDialogFragment sameItemLayerDialogFragment, int type) {
        this.type = type;
        this.fragment = sameItemLayerDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ItemCardWithSameImageResponse itemCardWithSameImageResponse = (ItemCardWithSameImageResponse) obj;
                SameItemLayerDialogFragment sameItemLayerDialogFragment = this.fragment;
                // A null response, container, tracking data or exposure skips only the key-data
                // step, not the view and log updates below.
                if (itemCardWithSameImageResponse != null) {
                    ItemCardWithSameImageContainer data = itemCardWithSameImageResponse.getData();
                    if (data != null) {
                        ATrackingData aTrackingData = data.getATrackingData();
                        if (aTrackingData != null && aTrackingData.getExposure() != null) {
                            // The key data is derived from the whole response, not just the
                            // container it is stored on.
                            itemCardWithSameImageResponse.getData().setExposureKeyData(SearchImageAccessorsKt.exposureKeyDataOf(itemCardWithSameImageResponse));
                            sameItemLayerDialogFragment.getViewModel();
                            sameItemLayerDialogFragment.requireContext();
                        }
                    }
                }
                ComparePriceBinding comparePriceBinding = sameItemLayerDialogFragment.binding;
                if (comparePriceBinding != null) {
                    String count = null;
                    ItemCardWithSameImageContainer titleData;
                    String title;
                    // Title and count fall back to null when the response or its data is missing.
                    // TextView shows null as empty text, so values from an earlier response are
                    // cleared.
                    if (itemCardWithSameImageResponse != null && (titleData = itemCardWithSameImageResponse.getData()) != null) {
                        title = titleData.getTitle();
                    } else {
                        title = null;
                    }
                    ((AppCompatTextView) comparePriceBinding.titleView).setText(title);
                    if (itemCardWithSameImageResponse != null) {
                        ItemCardWithSameImageContainer countData = itemCardWithSameImageResponse.getData();
                        if (countData != null) {
                            count = countData.getCount();
                        }
                    }
                    ((AppCompatTextView) comparePriceBinding.countView).setText(count);
                }
                if (itemCardWithSameImageResponse != null) {
                    ImpLogData impLog = itemCardWithSameImageResponse.getImpLog();
                    if (impLog != null) {
                        // Runs for every response that carries an impression log, so a repeated
                        // response is logged again.
                        sameItemLayerDialogFragment.getSrpViewModel().sendImpLog(impLog);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) obj;
                SameItemLayerDialogFragment sameItemLayerDialogFragment = this.fragment;
                // Items reach the adapter before the binding check, so the list updates even when
                // the binding is null.
                sameItemLayerDialogFragment.getListAdapter().submitItems(items);
                ComparePriceBinding comparePriceBinding = sameItemLayerDialogFragment.binding;
                if (comparePriceBinding != null) {
                    ((ConstraintLayout) comparePriceBinding.contentLayout).setVisibility(0);
                    ViewUtils.hide(((ToggleLayoutBinding) comparePriceBinding.toggleBinding).toggleView);
                    SameItemLayerDialogFragment.showContent(comparePriceBinding);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
