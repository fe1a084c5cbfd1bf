/*
 * Renders a BannerThumbnailEListItem as a Compose banner list. bindContent and Content both
 * delegate to renderBanners, which converts the item's banner models into
 * BannerThumbnailEItemViewData and reads the inherited auto-scroll flag and interval. It then
 * remembers two callbacks and calls BannerComposeKt.renderBannerList. When Compose reports nothing
 * changed, it skips the body. At the end it registers a ComposeLambda so the runtime can rerun the
 * same call when the group is invalidated.
 */
package app.dispatch;

import app.home.model2.BannerComponentModel;
import app.home.model2.BannerThumbnailData;
import app.home.model2.BannerThumbnailEItemViewData;
import app.home.model2.BannerThumbnailEListItem;
import app.tracking.view.TrackingComposeViewHolder;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerComposeKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import app.diff2.DiffableItem;
import plugin.Initializer;

public final class BannerComposeViewHolder extends TrackingComposeViewHolder {
    public BannerComposeViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, Initializer initializer, int flags) {
        super(parent, lifecycleOwner, initializer, flags);
    }

    /**
     * Starts with changed 0, so only the composer's own change checks decide whether the body
     * reruns.
     */
    @Override
    public final void bindContent(DiffableItem composeItem, Composer composer) {
        renderBanners((BannerThumbnailEListItem) composeItem, composer, 0);
    }

    /** The banners ({@link #renderBanners}), under the name the restart lambda (ComposeLambda kind 1) calls. */
    public final void Content(BannerThumbnailEListItem bannerThumbnailEListItem, Composer composer, int changed) {
        renderBanners(bannerThumbnailEListItem, composer, changed);
    }

    public final void renderBanners(BannerThumbnailEListItem bannerThumbnailEListItem, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(741074528);
        // The change bits are 4 if the item instance changed, else 2, and 32 if this holder
        // changed, else 16, plus the caller's bits. With nothing changed and changed 0, dirty is
        // 2|16 = 18, and 18 & 0x13 = 18, so the body is skipped. A new item gives 4|16 = 20, and
        // 20 & 0x13 = 16, so the body runs.
        int dirty = (composerImpl.changedInstance(bannerThumbnailEListItem) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            List<BannerComponentModel> list = bannerThumbnailEListItem.content.getBanners();
            List items;
            // A null banner list becomes an empty list, so renderBannerList still receives data.
            // The presized ArrayList avoids regrowth, and each entry is stamped with the list
            // item's sectionId.
            if (list != null) {
                ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                items = arrayList;
                for (BannerComponentModel bannerComponentModel : list) {
                    arrayList.add(new BannerThumbnailEItemViewData(bannerComponentModel.getBgColor(), bannerThumbnailEListItem.sectionId,
                            bannerComponentModel.getAlternativeText(), bannerComponentModel.getImageUrl(), bannerComponentModel.getText1(),
                            bannerComponentModel.getLandingUrl(), bannerComponentModel.getClickUts(), bannerComponentModel.getImpressionUts(),
                            bannerComponentModel.getAdImpressionData(), bannerComponentModel.getATracking()));
                }
            } else {
                items = EmptyList.INSTANCE;
            }
            BannerThumbnailData bannerThumbnailData = new BannerThumbnailData(items);
            boolean autoScroll = (Boolean) autoScrollEnabled.getValue();
            long interval = autoScrollInterval.getLongValue();
            // True when these bits read exactly 32, as they do when changedInstance(this) reported
            // a new holder and the caller added nothing there.
            boolean ownerChanged = (dirty & 0x70) == 32;
            Object onEvent = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Remembered slots are read in order. The event handler is rebuilt when the holder
            // changed or the slot is still empty on first composition; otherwise the stored
            // handler is reused across recompositions.
            if (ownerChanged || onEvent == empty) {
                onEvent = new BannerEventHandler(this, 0);
                composerImpl.updateRememberedValue(onEvent);
            }
            Function1 eventFunction = (Function1) onEvent;
            boolean itemChanged = composerImpl.changedInstance(bannerThumbnailEListItem) | ownerChanged;
            Object onItem = composerImpl.rememberedValue();
            // The item callback captures the list item, so it is also rebuilt when the item
            // instance changes.
            if (itemChanged || onItem == empty) {
                onItem = new DetailBindingFunction(this, 1, bannerThumbnailEListItem);
                composerImpl.updateRememberedValue(onItem);
            }
            BannerComposeKt.renderBannerList(null, bannerThumbnailData, autoScroll, interval, eventFunction,
                    (Function1) onItem, composerImpl, 0);
        } else {
            // Nothing relevant changed, so the composer keeps the previous output of this group.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A non-null scope gets a ComposeLambda that reruns this call with the same item and
        // changed value when the group is invalidated.
        if (scope != null) {
            scope.updateScope(new ComposeLambda(this, bannerThumbnailEListItem, changed, 1));
        }
    }
}
