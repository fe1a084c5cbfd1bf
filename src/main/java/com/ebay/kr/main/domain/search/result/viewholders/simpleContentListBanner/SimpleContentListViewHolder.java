package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import androidx.compose.runtime.F_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.u0_2;
import androidx.lifecycle.J_2;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.ContentRestartLambda;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.listing.SimpleContentListBannerListItem;

import app.diff2.DiffableItem;
import plugin.Initializer;

import app.tracking.view.TrackingComposeViewHolder;

/**
 * Compose holder for SimpleContentListBannerListItem; viewModel is returned as the intent
 * processor.
 */
public final class SimpleContentListViewHolder extends TrackingComposeViewHolder {

    public final SrpViewModel viewModel;

    public SimpleContentListViewHolder(ViewGroup parent, J_2 lifecycleOwner, SrpViewModel viewModel) {
        super(parent, lifecycleOwner, viewModel, 8);
        this.viewModel = viewModel;
    }

    public final void Content(SimpleContentListBannerListItem item, j_2 composer, int changed) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(1450474996);
        // The item is checked with f here, and the holder with h.
        int dirty = (composerImpl.f(item) ? 4 : 2) | changed | (composerImpl.h(this) ? 32 : 16);
        boolean itemBitsSet = true;
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            boolean attached = (Boolean) attachedState.getValue();
            // The callback captures the item, so it is rebuilt when the holder changes or the item
            // bits equal 4, meaning the item changed.
            boolean trackedItem = composerImpl.h(this) | ((dirty & 0xe) != 4 ? false : itemBitsSet);
            Object objectNameObjectValue = composerImpl.Q();
            if (trackedItem || objectNameObjectValue == i_2.a) {
                objectNameObjectValue = new SwitchingCallback(this, 5, item);
                composerImpl.n0(objectNameObjectValue);
            }
            Function1 changeHandler = (Function1) objectNameObjectValue;
            AppUiUtils.BannerItem(item.data, attached, changeHandler, composerImpl, 0);
        } else {
            composerImpl.W();
        }
        u0_2 curr = composerImpl.t();
        if (curr != null) {
            // Kind 5 selects this holder's restart path; the caller's original changed flags are
            // reused.
            curr.d = new ContentRestartLambda(this, item, changed, 5);
        }
    }

    @Override
    public final void bindContent(DiffableItem item, j_2 composer) {
        // Any DiffableItem of another type throws ClassCastException here.
        Content((SimpleContentListBannerListItem) item, composer, 0);
    }

    @Override
    public final Initializer getIntentProcessor() {
        return viewModel;
    }
}
