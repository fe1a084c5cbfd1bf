/*
 * Binds a SimpleContentListBannerListItem into a tracked Compose view holder. bindContent casts
 * the list item and calls Content. Content passes the item's data, the holder's attached flag and
 * a change callback to AppUiUtils.BannerItem. The callback is a SwitchingCallback of kind 5 bound
 * to this holder and the item, kept in a remembered slot between passes.
 */
package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.ContentRestartLambda;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.listing.SimpleContentListBannerListItem;

import app.diff2.DiffableItem;
import plugin.Initializer;

import app.tracking.view.TrackingComposeViewHolder;

public final class SimpleContentListViewHolder extends TrackingComposeViewHolder {

    public final SrpViewModel viewModel;

    public SimpleContentListViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SrpViewModel viewModel) {
        super(parent, lifecycleOwner, viewModel, 8);
        this.viewModel = viewModel;
    }

    public final void Content(SimpleContentListBannerListItem item, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1450474996);
        // The item is compared by equality here, so an equal but new item instance does not count
        // as changed. The holder is compared by instance.
        int dirty = (composerImpl.changed(item) ? 4 : 2) | changed | (composerImpl.changedInstance(this) ? 32 : 16);
        boolean itemBitsSet = true;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean attached = (Boolean) attachedState.getValue();
            // The callback is rebuilt when the holder instance changes or the item's bits read 4
            // (changed). itemBitsSet is always true, so the second term reduces to that check.
            boolean callbackInvalid = composerImpl.changedInstance(this) | ((dirty & 0xe) != 4 ? false : itemBitsSet);
            Object objectNameObjectValue = composerImpl.rememberedValue();
            if (callbackInvalid || objectNameObjectValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objectNameObjectValue = new SwitchingCallback(this, 5, item);
                composerImpl.updateRememberedValue(objectNameObjectValue);
            }
            Function1 changeHandler = (Function1) objectNameObjectValue;
            AppUiUtils.BannerItem(item.data, attached, changeHandler, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope curr = composerImpl.endRestartGroup();
        if (curr != null) {
            // Lets the composer rerun this group alone with the same item and caller flags.
            curr.updateScope(new ContentRestartLambda(this, item, changed, 5));
        }
    }

    @Override
    public final void bindContent(DiffableItem item, Composer composer) {
        // Any other DiffableItem type makes the cast throw ClassCastException.
        Content((SimpleContentListBannerListItem) item, composer, 0);
    }

    @Override
    public final Initializer getIntentProcessor() {
        return viewModel;
    }
}
