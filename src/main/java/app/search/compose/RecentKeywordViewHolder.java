/*
 * A Compose-based row for an autocomplete mini-shop item. setItem and bindItem both funnel into
 * trackImpression, which runs the base bindItem and then sends a view impression built from the
 * item's impression tracking data. bindContent renders the row through RenderContent.
 * RenderContent composes ShopItemRow with a remembered callback and registers a restart action for
 * its group. getIntentProcessor hands the search view model to the base class.
 */
package app.search.compose;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

import app.common.BaseExposableDataItem;
import app.dispatch.ComposeLambda;
import app.dispatch.MultiLambda;
import app.diff2.DiffableItem;
import kotlin.jvm.functions.Function1;
import app.search.AutoCompleteMiniShopItem;
import app.search.SuggestMiniShopItem;
import app.tracking.view.TrackingComposeViewHolder;
import app.tracking5.DataTracking;
import app.montelena.impression.SendImpressionKt;

import plugin.Initializer;
import tracking.UtsData;

import com.ebay.kr.main.domain.search.search.composable.SearchResultComposables;
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel;
import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class RecentKeywordViewHolder extends TrackingComposeViewHolder {
    /**
     * Returned by getIntentProcessor; it is the holder's only field.
     */
    public final SearchViewModel viewModel;

    public RecentKeywordViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SearchViewModel viewModel) {
        super(parent, lifecycleOwner, null, 12);
        this.viewModel = viewModel;
    }

    @Override
    public final void setItem(final DiffableItem item) {
        AutoCompleteMiniShopItem target = (AutoCompleteMiniShopItem) item;

        this.trackImpression(target);
    }

    @Override
    public final void bindItem(final BaseExposableDataItem forImpressionItem) {
        AutoCompleteMiniShopItem target = (AutoCompleteMiniShopItem) forImpressionItem;

        this.trackImpression(target);
    }

    public final void RenderContent(
            final AutoCompleteMiniShopItem item,
            Composer composer,
            final int $changed
    ) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(431710542);
        // Bit 4 or 2 says whether item changed by reference, and bit 32 or 16 whether this holder
        // did; bindContent passes 0 for $changed. With both unchanged, $dirty is 2|16 = 18 and 18
        // & 19 is 18, so the body is skipped; with only the item changed, 4|16 = 20 and 20 & 19 is
        // 16, so it runs.
        int $dirty = (composer2.changedInstance(item) ? 4 : 2) | $changed | (composer2.changedInstance(this) ? 32 : 16);
        // Skips the body when neither the item nor this holder changed
        if (composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean invalid = composer2.changedInstance(this);
            Object rememberedValue = composer2.rememberedValue();
            // The callback is rebuilt only on first composition or when the holder instance
            // changes, so ShopItemRow gets the same callback object across recompositions.
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new MultiLambda(this, 4);
                composer2.updateRememberedValue(rememberedValue);
            }

            // The expression ($dirty << 3) & 112 moves the item bits into the slot of
            // ShopItemRow's second parameter. For example, 20 << 3 is 160, and 160 & 112 is 32.
            SearchResultComposables.ShopItemRow(
                    null,
                    item,
                    (Function1) rememberedValue,
                    composer2,
                    (($dirty << 3) & 112)
            );
        } else {
            // Nothing changed, so the previously composed row is kept.
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registered as this group's restart action, carrying the same item and $changed.
            scopeUpdateScope.updateScope(new ComposeLambda(
                    this,
                    item,
                    $changed,
                    3
            ));
        }
    }

    @Override
    public final void bindContent(DiffableItem item, Composer composer) {
        AutoCompleteMiniShopItem target = (AutoCompleteMiniShopItem) item;

        this.RenderContent(target, composer, 0);
    }

    @Override
    public final Initializer getIntentProcessor() {
        return viewModel;
    }

    public final void trackImpression(AutoCompleteMiniShopItem forImpressionItem) {
        // Calls the base bindItem rather than this class's override, since that override itself
        // calls trackImpression.
        super.bindItem(forImpressionItem);
        UTSTrackingDataV2 utsData = null;

        // A missing link anywhere from the item to its impression UTS data leaves utsData null,
        // and the impression is still sent with null data.
        if (forImpressionItem != null && forImpressionItem.miniShopData != null) {
            SuggestMiniShopItem item = forImpressionItem.miniShopData;
            DataTracking dataTracking = item.getDataTracking();
            if (dataTracking != null) {
                UtsData utsData2 = dataTracking.getUtsData();
                if (utsData2 != null) {
                    utsData = utsData2.getImpressionUts();
                }
            }
        }

        SendImpressionKt.sendImpression(itemView, utsData, MontelenaConstants.ImpressionType.IMP_VI);
    }
}
