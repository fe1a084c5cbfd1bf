/*
 * Binds a SelectiContainerItem into a tracked Compose view holder. bindContent casts the list item
 * and calls Content. Content reads the holder's attached flag and last bind time and passes them,
 * with the item's container, to ItemCardSelectiContainer. It builds seven callbacks: three bound
 * to the holder alone and four bound to both the holder and the item. Each callback is kept in the
 * composer's remembered slots so it survives recompositions. The view model is both the base class
 * argument and the intent processor.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.ContentRestartLambda;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.listing.SelectiContainerItem;

import app.diff2.DiffableItem;
import plugin.Initializer;

import app.tracking.view.TrackingComposeViewHolder;

public final class SelectiContainerViewHolder extends TrackingComposeViewHolder {

    /**
     * Kept so getIntentProcessor can return the same view model the base class received.
     */
    public final SrpViewModel viewModel;

    public SelectiContainerViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SrpViewModel viewModel) {
        super(parent, lifecycleOwner, viewModel, 8);
        this.viewModel = viewModel;
    }

    public final void Content(SelectiContainerItem item, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(309487394);
        // Each parameter adds 4 when the composer sees a new instance and 2 when it does not (32
        // and 16 for the holder), merged with the caller's flags. For example, with changed 0 and
        // nothing new, dirty is 2|16 = 18.
        int dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed | (composerImpl.changedInstance(this) ? 32 : 16);
        // With dirty 18, the mask 0x13 gives 18 and the body is skipped unless the lowest bit
        // forces a rerun. A new item or holder sets 4 or 32 and runs it.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Both values come from state held by the base class and go straight to the card.
            boolean attached = (Boolean) attachedState.getValue();
            long lastBindTimeMs = lastBindTimeState.getLongValue();
            boolean holderChanged = composerImpl.changedInstance(this);
            // Remembered slots are read in the same order on every pass, so the seven handler
            // blocks below must keep their order.
            Object object = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A slot holding the composer's empty marker means first composition, so a handler is
            // created. Otherwise the previous pass's handler is reused unless the holder itself
            // changed.
            if (holderChanged || object == empty) {
                object = new ExposureTrackingHandler(this, 0);
                composerImpl.updateRememberedValue(object);
            }
            Function1 onFirstHolderAction = (Function1) object;
            boolean holderChanged2 = composerImpl.changedInstance(this);
            Object object2 = composerImpl.rememberedValue();
            if (holderChanged2 || object2 == empty) {
                object2 = new ExposureTrackingHandler(this, 1);
                composerImpl.updateRememberedValue(object2);
            }
            Function1 onSecondHolderAction = (Function1) object2;
            boolean holderChanged3 = composerImpl.changedInstance(this);
            Object object3 = composerImpl.rememberedValue();
            if (holderChanged3 || object3 == empty) {
                object3 = new ExposureTrackingHandler(this, 2);
                composerImpl.updateRememberedValue(object3);
            }
            Function1 onThirdHolderAction = (Function1) object3;
            // Unlike the first three, these four handlers also capture the item, so a new item
            // instance rebuilds them. Otherwise they would keep holding the old item.
            boolean trackedItem = composerImpl.changedInstance(this) | composerImpl.changedInstance(item);
            Object object4 = composerImpl.rememberedValue();
            if (trackedItem || object4 == empty) {
                object4 = new ClickHandler(this, item, 0);
                composerImpl.updateRememberedValue(object4);
            }
            Function1 onDeleteClick = (Function1) object4;
            boolean callback = composerImpl.changedInstance(this) | composerImpl.changedInstance(item);
            Object object5 = composerImpl.rememberedValue();
            if (callback || object5 == empty) {
                object5 = new ClickHandler(this, item, 1);
                composerImpl.updateRememberedValue(object5);
            }
            Function1 onKeywordClick = (Function1) object5;
            boolean callbackid = composerImpl.changedInstance(this) | composerImpl.changedInstance(item);
            Object object6 = composerImpl.rememberedValue();
            if (callbackid || object6 == empty) {
                object6 = new ClickHandler(this, item, 2);
                composerImpl.updateRememberedValue(object6);
            }
            Function1 onProductClick = (Function1) object6;
            boolean changedInstance = composerImpl.changedInstance(this) | composerImpl.changedInstance(item);
            Object object7 = composerImpl.rememberedValue();
            if (changedInstance || object7 == empty) {
                object7 = new ClickHandler(this, item, 3);
                composerImpl.updateRememberedValue(object7);
            }
            Function1 onItemAction = (Function1) object7;
            ItemCardSelectiContainerKt.ItemCardSelectiContainer(item.container, attached, lastBindTimeMs, onFirstHolderAction, onSecondHolderAction, onThirdHolderAction, onDeleteClick, onKeywordClick, onProductClick, onItemAction, composerImpl, 0);
        } else {
            // Nothing changed, so the composer keeps what this group emitted last time.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope curr = composerImpl.endRestartGroup();
        if (curr != null) {
            // The registered lambda holds this holder, the item and the caller's flags, so the
            // composer can rerun this group on its own.
            curr.updateScope(new ContentRestartLambda(this, item, changed, 4));
        }
    }

    @Override
    public final void bindContent(DiffableItem item, Composer composer) {
        // The cast throws ClassCastException for any other DiffableItem type. Passing 0 leaves
        // every change check to the composer.
        Content((SelectiContainerItem) item, composer, 0);
    }

    @Override
    public final Initializer getIntentProcessor() {
        return viewModel;
    }
}
