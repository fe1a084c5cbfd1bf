/*
 * Renders a gallery item's card data as an ItemInfoSection composable inside a Compose-hosting
 * list holder. renderContent casts the bound item and hands it to renderGalleryItem.
 * renderGalleryItem skips its body when neither the item nor this holder changed, and remembers a
 * Function0 keyed on both for ItemInfoSection. It then gives the group's restart scope a
 * ComposableContentInvoker built from this holder, the item and the flags.
 */
package app.itemcard4;

import app.gallery.impression.BaseGalleryItem;

import app.itemcard2.ItemCardData;

import app.tracking.view.ComposeContentHolder;

import app.common.BaseExposableDataItem;

import plugin.Initializer;

import android.view.ViewGroup;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;

import okhttp3.internal.http2.f_2;

import kotlin.jvm.functions.Function0;

public final class ComposeBannerViewHolder extends ComposeContentHolder {
    public ComposeBannerViewHolder(ViewGroup viewGroup, LifecycleOwner owner, Initializer initializer) {
        super(viewGroup, owner, initializer);
    }

    @Override
    public final void renderContent(BaseExposableDataItem data, Composer composer, int i3) {
        // Casts without a check, so an item that is not a BaseGalleryItem throws
        // ClassCastException here.
        renderGalleryItem((BaseGalleryItem) data, composer, i3);
    }

    /**
     * The card's composable again, as its restart scope re-runs it on recomposition:
     * {@link #renderGalleryItem} with the same item and flags.
     */
    public final void renderBanner(BaseGalleryItem baseGalleryItem, Composer composer, int i3) {
        renderGalleryItem(baseGalleryItem, composer, i3);
    }

    public final void renderGalleryItem(BaseGalleryItem baseGalleryItem, Composer composer, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1362079699);
        int i10;
        // Bits 1-2 of the flags describe the item: when the caller left them at 0, the composer is
        // asked and 4 (changed) or 2 (same) is recorded; bits 4-5 do the same for this holder with
        // 32 or 16. Example: both unchanged gives 2|16 = 18, and 18 & 19 == 18, so the body is
        // skipped unless bit 0 forces it; a changed item gives 4|16 = 20, 20 & 19 = 16, and the
        // body runs.
        if ((i3 & 6) == 0) {
            i10 = (composerImpl.changedInstance(baseGalleryItem) ? 4 : 2) | i3;
        } else {
            i10 = i3;
        }
        if ((i3 & 48) == 0) {
            i10 |= composerImpl.changedInstance(this) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i10 & 19) != 18, i10 & 1)) {
            ItemCardData itemCardData = baseGalleryItem.getCardViewData();
            // Uses | rather than || so both changedInstance calls run on every execution; each one
            // compares against and stores a value in the composition, and skipping one would shift
            // what later calls compare against.
            boolean isChanged = composerImpl.changedInstance(this) | composerImpl.changedInstance(baseGalleryItem);
            Object rememberedValue = composerImpl.rememberedValue();
            if (isChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new f_2(this, 5, baseGalleryItem);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(itemCardData, null, false, null, (Function0) rememberedValue, composerImpl, 0, 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group needs no restart scope, and then no invoker
        // is registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableContentInvoker(this, baseGalleryItem, i3, 21));
        }
    }
}
