/*
 * Renders a delivery section in Compose by passing the bound DeliveryUiModel and three view models
 * to DetailContent. bindContent casts the item and starts renderContent with no changed flags.
 * renderContent then skips recomposition when neither the state nor this holder changed.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

public final class ComposeContentViewHolder extends app.compose.holder.ComposeContentHolder<plugin.ComposeItem> {
    public final com.ebay.kr.vip.presentation.detail.ui.DetailViewModel primaryListener;

    public final com.ebay.kr.vip.presentation.detail.ui.DetailViewModel secondaryListener;

    public final viewmodel.FlashSaleViewModel actionHandler;

    public ComposeContentViewHolder(ViewGroup viewGroup, com.ebay.kr.vip.presentation.detail.ui.DetailViewModel detailViewModel, com.ebay.kr.vip.presentation.detail.ui.DetailViewModel detailViewModel2, viewmodel.FlashSaleViewModel flashSaleViewModel) {
        super(viewGroup, 0);
        this.primaryListener = detailViewModel;
        this.secondaryListener = detailViewModel2;
        this.actionHandler = flashSaleViewModel;
    }

    public final void renderContent(app.entity.DeliveryUiModel viewState, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-193805986);
        // Bits 1–3 describe viewState (4 changed, 2 same) and bits 4–6 describe this holder (32
        // changed, 16 same). With both unchanged and changed 0, dirty is 2|16 = 18, 18 & 0x13
        // equals 18, and the body is skipped. A new viewState gives 4|16 = 20, and 20 & 0x13 = 16,
        // so the body runs.
        int dirty = (composerImpl.changed(viewState) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            com.ebay.kr.vip.presentation.detail.ui.DetailViewModel secondary = this.secondaryListener;
            viewmodel.FlashSaleViewModel flashSaleViewModel = this.actionHandler;
            // Only viewState's bits (mask 0xe) are forwarded to DetailContent, since the view
            // models are passed in from fields rather than as tracked parameters.
            com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt.DetailContent(viewState, this.primaryListener, secondary, flashSaleViewModel, composerImpl, dirty & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2(this, viewState, changed, 5));
        }
    }

    @Override
    public final void bindContent(plugin.ComposeItem item, androidx.compose.runtime.Composer composer) {
        renderContent((app.entity.DeliveryUiModel) item, composer, 0);
    }
}
