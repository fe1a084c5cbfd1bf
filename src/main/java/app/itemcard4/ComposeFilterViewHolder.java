/*
 * Renders a multi-gallery title row as a MultiGalleryX2TitleCompose composable in a tracking
 * Compose holder whose intent processor is a paging view model. renderItem casts the diffable item
 * and calls renderFilter with flags 0. renderFilter compares the item instance, skips when it is
 * unchanged and gives the restart scope a DynamicFilterLambda built from this holder, the item and
 * the flags.
 */
package app.itemcard4;

import app.gallery.impression.MultiGalleryX2TitleViewData;

import app.tracking.view.TrackingComposeViewHolder;

import com.ebay.kr.mage.arch.viewmodel.MagePagingViewModel;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;

import app.diff2.DiffableItem;
import plugin.Initializer;

import android.view.ViewGroup;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

public final class ComposeFilterViewHolder extends TrackingComposeViewHolder {

    public final MagePagingViewModel viewModel;

    public ComposeFilterViewHolder(ViewGroup viewGroup, LifecycleOwner owner, Initializer initializer) {
        super(viewGroup, owner, null, 12);
        // The initializer must be a MagePagingViewModel; any other type throws ClassCastException
        // during construction.
        this.viewModel = (MagePagingViewModel) initializer;
    }

    @Override
    public final Initializer getIntentProcessor() {
        return (Initializer) this.viewModel;
    }

    public final void renderFilter(MultiGalleryX2TitleViewData data, Composer composer, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-5013277);
        // The item's changed bit is recomputed on every call rather than taken from the caller,
        // and only the item is tracked. A value of 2 under mask 3 means unchanged with no force
        // bit, so the body is skipped.
        int i10 = (composerImpl.changedInstance(data) ? 4 : 2) | i3;
        if (composerImpl.shouldExecute((i10 & 3) != 2, i10 & 1)) {
            com.ebay.kr.ralmelix.benchmarkable.main.multigalleryx2.composable.MultiGalleryX2TitleComposeKt.MultiGalleryX2TitleCompose(data.title, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DynamicFilterLambda(this, data, i3, 21));
        }
    }

    @Override
    public final void renderItem(DiffableItem item, Composer composer) {
        renderFilter((MultiGalleryX2TitleViewData) item, composer, 0);
    }
}
