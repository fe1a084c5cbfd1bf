/*
 * Renders a carousel detail section in Compose and logs its IMP_VI impression whenever the host
 * lifecycle resumes while the row is shown. onShown registers the holder as a lifecycle observer
 * and stopAnimation removes it, so onResume only fires between those two calls. renderContent
 * builds four remembered callbacks and passes them, with the section's VipItemCarousel2Response,
 * to DetailSection. bindContent expects a CarouselSectionItem and renders its viewState.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class ComposeTrackingViewHolder extends app.compose.holder.ComposeContentHolder<plugin.ComposeItem> implements androidx.lifecycle.DefaultLifecycleObserver {
    public final com.ebay.kr.vip.presentation.detail.ui.DetailViewModel interactionListener;

    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public final com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler clickCallback;

    public ComposeTrackingViewHolder(ViewGroup viewGroup, androidx.lifecycle.LifecycleOwner owner, com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler detailEventHandler, com.ebay.kr.vip.presentation.detail.ui.DetailViewModel detailViewModel) {
        super(viewGroup, 0);
        this.interactionListener = detailViewModel;
        this.lifecycleOwner = owner;
        this.clickCallback = detailEventHandler;
    }

    @Override
    public final void onShown() {
        // addObserver brings a new observer up to the lifecycle's current state, so showing the
        // row while the owner is already resumed calls onResume at once and logs an impression.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        // Without this removal, the holder would keep logging on every later resume after it
        // leaves the screen, and the lifecycle would keep a reference to it.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    public final void renderContent(com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response viewState, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1204981890);
        // viewState owns bits 1–3 (4 changed, 2 same) and this holder owns bits 4–6 (32 changed,
        // 16 same). A result of 18 after masking with 0x13 means both are the same and no run is
        // forced, so the body is skipped.
        int dirty = (composerImpl.changed(viewState) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
        int one = 1;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Remembered lambdas are recreated only when this holder changed.
            int thisDirty = dirty & 0x70;
            int thisChanged = thisDirty == 32 ? 1 : 0;
            // Remembered values come back in slot order, so the four remember blocks below must
            // keep their order across recompositions or each would read another's callback.
            Object remembered = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (thisChanged != 0 || remembered == empty) {
                remembered = new VipDetailTrackingAction(this, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) remembered;
            int thisChanged1 = thisDirty == 32 ? 1 : 0;
            Object remembered1 = composerImpl.rememberedValue();
            if (thisChanged1 != 0 || remembered1 == empty) {
                remembered1 = new VipDetailTrackingAction(this, 1);
                composerImpl.updateRememberedValue(remembered1);
            }
            kotlin.jvm.functions.Function1 onThumbnailClick = (kotlin.jvm.functions.Function1) remembered1;
            int itemDirty = dirty & 0xe;
            int invalid = (itemDirty == 4 ? 1 : 0) | (thisDirty == 32 ? 1 : 0);
            Object remembered2 = composerImpl.rememberedValue();
            // Unlike the other three, this callback also captures viewState, so it is rebuilt when
            // the item's bits read 4 as well as when this holder changed.
            if (invalid != 0 || remembered2 == empty) {
                remembered2 = new androidx.compose.ui.text.input.g_2(this, 25, viewState);
                composerImpl.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 onMoveNotification = (kotlin.jvm.functions.Function1) remembered2;
            int thisChanged2 = thisDirty != 32 ? 0 : one;
            Object remembered3 = composerImpl.rememberedValue();
            if (thisChanged2 != 0 || remembered3 == empty) {
                remembered3 = new VipDetailTrackingAction(this, 2);
                composerImpl.updateRememberedValue(remembered3);
            }
            // The fourth callback is cast inline, and itemDirty gives DetailSection only
            // viewState's change bits.
            com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt.DetailSection(viewState, onClick, onThumbnailClick, onMoveNotification, (kotlin.jvm.functions.Function1) remembered3, composerImpl, itemDirty);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2(this, viewState, changed, 8));
        }
    }

    @Override
    public final void bindContent(plugin.ComposeItem item, androidx.compose.runtime.Composer composer) {
        // Throws ClassCastException if the item is not a CarouselSectionItem.
        renderContent(((CarouselSectionItem) item).viewState, composer, 0);
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
        // Expects the bound item to be the carousel section's entry. Missing tracking still logs,
        // with a null payload.
        app.entity.TrackingSource vipTracking = ((CarouselSectionItem) getItem()).viewState.getTracking();
        UTSTrackingDataV2 impVi = vipTracking != null ? vipTracking.getImp_vi() : null;
        // The impression is sent each time the lifecycle resumes while observed, so returning to
        // the screen logs it again.
        MontelenaConstants.ImpressionType type = MontelenaConstants.ImpressionType.IMP_VI;
        impression.ImpressionTracker.track(this.itemView, impVi, type);
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {}

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner owner) {}

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner owner) {}

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {}
}
