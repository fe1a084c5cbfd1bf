/*
 * Binds a theme-deal row's Compose content inside a tracking view holder. Each composition that is
 * not skipped sends the title's ATrack exposure. It then maps the title model into heading data,
 * background colours and three optional click actions, and hands them with the row items to
 * ItemCarouselWithState. Click actions, the banner handler and the item-bind callback are
 * remembered in the composer and rebuilt only when the holder, the item or the relevant URL
 * changes. When Compose recomposes this group alone, the restart scope re-enters renderContent
 * with the same item and flags.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.heading.HeadingSectionData;
import app.home.model2.ThemeDealRowViewData;
import app.home.model2.TitleComponentModel;
import app.diff2.DiffableItem;
import plugin.Initializer;
import util.AppUtils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction;

import app.tracking.view.TrackingComposeViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class ThemeDealViewHolder extends TrackingComposeViewHolder {
    @Override
    public final void bindContent(DiffableItem item, Composer composer) {
        // Bound items must be ThemeDealRowViewData; any other DiffableItem fails the cast. Flags
        // start at 0, so both slots are checked against the composer.
        renderContent((ThemeDealRowViewData) item, composer, 0);
    }

    public final void renderContent(ThemeDealRowViewData item, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-820871211);
        // The item slot adds 4 when its instance differs from the last run, otherwise 2. The
        // holder slot adds 32 or 16 the same way. The (changed & 112) == 32 tests below read the
        // holder slot to detect a new holder.
        int changed = (composerImpl.changedInstance(item) ? 4 : 2) | changedFlags | (composerImpl.changed(this) ? 32 : 16);
        // Same item and same holder give 2 | 16 = 18 with bit 0 clear, so the body is skipped and
        // nothing below runs.
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            TitleComponentModel titleComponentModel = item.title;
            if (titleComponentModel != null) {
                Context context = this.itemView.getContext();
                ATrackingData aTracking = titleComponentModel.getATracking();
                // Exposure is sent on every run of the body, not once per bind. A title without an
                // ATrack block passes a null payload.
                this.sendATrackExposure(context, aTracking != null ? aTracking.getExposure() : null, item);
            }
            long bindTime = lastBindTime.getValue();
            // With no title, the heading is null, and the carousel receives null.
            HeadingSectionData heading = titleComponentModel != null
                    ? new HeadingSectionData(titleComponentModel.getTitle1(), titleComponentModel.getTitle2(), titleComponentModel.getTextColor(),
                    titleComponentModel.getAdditionalText(), null, titleComponentModel.getTitleImage(), titleComponentModel.getTitleImageAltText(), null,
                    titleComponentModel.getShortcutText(), titleComponentModel.getShortcutTextColor(), titleComponentModel.getShortcutImageUrl(),
                    titleComponentModel.getShortcutImageAltText(), null, null, 61584) : null;
            List bgColors;
            ArrayList bgColorList;
            // The three background colours keep their order and drop nulls. For example, if the
            // first and third are set and the second is null, the list has two entries. With no
            // title, the list is null rather than empty.
            if (titleComponentModel != null && (bgColors = kotlin.collections.CollectionsKt.listOf(new String[]{titleComponentModel.getBgColor(),
                    titleComponentModel.getBgColor2(), titleComponentModel.getBgColor3()})) != null) {
                bgColorList = (ArrayList) kotlin.collections.CollectionsKt.filterNotNull((Iterable) bgColors);
            } else {
                bgColorList = null;
            }
            // The flag depends on the shortcut landing URL, not on the shortcut text.
            boolean hasShortcutText = AppUtils.isNotNullOrEmpty(titleComponentModel != null ? titleComponentModel.getShortcutLandingUrl() : null);
            String landingUrl;
            // A missing title, a null URL and an empty URL all become null, so no title action is
            // built for them.
            if (titleComponentModel == null || (landingUrl = titleComponentModel.getLandingUrl()) == null || landingUrl.length() <= 0) {
                landingUrl = null;
            }
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Function0 titleClickAction;
            if (landingUrl == null) {
                // The null and non-null branches open distinct group keys. This keeps remembered
                // slots aligned when the URL appears or disappears between compositions.
                composerImpl.startReplaceGroup(970298411);
                composerImpl.endReplaceGroup();
                titleClickAction = null;
            } else {
                composerImpl.startReplaceGroup(970298412);
                // The action is rebuilt when the holder changed, the item instance changed or the
                // URL string differs.
                boolean invalid = (changed & 112) == 32 | composerImpl.changedInstance(item) | composerImpl.changed(landingUrl);
                Object cached = composerImpl.rememberedValue();
                if (invalid || cached == empty) {
                    // Kind 0 opens the title landing URL and sends both ATrack and UTS clicks.
                    cached = new ThemeDealClickAction(this, item, landingUrl, 0);
                    composerImpl.updateRememberedValue(cached);
                }
                titleClickAction = (Function0) cached;
                composerImpl.endReplaceGroup();
            }
            String shortcutUrl;
            // The shortcut landing URL is normalised the same way. It feeds two separate actions,
            // kind 1 here and kind 2 below.
            if (titleComponentModel == null || (shortcutUrl = titleComponentModel.getShortcutLandingUrl()) == null || shortcutUrl.length() <= 0) {
                shortcutUrl = null;
            }
            Function0 shortcutLandingAction;
            if (shortcutUrl == null) {
                composerImpl.startReplaceGroup(970741835);
                composerImpl.endReplaceGroup();
                shortcutLandingAction = null;
            } else {
                composerImpl.startReplaceGroup(970741836);
                boolean invalid2 = (changed & 112) == 32 | composerImpl.changedInstance(item) | composerImpl.changed(shortcutUrl);
                Object cached2 = composerImpl.rememberedValue();
                if (invalid2 || cached2 == empty) {
                    // Kind 1 opens the shortcut URL and also sends the UTS click.
                    cached2 = new ThemeDealClickAction(this, item, shortcutUrl, 1);
                    composerImpl.updateRememberedValue(cached2);
                }
                shortcutLandingAction = (Function0) cached2;
                composerImpl.endReplaceGroup();
            }
            String shortcutUrl2;
            if (titleComponentModel == null || (shortcutUrl2 = titleComponentModel.getShortcutLandingUrl()) == null || shortcutUrl2.length() <= 0) {
                shortcutUrl2 = null;
            }
            Function0 shortcutClickAction;
            if (shortcutUrl2 == null) {
                composerImpl.startReplaceGroup(971181756);
                composerImpl.endReplaceGroup();
                shortcutClickAction = null;
            } else {
                composerImpl.startReplaceGroup(971181757);
                boolean invalid3 = (changed & 112) == 32 | composerImpl.changedInstance(item) | composerImpl.changed(shortcutUrl2);
                Object cached3 = composerImpl.rememberedValue();
                if (invalid3 || cached3 == empty) {
                    // Kind 2 opens the same shortcut URL but sends only the ATrack click.
                    cached3 = new ThemeDealClickAction(this, item, shortcutUrl2, 2);
                    composerImpl.updateRememberedValue(cached3);
                }
                shortcutClickAction = (Function0) cached3;
                composerImpl.endReplaceGroup();
            }
            int ownerChanged = changed & 112;
            boolean invalidHandler = ownerChanged == 32;
            Object cachedHandler = composerImpl.rememberedValue();
            if (invalidHandler || cachedHandler == empty) {
                // The banner handler captures only the holder, so a new holder is its only rebuild
                // trigger besides the first run.
                cachedHandler = new ThemeDealClickHandler(this, 2);
                composerImpl.updateRememberedValue(cachedHandler);
            }
            Function1 onClickBanner = (Function1) cachedHandler;
            boolean invalidBinding = ownerChanged == 32 | composerImpl.changedInstance(item);
            Object cachedBinding = composerImpl.rememberedValue();
            if (invalidBinding || cachedBinding == empty) {
                // The item-bind callback captures the holder and the item, so it is rebuilt when
                // either changes.
                cachedBinding = new DetailBindingAction(this, 10, item);
                composerImpl.updateRememberedValue(cachedBinding);
            }
            Function1 onItemBind = (Function1) cachedBinding;
            String themeColor = item.themeColor;
            ThemeDealCarouselKt.ItemCarouselWithState(bindTime, heading, bgColorList, item.items, themeColor, hasShortcutText, titleClickAction,
                    shortcutLandingAction, shortcutClickAction, onClickBanner, onItemBind, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The scope replays renderContent with the original item and caller flags, not the
            // recomputed changed value.
            scope.updateScope((kotlin.jvm.functions.Function2) new SwitchingFunction2(this, item, changedFlags, 17));
        }
    }

    public ThemeDealViewHolder(ViewGroup group, LifecycleOwner lifecycleOwner, Initializer plugin, int viewType) {
        super(group, lifecycleOwner, plugin, viewType);
    }
}
