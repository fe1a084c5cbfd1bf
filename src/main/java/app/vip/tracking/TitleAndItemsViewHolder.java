/*
 * Compose recycler row for a title-and-items detail section that also reports exposure and click
 * tracking. bindData and setContent both hand the item to the base class and keep it in response.
 * onShown registers the holder as a lifecycle observer and stopAnimation removes it, so onResume
 * reaches it only in between. onResume sends the exposure and viewable-impression events once per
 * holder from the stored response. renderItems draws the section with two remembered
 * TrackingAction callbacks, kind 0 for clicks and kind 1 for exposure, which report through the
 * same tracker, listener and view.
 */
package app.vip.tracking;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.events.ExposureWithoutExposureKeyEvent;
import app.analytics.events.TrackingState;
import app.compose.holder.ComposeContentHolder;
import app.diff2.DiffableItem;
import kotlin.jvm.functions.Function1;
import app.impression.UploadResult;
import app.tracking5.DataTracking;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;
import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.TitleAndItemsSectionResponse;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleBottomSheetProvider;
import com.ebay.kr.vip.presentation.detail.ui.compose.TitleAndItemsStaticModuleKt;
import plugin.ExtendedInitializerSupport;

import tracking.UtsData;

public final class TitleAndItemsViewHolder extends ComposeContentHolder implements DefaultLifecycleObserver {
    /**
     * Set by the first onResume that finds tracking data. Nothing in this class clears it, so a
     * later bind does not repeat the exposure on resume.
     */
    public boolean exposed;
    public final StaticModuleBottomSheetProvider listener;
    /**
     * May be null, and every tracking call checks for that first.
     */
    public final DetailViewModel tracker;
    /**
     * Null until the first bind, and onResume returns early while it is null.
     */
    public TitleAndItemsSectionResponse response;
    public final LifecycleOwner lifecycleOwner;
    /** The holder's root view ({@link #itemView}, its ComposeView), which the exposure and click tracking are recorded on. */
    public final View view;

    public TitleAndItemsViewHolder(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, StaticModuleBottomSheetProvider listener, DetailViewModel detailViewModel) {
        super(viewGroup, 0);
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        this.tracker = detailViewModel;
        // itemView is read once here, after the super constructor has run.
        this.view = this.itemView;
    }

    @Override
    public final void bindData(DiffableItem listItem) {
        TitleAndItemsSectionResponse data = (TitleAndItemsSectionResponse) listItem;
        // bindData and setContent store the item the same way, so response matches the last item
        // passed to either one.
        super.setContent(data);
        this.response = data;
    }

    /**
     * Only onResume does any work; the other lifecycle callbacks are empty.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    // Sends the exposure tracking once, on the first resume with tracking data
    @Override
    public final void onResume(LifecycleOwner owner) {
        TitleAndItemsSectionResponse response;
        DataTracking dataTracking;
        // The early return comes before exposed is set, so a resume with no response or no
        // tracking data leaves the exposure pending for a later resume.
        if (this.exposed || (response = this.response) == null || (dataTracking = response.getDataTracking()) == null) {
            return;
        }
        this.exposed = true;
        ATrackingData data = dataTracking.getATrackingData();
        View view = this.view;
        // The A-tracking exposure and the UTS viewable impression are independent, so either one
        // can be sent while the other is missing.
        if (data != null) {
            AUTData exposure = data.getExposure();
            if (exposure != null) {
                DetailViewModel tracker = this.tracker;
                if (tracker != null) {
                    ExtendedInitializerSupport.initialize(tracker, new ExposureWithoutExposureKeyEvent(new TrackingState(exposure, null)), view.getContext());
                }
            }
        }
        UtsData utsData = dataTracking.getUtsData();
        if (utsData != null) {
            UTSTrackingDataV2 viewableImpression = utsData.getViewableImpression();
            if (viewableImpression != null) {
                UploadResult.trackImpression(view, viewableImpression, MontelenaConstants.ImpressionType.IMP_VI);
            }
        }
    }

    @Override
    public final void onShown() {
        // If the owner is already resumed, the lifecycle brings a new observer up to that state
        // and delivers onResume right away, which triggers the exposure.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        // Removing the observer stops later resumes from reaching this holder.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void setContent(DiffableItem diffableItem) {
        TitleAndItemsSectionResponse data = (TitleAndItemsSectionResponse) diffableItem;
        super.setContent(data);
        this.response = data;
    }

    @Override
    public final void bindContent(DiffableItem diffableItem, Composer composer) {
        renderItems((TitleAndItemsSectionResponse) diffableItem, composer, 0);
    }

    public final void renderItems(TitleAndItemsSectionResponse titleAndItemsSectionResponse, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1995786756);
        // Bit 4 or 2 flags the data instance and 32 or 16 the holder. Example: new data, same
        // holder and changed 0 give 4|16 = 20. 20 & 0x13 is 16, not 18, so the section runs, and
        // 20 & 0xe passes 4 on to TitleAndItemsSection.
        int dirty = (composerImpl.changedInstance(titleAndItemsSectionResponse) ? 4 : 2) | changed | (composerImpl.changedInstance(this) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The click action (kind 0) is handled before the exposure action (kind 1). Each is
            // rebuilt when the holder check is true or the read value is androidx.compose.runtime.Composer.Companion.getEmpty().
            boolean selfChanged = composerImpl.changedInstance(this);
            Object clickAction = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (selfChanged || clickAction == empty) {
                clickAction = new TrackingAction(this, 0);
                composerImpl.updateRememberedValue(clickAction);
            }
            Function1 onClick = (Function1) clickAction;
            boolean selfChangedAgain = composerImpl.changedInstance(this);
            Object exposureAction = composerImpl.rememberedValue();
            if (selfChangedAgain || exposureAction == empty) {
                exposureAction = new TrackingAction(this, 1);
                composerImpl.updateRememberedValue(exposureAction);
            }
            TitleAndItemsStaticModuleKt.TitleAndItemsSection(titleAndItemsSectionResponse, onClick, (Function1) exposureAction, composerImpl, dirty & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart scope gets a DynamicFilterLambda built from this holder, the data, the
            // caller's changed flags and 23.
            scope.updateScope(new DynamicFilterLambda(this, titleAndItemsSectionResponse, changed, 23));
        }
    }
}
