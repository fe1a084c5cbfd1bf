/*
 * RecyclerView view holder that renders a home recommendation section in Compose and reports
 * impressions. onShown sends one exposure event per card of the current page that carries exposure
 * data. onResume sends a viewable impression and then an OnResumeImpression through the view
 * model. ItemComposable reads the selected tab and page from the item's data and picks the current
 * page. It looks up a RecommendationIntentHandler among the view model's extras to collect section
 * state, remembers each callback keyed on what it captures, and passes everything to
 * RecommendationComposables2.RecommendationSection. ItemContent is the entry point that casts the
 * item and calls ItemComposable.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import app.compose.layout.ActionDispatcher;
import app.home.model2.HomeRecommendedBaseData;

import android.view.ViewGroup;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.x0_2;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import app.ats.AtsSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecommendationComposeViewHolder extends app.tracking.view.TrackingComposeViewHolder {
    /**
     * May be null; onShown and onResume then skip their view-model events.
     */
    public final ContentViewModel viewModel;

    public RecommendationComposeViewHolder(ViewGroup itemView, LifecycleOwner lifecycle, ContentViewModel viewModel2) {
        super(itemView, lifecycle, viewModel2, 8);
        this.viewModel = viewModel2;
    }

    @Override
    public final void onShown() {
        super.onShown();
        // When the current page has no items list, no exposure events are sent.
        List visibleItems = ((HomeRecommendedBaseData) getItem()).data.currentPageItems();
        if (visibleItems != null) {
            // Unchecked cast: each element must be an ItemCardForSmall3XViewData or iteration
            // throws ClassCastException.
            for (app.homerecommend.ItemCardForSmall3XViewData itemCard : (List<app.homerecommend.ItemCardForSmall3XViewData>) visibleItems) {
                ATrackingData aTracking = itemCard.aTracking;
                if (aTracking != null) {
                    AUTData exposure = aTracking.getExposure();
                    if (exposure != null) {
                        ContentViewModel viewModel2 = this.viewModel;
                        if (viewModel2 != null) {
                            // One ExposureEvent per card that has both tracking data and an
                            // exposure entry; cards missing either are skipped silently.
                            viewModel2.initialize(new app.analytics.events.ExposureEvent(new app.analytics.events.TrackingState(exposure, null)), itemView.getContext());
                        }
                    }
                }
            }
        }
    }

    public final void ItemComposable(HomeRecommendedBaseData item, androidx.compose.runtime.Composer $composer, int changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1864243552);
        // Item adds 4 when changed or 2 when unchanged, and this adds 32 or 16, merged with the
        // caller's flags.
        int dirty = (composer.changed(item) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        // Bits 0x13 equal 18 exactly when item and this are both unchanged and the force bit is
        // clear; only then is the body skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int thisChanged = dirty & 0x70;
            int itemChanged = dirty & 0xe;
            // The init effect is rebuilt when this or the item changed. For example, binding a new
            // item yields itemChanged 4 and a fresh RecommendationInitEffect.
            int effectInvalid = (thisChanged == 32 ? 1 : 0) | (itemChanged == 4 ? 1 : 0);
            Object effect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (effectInvalid != 0 || effect == empty) {
                effect = new RecommendationInitEffect(this, item, null);
                composer.updateRememberedValue(effect);
            }
            // Keyed on the item, so the effect is cancelled and relaunched whenever a different
            // item is bound.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(item, (kotlin.jvm.functions.Function2) effect, composer, 0);
            app.homerecommend.HomeRecommendBaseViewData data = item.data;
            int selectedTabIndex = data.selectedTabIndex.getIntValue();
            MutableIntState selectedPageIndex = data.selectedPageIndex;
            ArrayList titleViewDataList = data.titleViewDataList;
            List selectedTabPages;
            List currentPage;
            // getOrNull makes currentPage null instead of throwing when there is no title list or
            // when the tab or page index is out of range. For example, tab index 3 with two tabs
            // gives null.
            if (titleViewDataList != null
                    && (selectedTabPages = (List) kotlin.collections.CollectionsKt.getOrNull(titleViewDataList, selectedTabIndex)) != null) {
                currentPage = (List) kotlin.collections.CollectionsKt.getOrNull(selectedTabPages, selectedPageIndex.getIntValue());
            } else {
                currentPage = null;
            }
            app.homerecommend.TabState tabPages = (app.homerecommend.TabState) data.derivedMaxPages.getValue();
            plugin.ExtendedInitializer processor = this.viewModel;
            // When C_2.N(processor) returns false the processor is dropped, and no handler is
            // searched for.
            if (!C_2.N(processor)) {
                processor = null;
            }
            // First extra of the processor that handles recommendation intents
            RecommendationIntentHandler handler;
            if (processor != null) {
                Iterator iterator = ((Iterable) processor.getExtras().keySet()).iterator();
                while (true) {
                    plugin.Initializer extra;
                    if (iterator.hasNext()) {
                        Class key = (Class) iterator.next();
                        extra = (plugin.Initializer) processor.getExtras().get(key);
                        if (!(extra instanceof RecommendationIntentHandler)) {
                            continue;
                        }
                    } else {
                        // Running out of keys without a match ends the loop with a null handler.
                        extra = null;
                    }
                    handler = (RecommendationIntentHandler) extra;
                    break;
                }
            } else {
                handler = null;
            }
            Object sectionState;
            if (handler == null) {
                // The two branches use distinct replace-group keys, so gaining or losing a handler
                // does not mix up their slots.
                composer.startReplaceGroup(-541761719);
                composer.endReplaceGroup();
                sectionState = null;
            } else {
                composer.startReplaceGroup(-541761718);
                // Assumes the handler is a RecommendationActionHandler, otherwise the cast throws.
                // Reading the collected value makes new section states recompose this composable.
                sectionState = app.compose.jvm.ComposerCalls.collectAsState(((app.recommendation.action.RecommendationActionHandler) handler).sectionStateRef, composer).getValue();
                composer.endReplaceGroup();
            }
            int pageIndex = selectedPageIndex.getIntValue();
            int tabIndex = data.selectedTabIndex.getIntValue();
            // The non-short-circuit | runs every composer.changed call on each pass, so each call
            // always reads its own slot.
            boolean indexChanged = composer.changed(pageIndex) | composer.changed(tabIndex);
            boolean snapListInvalid = composer.changed(sectionState) | indexChanged | composer.changed(tabPages);
            Object snapListValue = composer.rememberedValue();
            if (snapListInvalid || snapListValue == empty) {
                // Rebuilt when the page index, tab index, section state or page info changes.
                // Moving from page 0 to page 1, for example, yields a new state holding
                // currentPageItems. The structural policy means an equal list does not notify
                // readers.
                snapListValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(data.currentPageItems(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(snapListValue);
            }
            State snapList = (MutableState) snapListValue;
            // The click handler is rebuilt when the item, this or data changes. The following
            // callbacks use the same remember pattern, each keyed only on what it captures.
            boolean itemClickInvalid = itemChanged == 4 | thisChanged == 32 | composer.changed(data);
            Object itemClickValue = composer.rememberedValue();
            if (itemClickInvalid || itemClickValue == empty) {
                itemClickValue = new ListItem(this, 5, item, data);
                composer.updateRememberedValue(itemClickValue);
            }
            kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) itemClickValue;
            boolean dataActionInvalid = thisChanged == 32 | composer.changed(data) | itemChanged == 4;
            Object dataActionValue = composer.rememberedValue();
            if (dataActionInvalid || dataActionValue == empty) {
                dataActionValue = new ActionDispatcher(this, 28, data, item);
                composer.updateRememberedValue(dataActionValue);
            }
            kotlin.jvm.functions.Function0 dataAction = (kotlin.jvm.functions.Function0) dataActionValue;
            int itemActionInvalid = (thisChanged == 32 ? 1 : 0) | (itemChanged == 4 ? 1 : 0);
            Object itemActionValue = composer.rememberedValue();
            if (itemActionInvalid != 0 || itemActionValue == empty) {
                itemActionValue = new x0_2(this, 29, item);
                composer.updateRememberedValue(itemActionValue);
            }
            kotlin.jvm.functions.Function0 itemAction = (kotlin.jvm.functions.Function0) itemActionValue;
            // Depends only on this, so it survives item rebinds.
            int itemFunctionInvalid = thisChanged == 32 ? 1 : 0;
            Object itemFunctionValue = composer.rememberedValue();
            if (itemFunctionInvalid != 0 || itemFunctionValue == empty) {
                itemFunctionValue = new RecommendationItemContent(this);
                composer.updateRememberedValue(itemFunctionValue);
            }
            kotlin.jvm.functions.Function4 itemFunction = (kotlin.jvm.functions.Function4) itemFunctionValue;
            int itemCallbackInvalid = (thisChanged == 32 ? 1 : 0) | (itemChanged == 4 ? 1 : 0);
            Object itemCallbackValue = composer.rememberedValue();
            if (itemCallbackInvalid != 0 || itemCallbackValue == empty) {
                itemCallbackValue = new DetailBindingAction(this, 26, item);
                composer.updateRememberedValue(itemCallbackValue);
            }
            kotlin.jvm.functions.Function1 itemCallback = (kotlin.jvm.functions.Function1) itemCallbackValue;
            // Both lists are copied to immutable lists for RecommendationSection, and a null
            // source stays null.
            kotlinx.collections.immutable.ImmutableList currentItems = currentPage != null ? app.compose.support.AppUtils2.toImmutableList((Iterable) currentPage) : null;
            List snapItems = (List) snapList.getValue();
            // Reads attachedState during composition, so a change to it recomposes the section.
            RecommendationComposables2.RecommendationSection(null, data, onItemClick, dataAction, itemAction, itemFunction, itemCallback,
                    selectedTabIndex, currentItems, snapItems != null ? app.compose.support.AppUtils2.toImmutableList((Iterable) snapItems) : null,
                    tabPages, (Boolean) attachedState.getValue(), composer, 0);
        } else {
            // Nothing changed, so the previous output is kept without re-running any of the work
            // above.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets Compose restart this composable with the same item and caller flags.
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new SwitchingFunction2(this, item, changed, 23));
        }
    }

    @Override
    public final void ItemContent(app.diff2.DiffableItem item, androidx.compose.runtime.Composer $composer) {
        // Assumes the bound item is a HomeRecommendedBaseData and starts from zero change flags.
        ItemComposable((HomeRecommendedBaseData) item, $composer, 0);
    }

    @Override
    public final plugin.Initializer getIntentProcessor() {
        // Returns the view model as is, which may be null.
        return this.viewModel;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycle) {
        // The viewable impression is sent on every resume, even when the view model is null.
        AtsSupport.sendViewableImpression(this);
        ContentViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.initialize(new OnResumeImpression((HomeRecommendedBaseData) getItem()), itemView.getContext());
        }
    }
}
