package com.ebay.kr.main.domain.search.sameItemLayer.ui;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.os.j_2;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.L_2;
import androidx.lifecycle.Lifecycle;

import app.listing.TrackedLinkData;
import app.listing.SortData;
import app.search.card.SameItemHolder;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Type 0 reports the chosen sort and closes the dialog. Any other type builds a SameItemHolder
 * whose clicks run type 0.
 */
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
                if (name != null) {
                    String link = name.getLink();
                    if (link != null) {
                        FragmentManager parentFragmentManager = sameItemLayerSortDialogFragment.getParentFragmentManager();
                        // The result holds the sort's link under "landingUrl", and listeners must
                        // read that key.
                        Bundle bundle = j_2.b(new Pair<>("landingUrl", link));
                        // Delivers the result to a started listener, otherwise keeps it until one is registered.
                        e0_2 resultListener = (e0_2) parentFragmentManager.n.get("SameItemLayerSortDialogFragment");
                        if (resultListener != null) {
                            Lifecycle.State state = Lifecycle.State.STARTED;
                            // A listener receives the result directly only when its lifecycle is
                            // at least STARTED.
                            if (((L_2) resultListener.a).d.isAtLeast(state)) {
                                resultListener.b.c(bundle);
                            } else {
                                parentFragmentManager.m.put("SameItemLayerSortDialogFragment", bundle);
                            }
                        } else {
                            parentFragmentManager.m.put("SameItemLayerSortDialogFragment", bundle);
                        }
                        // Level 2 is Log.VERBOSE, so this logs only when FragmentManager verbose
                        // logging is on.
                        if (FragmentManager.M(2)) {
                            Log.v("FragmentManager",
                                    "Setting fragment result with key SameItemLayerSortDialogFragment and result "
                                    + bundle);
                        }
                    }
                }
                // The dialog closes even when the name or link is null, in which case no result is
                // set.
                sameItemLayerSortDialogFragment.dismiss();
                return Unit.INSTANCE;
            default:
                ViewGroup viewGroup = (ViewGroup) obj;
                // Each holder gets its own type 0 callback bound to this dialog.
                return new SameItemHolder(viewGroup, (SrpViewModel) sameItemLayerSortDialogFragment.viewModel$delegate.getValue(), new SameItemLayerSortCallback(sameItemLayerSortDialogFragment, 0));
        }
    }
}
