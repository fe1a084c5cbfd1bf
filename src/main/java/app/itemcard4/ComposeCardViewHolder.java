/*
 * Shows a home business-slot banner as a ThumbnailImage composable and reports its impressions
 * when the host lifecycle resumes. On each resume, a viewable impression goes out through
 * AtsSupport. A UTS impression is queued through an ItemCardActions of kind 0, but only when the
 * banner has impression data and the slot's key is new to its set. renderSlot compares this holder
 * and the slot data before running its body, remembers the onClick Function0 keyed on both, and
 * hands a ComposableContentInvoker to the restart scope.
 */
package app.itemcard4;

import app.common.BaseExposableDataItem;

import app.home.model2.HomeMX2BusinessSlotViewData;

import app.gallery.impression.ImpressionKey;

import app.tracking.view.ComposeContentHolder;

import app.compose.layout.AppUtils;

import app.ui.UiHelpers;

import plugin.Initializer;

import android.view.ViewGroup;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.audio.L_2;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import app.ats.AtsSupport;

import java.util.LinkedHashSet;

import okhttp3.internal.http2.f_2;

import kotlin.jvm.functions.Function0;

public final class ComposeCardViewHolder extends ComposeContentHolder {
    public ComposeCardViewHolder(ViewGroup viewGroup, LifecycleOwner owner, Initializer initializer) {
        super(viewGroup, owner, initializer);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The ATS impression is sent on every resume, before the UTS dedupe below and independent
        // of it.
        AtsSupport.sendViewableImpression(this);
        UTSTrackingDataV2 impressionUts = ((HomeMX2BusinessSlotViewData) getItem()).bannerComponent.getImpressionUts();
        if (impressionUts != null) {
            HomeMX2BusinessSlotViewData slotData = (HomeMX2BusinessSlotViewData) getItem();
            L_2 impressionSet = slotData.audioSink;
            // only track the first impression of a key
            boolean isNewImpression = true;
            // With no set or no key, the impression counts as new and is sent on every resume.
            // LinkedHashSet.add returns false for a key already present, which suppresses repeats
            // for that key.
            if (impressionSet != null) {
                ImpressionKey impressionKey = slotData.listener;
                if (impressionKey != null) {
                    isNewImpression = ((LinkedHashSet) impressionSet.a).add(impressionKey);
                }
            }
            if (isNewImpression) {
                // Kind 0 of ItemCardActions builds the impression from this holder's itemView and
                // impressionUts when it is invoked.
                UiHelpers.applyDefaultConfig(new ItemCardActions(this, 0, impressionUts));
            }
        }
    }

    @Override
    public final void renderContent(BaseExposableDataItem data, Composer composer, int i3) {
        renderSlot((HomeMX2BusinessSlotViewData) data, composer, i3);
    }

    public final void renderSlot(HomeMX2BusinessSlotViewData homeMX2BusinessSlotViewData, Composer composer, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1109980776);
        int i10;
        if ((i3 & 6) == 0) {
            i10 = (composerImpl.changedInstance(homeMX2BusinessSlotViewData) ? 4 : 2) | i3;
        } else {
            i10 = i3;
        }
        if ((i3 & 48) == 0) {
            i10 |= composerImpl.changedInstance(this) ? 32 : 16;
        }
        // Skipped only when the slot data reported 2 and the holder 16 with bit 0 clear, for
        // example flags 18; otherwise the thumbnail is composed again.
        if (composerImpl.shouldExecute((i10 & 19) != 18, i10 & 1)) {
            boolean isChanged = composerImpl.changedInstance(this) | composerImpl.changedInstance(homeMX2BusinessSlotViewData);
            Object rememberedValue = composerImpl.rememberedValue();
            // The onClick Function0 is rebuilt only when the holder or slot data instance changed
            // or nothing has been remembered yet. Otherwise the same instance is passed on each
            // recomposition.
            if (isChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new f_2(this, 4, homeMX2BusinessSlotViewData);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            AppUtils.ThumbnailImage(null, homeMX2BusinessSlotViewData.bannerComponent, onClick, 0.0f, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing needs re-running, so no invoker is attached.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableContentInvoker(this, homeMX2BusinessSlotViewData, i3, 20));
        }
    }
}
