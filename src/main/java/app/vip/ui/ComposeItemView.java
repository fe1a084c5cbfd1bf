/*
 * Draws a service item with Jetpack Compose inside a tracking compose view holder. bindCompose
 * casts the item and enters renderCompose, a restartable composable. It remembers two callbacks,
 * keyed on this holder, the item and the hosting Android View, and passes them with the item's
 * content to ServiceItemContent. When Compose returns a restart scope, a RecomposeAction is
 * registered that re-enters renderCompose with the same item and change flags. The DetailViewModel
 * given at construction is returned as the intent processor.
 */
package app.vip.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ebay.kr.ralmelix.feature.vip.composable.VipComposablesKt;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;

import actions.RecomposeAction;
import actions.SharedAction;
import app.shop.viewdata.BuyerConversationListViewModel;
import app.tracking.view.TrackingComposeViewHolder;
import functions.Callback;
import functions.ValueCallback;
import handlers.ComposeClickAction;
import plugin.ComposeItem;
import processing.ListItemProcessor;

public final class ComposeItemView extends TrackingComposeViewHolder {
    public final DetailViewModel intentProcessor;

    public ComposeItemView(ViewGroup viewGroup, androidx.lifecycle.LifecycleOwner lifecycleOwner, DetailViewModel detailViewModel) {
        super(viewGroup, lifecycleOwner, null, 12);
        this.intentProcessor = detailViewModel;
    }

    public final void renderCompose(BuyerConversationListViewModel model, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1226871863);
        // dirty merges the caller's flags with the results of changedInstance: 4 or 2 for the
        // item, 32 or 16 for this holder. With changed 0 and nothing new, dirty is 2 | 16 = 18,
        // and 18 & 0x13 = 18, so the body is skipped.
        int dirty = (composerImpl.changedInstance(model) ? 4 : 2) | changed | (composerImpl.changedInstance(this) ? 32 : 16);
        // Skips when neither the item nor this holder changed
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean invalid = composerImpl.changedInstance(this) | composerImpl.changedInstance(model) | composerImpl.changedInstance(view);
            Object remembered = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The click callback is rebuilt when the holder, item or host view changes, or on
            // first composition when the slot holds the empty marker. Otherwise the remembered
            // instance is passed again.
            if (invalid || remembered == empty) {
                remembered = new ComposeClickAction(this, 2, model, view);
                composerImpl.updateRememberedValue(remembered);
            }
            Callback callback = (Callback) remembered;
            boolean invalid1 = composerImpl.changedInstance(view) | composerImpl.changedInstance(this);
            Object remembered1 = composerImpl.rememberedValue();
            // This callback depends only on the host view and this holder, so a new item alone
            // keeps the remembered instance.
            if (invalid1 || remembered1 == empty) {
                remembered1 = new SharedAction(view, 15, this);
                composerImpl.updateRememberedValue(remembered1);
            }
            ValueCallback valueCallback = (ValueCallback) remembered1;
            VipComposablesKt.ServiceItemContent(model.content, callback, valueCallback, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no restart lambda is registered for this group.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeAction(this, model, changed, 11));
        }
    }

    @Override
    public final void bindCompose(ComposeItem item, Composer composer) {
        // Passing 0 as changed leaves the skip and remember decisions to the changedInstance
        // checks alone.
        renderCompose((BuyerConversationListViewModel) item, composer, 0);
    }

    @Override
    public final ListItemProcessor getIntentProcessor() {
        return this.intentProcessor;
    }
}
