/*
 * Renders one group detail list entry with Compose and marks it active when the host's selected
 * position equals the entry's index. bindContent hands each item to ItemContent. ItemContent
 * collects the host's merged LiveData as state, rebuilds the view data with the active flag and
 * passes it, with a remembered click callback, to BubbleDetail.renderBubble. The restart group
 * lets Compose skip the body when neither input changed, and re-run only this call when observed
 * state changes.
 */
package com.ebay.kr.vip.presentation.group.ui;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LiveData;

import ui.bubble.BubbleDetail;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.ContentRestartLambda;
import kotlin.jvm.functions.Function0;
import app.compose.holder.ComposeContentHolder;
import plugin.ComposeItem;
import util.ViewUtils;
import vip.detail.group.GroupDetailListItemComposeViewData;

public final class ComposeGroupViewHolder extends ComposeContentHolder<ComposeItem> {

    /**
     * May be null; then no state is observed and every entry renders inactive.
     */
    public final GroupDetailViewModel host;

    public ComposeGroupViewHolder(ViewGroup parent, GroupDetailViewModel host) {
        super(parent, 0);
        this.host = host;
    }

    public final void ItemContent(GroupDetailListItemComposeViewData item, Composer p4, int changed) {
        ComposerImpl composer = (ComposerImpl) p4;
        composer.startRestartGroup(-487224251);
        // Bits 4 or 2 mark item as changed or the same, and 32 or 16 do the same for this holder.
        // With both the same and changed 0, dirty is 2|16 = 18, so (dirty & 0x13) == 18 and the
        // body is skipped. A changed item gives 4|16 = 20, which masks to 16, so the body runs.
        int dirty = (composer.changed(item) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        int one = 1;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Observe the host's selected position while composing
            GroupDetailViewModel host = this.host;
            LiveData capturedState;
            if (host != null) {
                capturedState = host.buildMergedState();
            } else {
                capturedState = null;
            }
            State selectedState;
            // Each branch opens its own replace group, so Compose keeps separate slots when the
            // state source appears or disappears between recompositions.
            if (capturedState == null) {
                composer.startReplaceGroup(2091957598);
                composer.endReplaceGroup();
                selectedState = null;
            } else {
                composer.startReplaceGroup(-71064829);
                selectedState = ViewUtils.collectAsState(capturedState, null, composer);
                composer.endReplaceGroup();
            }

            // Compute active state from captured state
            int position = item.getIndex();
            Integer active = null;
            if (selectedState != null) {
                active = (Integer) selectedState.getValue();
            }
            // Example: a selected value of 3 with index 3 gives true; a null value or index 2
            // gives false.
            boolean isActive = active != null && active.intValue() == position;

            GroupDetailListItemComposeViewData stateData = new GroupDetailListItemComposeViewData(
                item.getRelatedItem(),
                position,
                item.getThumbnailNumText(),
                isActive
            );

            // This is 1 when either this holder or the item was flagged as changed, which forces a
            // new callback so it never keeps an old item; otherwise the remembered callback is
            // reused.
            int recompose = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0xe) != 4 ? 0 : one);
            Object rememberedValue = composer.rememberedValue();
            if (recompose != 0 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new ActionInvoker(this, 21, item);
                composer.updateRememberedValue(rememberedValue);
            }

            BubbleDetail.renderBubble(stateData, (Function0) rememberedValue, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Compose invokes the lambda given to updateScope to recompose this scope alone, with
            // the same item and changed mask.
            endRestartGroup.updateScope(new ContentRestartLambda(this, item, changed, 9));
        }
    }

    @Override
    public final void bindContent(ComposeItem diffable, Composer composer) {
        // Passing 0 leaves all change detection to the composer; a diffable of another type throws
        // ClassCastException.
        ItemContent((GroupDetailListItemComposeViewData) diffable, composer, 0);
    }
}
