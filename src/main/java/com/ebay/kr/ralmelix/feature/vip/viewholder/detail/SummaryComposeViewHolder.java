/*
 * Renders an item addition summary with Compose inside a RecyclerView holder. bindContent calls
 * Content with zero change flags, and Content remembers an expanded flag plus three callbacks and
 * passes them with the item to InfoSection. trackUtsInfo sends area tracking for a delivery
 * location on the holder's item view. The expanded flag lives in the composition, so it starts
 * false and survives recompositions.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import androidx.compose.runtime.State;

import tracking.AreaBuilder;
import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2;
import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import app.compose.holder.ComposeContentHolder;
import app.delivery.DeliveryLocation;
import app.dispatch.ActionDispatcher;
import kotlin.jvm.functions.Function1;
import log.LogDispatcher;
import app.dispatch.AreaClickAction;
import plugin.ComposeItem;
import com.ebay.kr.vip.presentation.detail.data.ItemAdditionSummaryResponse;

public final class SummaryComposeViewHolder extends ComposeContentHolder<ComposeItem> {
    public static final int $stable = 0;

    public SummaryComposeViewHolder(ViewGroup root, int viewType) {
        super(root, viewType);
    }

    /**
     * Does nothing for a null location. Otherwise it logs the area code and origin, then sends one
     * area event with the origin always set and the area code set only when non-empty, so an empty
     * code leaves areaBuilder.areaCode untouched.
     */
    public final void trackUtsInfo(DeliveryLocation deliveryLocation) {
        if (deliveryLocation != null) {
            LogDispatcher.instance.logInfo("[EbayTracker] track UtsInfo(" + deliveryLocation.getAreaCode() + ", " + deliveryLocation.getOrigin() + ")");
            AreaBuilder areaBuilder = new AreaBuilder(itemView);
            String areaCode = deliveryLocation.getAreaCode();
            if (areaCode != null && areaCode.length() > 0) {
                areaBuilder.areaCode = new AreaClickAction(areaCode, 5);
            }
            areaBuilder.origin = new androidx.compose.ui.text.input.A_2(deliveryLocation, 13);
            areaBuilder.send();
        }
    }

    public final void Content(ItemAdditionSummaryResponse infoSectionData, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(976884103);
        // Changed-flags of the item (bits 1-3) and of this holder (bits 4-6)
        int dirty = (composerImpl.changed(infoSectionData) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
        // Skips the body only when nothing changed and no forced run is requested. With both
        // values unchanged, dirty is 2|16 = 18 and 18 & 0x13 = 18, so the test is false. If the
        // item changed, dirty is 4|16 = 20 and 20 & 0x13 = 16, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Each rememberedValue call reads the next slot of this group, so the four remembered
            // values must be read in this same order on every composition.
            Object state = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (state == empty) {
                state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(state);
            }
            State expandedState = (androidx.compose.runtime.MutableState) state;
            int thisChanged = dirty & 0x70;
            int itemChanged = dirty & 0xe;
            // The toggle captures both the item and the holder, so it is rebuilt when either
            // changed; the other two callbacks capture only the holder and are rebuilt only when
            // the holder changes.
            int toggleInvalid = (itemChanged != 4 ? 0 : 1) | (thisChanged != 32 ? 0 : 1);
            Object toggle = composerImpl.rememberedValue();
            if (toggleInvalid != 0 || toggle == empty) {
                toggle = new ActionDispatcher(this, 28, infoSectionData, expandedState);
                composerImpl.updateRememberedValue(toggle);
            }
            Function1 onToggle = (Function1) toggle;
            int linkInvalid = thisChanged != 32 ? 0 : 1;
            Object link = composerImpl.rememberedValue();
            if (linkInvalid != 0 || link == empty) {
                link = new androidx.compose.foundation.pager.J_2(this, 17);
                composerImpl.updateRememberedValue(link);
            }
            Function1 onLink = (Function1) link;
            boolean expanded = (Boolean) expandedState.getValue();
            int itemInvalid = thisChanged != 32 ? 0 : 1;
            Object itemCallback = composerImpl.rememberedValue();
            if (itemInvalid != 0 || itemCallback == empty) {
                itemCallback = new ItemAdditionSummaryComposeViewHolder$ItemComposable$1$1(this);
                composerImpl.updateRememberedValue(itemCallback);
            }
            VipDetailComposableKt.InfoSection(infoSectionData, expanded, onToggle, onLink,
                    (Function1) (kotlin.reflect.KFunction) itemCallback, composerImpl, itemChanged);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda built from this holder, the item and the original flags,
            // so the runtime can recompose this group on its own.
            scope.updateScope((kotlin.jvm.functions.Function2) new SwitchingFunction2(this, infoSectionData, changed, 6));
        }
    }

    @Override
    public final void bindContent(ComposeItem viewItem, androidx.compose.runtime.Composer composer) {
        // Zero flags tell Content that nothing is known about changes, so it compares the item and
        // the holder itself.
        Content((ItemAdditionSummaryResponse) viewItem, composer, 0);
    }
}
