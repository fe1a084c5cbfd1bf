/*
 * Acts as a callback for the sort dialog, with its behaviour chosen by type. Type 0 runs when a
 * sort option is picked. It posts the option's link as a landingUrl fragment result on the
 * dialog's parent fragment manager, under the key SameItemLayerSortDialogFragment, then dismisses
 * the dialog. Any other type builds a SameItemHolder for a parent view group and gives it a type-0
 * callback for clicks.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.ui;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentManager;
import app.internals.LibraryMembers;
import androidx.lifecycle.Lifecycle;

import app.listing.TrackedLinkData;
import app.listing.SortData;
import app.search.card.SameItemHolder;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Pair;
import kotlin.Unit;

public final class SameItemLayerSortCallback implements Function1 {
    public final int type;
    public final SameItemLayerSortDialogFragment fragment;

    public SameItemLayerSortCallback(SameItemLayerSortDialogFragment sameItemLayerSortDialogFragment, int type) {
        this.type = type;
        this.fragment = sameItemLayerSortDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SameItemLayerSortDialogFragment sameItemLayerSortDialogFragment = this.fragment;
        switch (this.type) {
            case 0:
                TrackedLinkData name = ((SortData) obj).getName();
                // A missing name or link posts no result, but the dialog is still dismissed below.
                if (name != null) {
                    String link = name.getLink();
                    if (link != null) {
                        FragmentManager parentFragmentManager = sameItemLayerSortDialogFragment.getParentFragmentManager();
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("landingUrl", link));
                        // Delivers the result to a started listener, otherwise keeps it until one is registered.
                        FragmentResultListener resultListener = ((java.util.Map<String, FragmentResultListener>) LibraryMembers.get(parentFragmentManager, "mResultListeners")).get("SameItemLayerSortDialogFragment");
                        // The listener and result maps are read from the fragment manager by field
                        // name. A stored result replaces any earlier one under the same key.
                        if (resultListener != null) {
                            Lifecycle.State state = Lifecycle.State.STARTED;
                            if (((Lifecycle) LibraryMembers.get(resultListener, "mLifecycle")).getCurrentState().isAtLeast(state)) {
                                resultListener.onFragmentResult("SameItemLayerSortDialogFragment", bundle);
                            } else {
                                ((java.util.Map<String, Bundle>) LibraryMembers.get(parentFragmentManager, "mResults")).put("SameItemLayerSortDialogFragment", bundle);
                            }
                        } else {
                            ((java.util.Map<String, Bundle>) LibraryMembers.get(parentFragmentManager, "mResults")).put("SameItemLayerSortDialogFragment", bundle);
                        }
                        // Level 2 is Log.VERBOSE, so the result is logged only when verbose
                        // fragment-manager logging is enabled.
                        if (FragmentManager.isLoggingEnabled(2)) {
                            Log.v("FragmentManager",
                                    "Setting fragment result with key SameItemLayerSortDialogFragment and result "
                                    + bundle);
                        }
                    }
                }
                sameItemLayerSortDialogFragment.dismiss();
                return Unit.INSTANCE;
            default:
                ViewGroup viewGroup = (ViewGroup) obj;
                // Each holder gets its own type-0 callback bound to this dialog.
                return new SameItemHolder(viewGroup, sameItemLayerSortDialogFragment.getSrpViewModel(), new SameItemLayerSortCallback(sameItemLayerSortDialogFragment, 0));
        }
    }
}
