/*
 * A Compose-based row for an autocomplete keyword item. bindContent calls RenderContent, which
 * composes DateInfoItem with a callback remembered per holder and registers a restart action for
 * the group. getIntentProcessor returns the search view model. Unlike RecentKeywordViewHolder, it
 * adds no impression tracking of its own.
 */
package app.search.compose;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

import app.common.BaseExposableDataItem;
import app.diff2.DiffableItem;
import app.dispatch.ComposeLambda;
import app.dispatch.MultiLambda;
import kotlin.jvm.functions.Function1;
import app.search.AutoCompleteKeywordItem;
import app.tracking.view.TrackingComposeViewHolder;

import plugin.Initializer;

import com.ebay.kr.main.domain.search.search.composable.SearchResultComposables;
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel;

public final class SearchKeywordViewHolder extends TrackingComposeViewHolder {
    public final SearchViewModel viewModel;

    public SearchKeywordViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SearchViewModel viewModel) {
        super(parent, lifecycleOwner, null, 12);
        this.viewModel = viewModel;
    }

    public final void RenderContent(
            final AutoCompleteKeywordItem item,
            Composer composer,
            final int $changed
    ) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(2016964266);
        // The item is compared with changed, which uses equals, so an equal but new item object
        // counts as unchanged. The holder is compared by reference.
        int $dirty = (composer2.changed(item) ? 4 : 2) | $changed | (composer2.changedInstance(this) ? 32 : 16);
        // Skips the body when neither the item nor this holder changed
        if (composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean invalid = composer2.changedInstance(this);
            Object rememberedValue = composer2.rememberedValue();
            // The callback is recreated only on first composition or when the holder instance
            // differs, which keeps it stable for DateInfoItem.
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new MultiLambda(this, 3);
                composer2.updateRememberedValue(rememberedValue);
            }

            // The item's changed bits move into DateInfoItem's second-parameter slot, and the
            // $stable bits are ORed into the same slot.
            SearchResultComposables.DateInfoItem(
                    null,
                    item,
                    (Function1) rememberedValue,
                    composer2,
                    (($dirty << 3) & 112) | (BaseExposableDataItem.$stable | 8) << 3
            );
        } else {
            // When both inputs are unchanged, the last composed content is reused.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart action carries the same item and $changed.
            scopeUpdateScope.updateScope(new ComposeLambda(
                    this,
                    item,
                    $changed,
                    2
            ));
        }
    }

    @Override
    public final void bindContent(DiffableItem item, Composer composer) {
        AutoCompleteKeywordItem target = (AutoCompleteKeywordItem) item;

        this.RenderContent(target, composer, 0);
    }

    @Override
    public final Initializer getIntentProcessor() {
        return viewModel;
    }
}
