/*
 * Renders a CartRecommenderSubItem in a RecyclerView through Compose. bindContent forwards to
 * composeContent, which reads the item's data, remembers a content lambda and an action lambda,
 * and hands them to CartRecommenderSubItemCardContainer. The shown flag is a MutableState held in
 * the item's data: onShown sets it true and stopAnimation sets it false. Because composeContent
 * reads that state, each change recomposes the container, which passes the flag on to visible-item
 * tracking.
 */
package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender;

import android.view.ViewGroup;

import androidx.compose.foundation.Y_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.D0_2;

import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;
import com.ebay.kr.main.domain.search.result.data.Title;
import com.ebay.kr.main.domain.search.result.viewmodel.CartRecommenderActionHandler;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import app.diff2.DiffableItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import app.listing.CartRecommenderSubItem;
import app.tracking.view.TrackingComposeViewHolder;

import java.util.List;

public final class CartRecommenderComposeViewHolder extends TrackingComposeViewHolder {
    /**
     * Exposed to the lambdas built in composeContent, each of which receives this holder.
     */
    public final CartRecommenderActionHandler actionHandler;

    public CartRecommenderComposeViewHolder(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, SrpViewModel srpViewModel, CartRecommenderActionHandler cartRecommenderActionHandler) {
        super(viewGroup, lifecycleOwner, srpViewModel, 8);
        this.actionHandler = cartRecommenderActionHandler;
    }

    @Override
    public final void onShown() {
        // The superclass step runs before the state flips to true.
        super.onShown();
        ((MutableState) ((CartRecommenderSubItem) getItem()).data.e).setValue(Boolean.TRUE);
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        ((MutableState) ((CartRecommenderSubItem) getItem()).data.e).setValue(Boolean.FALSE);
    }

    public final void composeContent(CartRecommenderSubItem cartRecommenderSubItem, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1983280784);
        // The item's slot uses 4/2 and this holder's slot uses 32/16, where the higher value of
        // each pair means changed.
        int dirty = (composerImpl.changed(cartRecommenderSubItem) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
        // Skips only when both the item and the holder are reported unchanged and the composer
        // allows skipping.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            D0_2 data = cartRecommenderSubItem.data;
            Title title = (Title) data.b;
            // Reading the MutableState here subscribes this restart scope, so a setValue from
            // onShown or stopAnimation triggers recomposition.
            boolean isShown = (Boolean) ((MutableState) data.e).getValue();
            int holderBits = dirty & 112;
            int itemBits = dirty & 14;
            // For example, a new item gives itemBits == 4, so contentChanged is true and a new
            // content lambda is remembered.
            boolean contentChanged = holderBits == 32 | itemBits == 4;
            Object content = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (contentChanged || content == empty) {
                content = new Y_2(this, 3, cartRecommenderSubItem);
                composerImpl.updateRememberedValue(content);
            }
            Function3 itemContent = (Function3) content;
            // The non-short-circuit | always calls composerImpl.changed(data), even when another input
            // has already changed. This keeps the slot reads in the same order on every pass.
            boolean actionChanged = holderBits == 32 | composerImpl.changed(data) | itemBits == 4;
            Object action = composerImpl.rememberedValue();
            // The action lambda is rebuilt when the holder, the data or the item changes;
            // otherwise the remembered one is reused.
            if (actionChanged || action == empty) {
                action = new ListItem(data, 7, this, cartRecommenderSubItem);
                composerImpl.updateRememberedValue(action);
            }
            Function1 onItemAction = (Function1) action;
            // Passing 0 as the changed flags makes the container ask the composer about every one
            // of its arguments itself.
            CartRecommenderComposeKt.CartRecommenderSubItemCardContainer(title, isShown, (List) data.c, itemContent, onItemAction, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Registers a restart lambda holding this holder, the same item and the original
            // flags.
            recomposeScope.updateScope((kotlin.jvm.functions.Function2) new SwitchingFunction2(this, cartRecommenderSubItem, changed, 29));
        }
    }

    @Override
    public final void bindContent(DiffableItem diffableItem, Composer composer) {
        // Flags of 0 mean nothing is known to be unchanged, so composeContent checks both of its
        // inputs.
        composeContent((CartRecommenderSubItem) diffableItem, composer, 0);
    }
}
