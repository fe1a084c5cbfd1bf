package com.ebay.kr.vip.presentation.group.ui;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.u0_2;
import androidx.lifecycle.W_2;

import ui.bubble.BubbleDetail;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.RecomposeCallback;
import kotlin.jvm.functions.Function0;
import app.compose.holder.ComposeContentHolder;
import item.ComposeDiffableItem;
import util.ViewUtils;
import vip.detail.group.GroupDetailListItemComposeViewData;

/**
 * Renders one group entry as a bubble and marks it active when the host's selected position equals
 * the item's index.
 */
public final class ComposeGroupViewHolder extends ComposeContentHolder {

    public final GroupDetailViewModel host;

    public ComposeGroupViewHolder(ViewGroup parent, GroupDetailViewModel host) {
        super(parent, 0);
        this.host = host;
    }

    public final void ItemContent(GroupDetailListItemComposeViewData item, Composer p4, int changed) {
        ComposerImpl composer = (ComposerImpl) p4;
        composer.e0(-487224251);
        int dirty = (composer.f(item) ? 4 : 2) | changed | (composer.f(this) ? 32 : 16);
        int one = 1;
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            // Observe the host's selected position while composing
            GroupDetailViewModel host = this.host;
            W_2 capturedState;
            // With no host, no state is collected and the item is never shown as active.
            if (host != null) {
                capturedState = host.buildMergedState();
            } else {
                capturedState = null;
            }
            Y0_2 selectedState;
            if (capturedState == null) {
                composer.c0(2091957598);
                composer.p(false);
                selectedState = null;
            } else {
                composer.c0(-71064829);
                selectedState = ViewUtils.collectAsState(capturedState, null, composer);
                composer.p(false);
            }

            // Compute active state from captured state
            int position = item.index;
            Integer active = null;
            if (selectedState != null) {
                active = (Integer) selectedState.getValue();
            }
            // A null selection or any other position leaves the item inactive; for example, a
            // selection of 2 activates only the entry whose index is 2.
            boolean isActive = active != null && active.intValue() == position;

            // A fresh view data carries the computed active flag, so the incoming item is not
            // modified.
            GroupDetailListItemComposeViewData stateData = new GroupDetailListItemComposeViewData(
                item.relatedItem,
                position,
                item.thumbnailNumText,
                isActive
            );

            // A new click action is needed only when the item or this holder changed; otherwise
            // the remembered one is reused across recompositions.
            int recompose = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0xe) != 4 ? 0 : one);
            Object rememberedValue = composer.Q();
            if (recompose != 0 || rememberedValue == i_2.a) {
                rememberedValue = new ActionInvoker(this, 21, item);
                composer.n0(rememberedValue);
            }

            BubbleDetail.renderBubble(stateData, (Function0) rememberedValue, null, composer, 0);
        } else {
            composer.W();
        }
        u0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The callback captures this holder, the same item and the original changed value.
            endRestartGroup.d = new RecomposeCallback(this, item, changed, 9);
        }
    }

    @Override
    public final void bindContent(ComposeDiffableItem diffable, Composer composer) {
        // Passing 0 means every change flag is worked out from the item and holder inside
        // ItemContent.
        ItemContent((GroupDetailListItemComposeViewData) diffable, composer, 0);
    }
}
