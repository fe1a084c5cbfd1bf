/*
 * Renders a VIP item carousel in Compose and logs its IMP_VI impression each time an item is set
 * or bound. renderContent reads the inherited exposed state and remembers three ClickActionHandler
 * callbacks (cases 0, 1 and 2) plus one more tied to the item. It passes all of them to
 * VipItemCarouselV3Module. When a click arrives, ClickActionHandler reads itemClickListener and
 * the intent processor back from this holder.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import com.ebay.kr.montelena.MontelenaConstants;

public final class ImpressionViewHolder extends app.tracking.view.TrackingComposeViewHolder {
    /**
     * May be null; ClickActionHandler case 1 then logs the click and skips the forward.
     */
    public final com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler itemClickListener;

    public ImpressionViewHolder(ViewGroup viewGroup, androidx.lifecycle.LifecycleOwner owner, com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler detailEventHandler, com.ebay.kr.vip.presentation.detail.ui.DetailViewModel detailViewModel) {
        super(viewGroup, owner, detailViewModel, 8);
        this.itemClickListener = detailEventHandler;
    }

    @Override
    public final void setItem(app.diff2.DiffableItem diffableItem) {
        app.shop.viewdata.VipSectionModel vipSectionModel = (app.shop.viewdata.VipSectionModel)diffableItem;
        // Calls the parent's bindItem directly rather than this class's override, so one setItem
        // call logs the impression once, not twice.
        super.bindItem(vipSectionModel);
        // A null section, or one without a TrackingSource, still reaches ImpressionTracker.track,
        // with a null payload.
        app.entity.TrackingSource tracking = vipSectionModel != null ? vipSectionModel.getTracking() : null;
        impression.ImpressionTracker.track(this.itemView, tracking == null ? null : tracking.getImp_vi(), MontelenaConstants.ImpressionType.IMP_VI);
    }

    @Override
    public final void bindItem(app.common.BaseExposableDataItem baseExposableDataItem) {
        // Logs the same impression as setItem, so setting and binding an item each produce one
        // IMP_VI call.
        app.shop.viewdata.VipSectionModel vipSectionModel = (app.shop.viewdata.VipSectionModel)baseExposableDataItem;
        super.bindItem(vipSectionModel);
        app.entity.TrackingSource tracking = vipSectionModel != null ? vipSectionModel.getTracking() : null;
        impression.ImpressionTracker.track(this.itemView, tracking == null ? null : tracking.getImp_vi(), MontelenaConstants.ImpressionType.IMP_VI);
    }

    public final void renderContent(app.shop.viewdata.VipSectionModel viewState, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-182134527);
        // With both arguments the same and no forced bit, dirty & 0x13 is 2|16 = 18 and the body
        // is skipped; any change to viewState or to this instance makes it run.
        int dirty = (composerImpl.changed(viewState) ? 4 : 2) | changed | (composerImpl.changedInstance(this) ? 32 : 16);
        boolean alwaysTrue = true;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The Boolean is unboxed here, so exposedState must hold a non-null value.
            boolean exposed = (Boolean) exposedState.getValue();
            boolean thisChanged = composerImpl.changedInstance(this);
            // Each changedInstance and rememberedValue call uses the next slot, so these blocks
            // must keep their order. Handler numbers 0, 1 and 2 select ClickActionHandler's
            // ActionHandler2, ActionButton and PopupInfo branches.
            Object remembered = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (thisChanged || remembered == empty) {
                remembered = new ClickActionHandler(this, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onFirstAction = (kotlin.jvm.functions.Function1) remembered;
            boolean thisChanged1 = composerImpl.changedInstance(this);
            Object remembered1 = composerImpl.rememberedValue();
            if (thisChanged1 || remembered1 == empty) {
                remembered1 = new ClickActionHandler(this, 1);
                composerImpl.updateRememberedValue(remembered1);
            }
            kotlin.jvm.functions.Function1 onSecondAction = (kotlin.jvm.functions.Function1) remembered1;
            boolean thisChanged2 = composerImpl.changedInstance(this);
            Object remembered2 = composerImpl.rememberedValue();
            if (thisChanged2 || remembered2 == empty) {
                remembered2 = new ClickActionHandler(this, 2);
                composerImpl.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 onPopupAction = (kotlin.jvm.functions.Function1) remembered2;
            int itemDirty = dirty & 0xe;
            boolean itemChanged = itemDirty != 4 ? false : alwaysTrue;
            // The last callback captures viewState, so it is rebuilt when the item's bits read 4
            // or when this holder changed.
            boolean invalid = composerImpl.changedInstance(this) | itemChanged;
            Object remembered3 = composerImpl.rememberedValue();
            if (invalid || remembered3 == empty) {
                remembered3 = new androidx.compose.ui.text.input.g_2(viewState, 26, this);
                composerImpl.updateRememberedValue(remembered3);
            }
            com.ebay.kr.ralmelix.feature.vip.composable.VipCarouselV3Module.VipItemCarouselV3Module(viewState, exposed, onFirstAction, onSecondAction, onPopupAction, (kotlin.jvm.functions.Function1) remembered3, composerImpl, itemDirty);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2(this, viewState, changed, 9));
        }
    }

    @Override
    public final void bindContent(app.diff2.DiffableItem item, androidx.compose.runtime.Composer composer) {
        renderContent((app.shop.viewdata.VipSectionModel) item, composer, 0);
    }
}
