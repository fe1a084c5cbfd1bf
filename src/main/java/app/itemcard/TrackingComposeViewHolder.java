/*
 * Renders an item gallery banner section in Compose for an ItemGalleryX3KListItem and sends
 * exposure tracking whenever an item is set or bound. composeContent maps the item's title area,
 * representative banner, first tab components and action button into ItemGalleryX3KViewData. It
 * passes that data, together with three remembered click handlers, to AppUiUtils.BannerSection.
 * setItem and bindItem both route into trackExposure, which first stores the item through the base
 * setItem and then sends the exposures for the action button, the title area and each first-tab
 * component.
 */
package app.itemcard;

import app.ats.ATSData;
import app.ats.SendViewableImpTracking;
import app.common.BaseExposableDataItem;
import app.diff2.DiffableItem;
import app.dispatch.ComposeLambda;
import kotlin.jvm.functions.Function1;
import app.home.model2.ItemComponentModelV2;
import app.home.model2.ItemGalleryX3KListItem;
import app.home.model2.ItemGalleryX3KTitleData;
import app.home.model2.ItemGalleryX3KViewData;
import app.home.model2.TitleComponentModel;
import app.tracking5.DataTracking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.main.domain.home.content.section.data.ItemGalleryX3KLandingViewData;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;

import plugin.ComposeItem;
import plugin.Initializer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class TrackingComposeViewHolder extends app.tracking.view.TrackingComposeViewHolder {
    /** The holder's intent processor ({@link #intentProcessor}) under the name its click handler (ActionClickHandler) reads it by. */
    public final Initializer initializer;

    /**
     * Restartable composable body. i10 carries the caller's flags, and bits are ORed in for the
     * item (4 if changed, 2 if not) and for this holder (32 if changed, 16 if not). For example,
     * with i10 = 0 and nothing changed, flags = 18 and 18 & 19 == 18, so the body may be skipped.
     * If the item changed, flags = 20 and 20 & 19 = 16, so the body runs.
     */
    public final void composeContent(ItemGalleryX3KListItem item, Composer composer, int i10) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1013546027);
        int flags = (composerImpl.changed(item) ? 4 : 2) | i10 | (composerImpl.changed(this) ? 32 : 16);
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            // Every field falls back to null when its container is missing, so BannerSection
            // receives nulls instead of the code throwing. item.data itself is read without a
            // check and must be non-null.
            String bgStartColor = item.data.getTitleArea() != null ? item.data.getTitleArea().getBgColor() : null;
            String bgEndColor = item.data.getTitleArea() != null ? item.data.getTitleArea().getBgColor3() : null;
            String imageUrl = item.data.getRepresentativeBanner() != null ? item.data.getRepresentativeBanner().getImageUrl() : null;
            TitleComponentModel titleArea = item.data.getTitleArea();
            ItemGalleryX3KTitleData itemGalleryX3KTitleData = new ItemGalleryX3KTitleData(titleArea != null ? titleArea.getTitleImage() : null, item.data.getTitleArea() != null ? item.data.getTitleArea().getTitleImageAltText() : null, item.data.getTitleArea() != null ? item.data.getTitleArea().getShortcutLandingUrl() : null, item.data.getTitleArea() != null ? item.data.getTitleArea().getUts() : null, item.data.getTitleArea() != null ? item.data.getTitleArea().getATracking() : null);
            TabComponentModel firstTab = item.data.getFirstTab();
            List<ItemComponentModelV2> components = firstTab != null ? firstTab.getComponents() : null;
            ActionButtonComponentModel actionButton = item.data.getActionButton();
            // The landing view data is created only when an action button exists; otherwise null
            // is passed.
            ItemGalleryX3KViewData viewData = new ItemGalleryX3KViewData(bgStartColor, bgEndColor, imageUrl, itemGalleryX3KTitleData, components, actionButton != null ? new ItemGalleryX3KLandingViewData(actionButton) : null);
            // The click handlers are remembered and only rebuilt when this holder changed.
            boolean holderChanged = (flags & 112) == 32;
            // Remembered slots are read back in call order, so the three reads must keep this
            // order and count across compositions. Empty means nothing has been stored yet, which
            // happens on the first composition, and the handler is created then.
            Object firstHandler = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (holderChanged || firstHandler == empty) {
                // Handler index 0, 1 and 2 is passed to AppUiUtils.BannerSection as its first, second and third click
                // argument.
                firstHandler = new ActionClickHandler(this, 0);
                composerImpl.updateRememberedValue(firstHandler);
            }
            Function1 firstClick = (Function1) firstHandler;
            Object secondHandler = composerImpl.rememberedValue();
            if (holderChanged || secondHandler == empty) {
                secondHandler = new ActionClickHandler(this, 1);
                composerImpl.updateRememberedValue(secondHandler);
            }
            Function1 secondClick = (Function1) secondHandler;
            Object thirdHandler = composerImpl.rememberedValue();
            if (holderChanged || thirdHandler == empty) {
                thirdHandler = new ActionClickHandler(this, 2);
                composerImpl.updateRememberedValue(thirdHandler);
            }
            AppUiUtils.BannerSection(null, viewData, firstClick, secondClick, (Function1) thirdHandler, composerImpl, 0);
        } else {
            // Nothing changed and skipping is allowed, so the previously composed content is kept
            // as it is.
            composerImpl.skipToGroupEnd();
        }
        // A scope comes back only when the runtime may need to recompose this group. It is given a
        // ComposeLambda holding this holder, the item and the original i10.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(this, item, i10, 8));
        }
    }

    @Override
    public final void bindContent(DiffableItem item, Composer composer) {
        // Passing 0 as the caller flags means that only changes to the item or to this holder
        // decide whether the body is skipped.
        composeContent((ItemGalleryX3KListItem) item, composer, 0);
    }

    /**
     * bindItem and setItem both lead to trackExposure, so each call stores the item again and
     * resends every exposure.
     */
    @Override
    public final void bindItem(BaseExposableDataItem item) {
        ItemGalleryX3KListItem itemGalleryX3KListItem = (ItemGalleryX3KListItem) item;
        trackExposure(itemGalleryX3KListItem);
    }

    @Override
    public final void setItem(DiffableItem item) {
        ItemGalleryX3KListItem itemGalleryX3KListItem = (ItemGalleryX3KListItem) item;
        trackExposure(itemGalleryX3KListItem);
    }

    /**
     * The item is stored through the base setItem before any tracking is sent. A null item or null
     * data is still stored, but then no exposure is sent. Exposures go out in this order: action
     * button, title area, then each component of the first tab.
     */
    public final void trackExposure(ItemGalleryX3KListItem item) {
        super.setItem(item);
        AUTData exposure;
        AUTData exposure2;
        View view = this.itemView;
        if (!(item == null || item.data == null)) {
            ATrackingData aTracking = item.data.getActionButton() != null ? item.data.getActionButton().getATracking() : null;
            if (!(aTracking == null || (exposure = aTracking.getExposure()) == null)) {
                // The action button exposure is sent only when the button, its ATracking data and
                // its exposure are all present.
                sendATrackExposure(view.getContext(), exposure, item);
            }
        }
        if (!(item == null || item.data == null)) {
            ATrackingData aTracking2 = item.data.getTitleArea() != null ? item.data.getTitleArea().getATracking() : null;
            if (!(aTracking2 == null || (exposure2 = aTracking2.getExposure()) == null)) {
                sendATrackExposure(view.getContext(), exposure2, item);
            }
        }
        if (!(item == null || item.data == null)) {
            TabComponentModel firstTab = item.data.getFirstTab();
            List<ItemComponentModelV2> components = firstTab != null ? firstTab.getComponents() : null;
            if (components != null) {
                for (ItemComponentModelV2 itemComponentModelV2 : components) {
                    DataTracking dataTracking = itemComponentModelV2.getDataTracking();
                    if (dataTracking != null) {
                        ATSData atsData = dataTracking.getAtsData();
                        // The viewable impression is sent only when both ATS data and an intent
                        // processor exist. The ATrack exposure below is sent for every component
                        // that has DataTracking, and it is passed null when getATrackingData or
                        // its exposure is null.
                        if (!(atsData == null || this.intentProcessor == null)) {
                            this.intentProcessor.initialize(new SendViewableImpTracking(atsData), null);
                        }
                        Context context = view.getContext();
                        ATrackingData aTracking3 = dataTracking.getATrackingData();
                        sendATrackExposure(context, aTracking3 != null ? aTracking3.getExposure() : null, item);
                    }
                }
            }
        }
    }

    public TrackingComposeViewHolder(ViewGroup viewGroup, LifecycleOwner parent, Initializer initializer, int i10) {
        super(viewGroup, parent, initializer, i10);
        // The field is read after super returns, so it holds whatever intentProcessor the base
        // constructor assigned. Later reassignments of intentProcessor are not reflected in this
        // field.
        this.initializer = this.intentProcessor;
    }
}
