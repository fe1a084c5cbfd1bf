/*
 * Binds a multi-row theme deal item to one ItemCarouselSection call. bindContent sends the title's
 * exposure, maps the title into heading data and up to three background colours, builds the link
 * actions, and hands over the item's tiles, theme colour and row count. Tile clicks and
 * impressions come back through two inner callbacks that read each tile's DataTracking. The link
 * actions and callbacks read itemView when they run, not when they are bound.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;

import java.util.ArrayList;

import app.diff2.DiffableItem;
import app.heading.HeadingSectionData;
import app.home.model2.ThemeDealGridViewData;
import app.home.model2.TitleComponentModel;
import app.montelena.impression.SendImpressionKt;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import app.tracking.click.ImpressionTracker;
import app.tracking.view.TrackingComposeViewHolder;
import app.tracking5.DataTracking;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import plugin.Initializer;
import tracking.UtsData;
import util.AppUtils;

/**
 * The theme deal section laid out as a grid of several rows (ThemeDealGridViewData, the tabs whose
 * carousel row count is more than one): the grid counterpart of ThemeDealViewHolder, drawn by
 * ThemeDealCarouselKt.ItemCarouselSection with the row count. The heading, background colours,
 * title and shortcut links, item clicks and item impressions work as in the single-row holder.
 */
public final class ThemeDealGridViewHolder extends TrackingComposeViewHolder {

    /**
     * Everything is passed to TrackingComposeViewHolder; this holder keeps no state of its own.
     */
    public ThemeDealGridViewHolder(ViewGroup group, LifecycleOwner lifecycleOwner, Initializer plugin, int viewType) {
        super(group, lifecycleOwner, plugin, viewType);
    }

    @Override
    public final void bindContent(DiffableItem diffableItem, Composer composer) {
        // The cast requires that only ThemeDealGridViewData is bound here; any other item throws
        // ClassCastException.
        ThemeDealGridViewData item = (ThemeDealGridViewData) diffableItem;
        TitleComponentModel title = item.getTitle();
        Context context = this.itemView.getContext();
        // Exposure is sent on each bind while a title exists, before the heading is built. Without
        // a title no exposure goes out, and the heading, colours and links are all null.
        if (title != null) {
            ATrackingData aTracking = title.getATracking();
            this.sendATrackExposure(context, aTracking != null ? aTracking.getExposure() : null, item);
        }
        HeadingSectionData heading = title != null
                ? new HeadingSectionData(title.getTitle1(), title.getTitle2(), title.getTextColor(),
                title.getAdditionalText(), null, title.getTitleImage(), title.getTitleImageAltText(), null,
                title.getShortcutText(), title.getShortcutTextColor(), title.getShortcutImageUrl(),
                title.getShortcutImageAltText(), null, null, 61584) : null;
        // Keeps the three background colours in order and drops the nulls. For example, a title
        // with only bgColor and bgColor3 gives a two-entry list.
        ArrayList bgColors = title != null
                ? (ArrayList) kotlin.collections.CollectionsKt.filterNotNull(kotlin.collections.CollectionsKt.listOf(
                new String[]{title.getBgColor(), title.getBgColor2(), title.getBgColor3()}))
                : null;
        String shortcutUrl = title != null ? title.getShortcutLandingUrl() : null;
        // True only for a non-null, non-empty shortcut URL. The shortcut actions below are null in
        // exactly the same cases, so the flag and the actions agree.
        boolean hasShortcut = AppUtils.isNotNullOrEmpty(shortcutUrl);
        // The landing link sends both tracking clicks. Of the two shortcut actions, the first also
        // sends the UTS click and the second sends only the ATracking click. The final 0 is the
        // changed mask.
        ThemeDealCarouselKt.ItemCarouselSection(lastBindTime.getValue(), heading, bgColors, item.getItems(),
                item.getThemeColor(), item.getRows(), hasShortcut,
                linkAction(title, title != null ? title.getLandingUrl() : null, true),
                linkAction(title, shortcutUrl, true),
                linkAction(title, shortcutUrl, false),
                new ItemClick(), new ItemImpression(item), composer, 0);
    }

    /**
     * Opens [url] after sending the title's ATracking click, and its UTS click when [sendUts];
     * null without a title or with an empty link.
     */
    private Function0 linkAction(final TitleComponentModel title, final String url, final boolean sendUts) {
        // A null title, a null URL or an empty URL gives no action, so the carousel receives null
        // rather than a lambda.
        if (title == null || url == null || url.length() == 0) {
            return null;
        }
        return new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // itemView and its context are read at click time, so the click uses the holder's
                // current view.
                View view = itemView;
                ATrackingData aTracking = title.getATracking();
                // The ATracking click goes first, then the optional UTS click, then the URL is
                // opened. A missing ATracking is passed on as a null click.
                sendATrackClick(view.getContext(), aTracking != null ? aTracking.getClick() : null);
                if (sendUts) {
                    ClickTracker.trackClick(view, title.getUts(), null, null, null, null, 32);
                }
                // The URL is resolved to an executor in the view's context and run at once. The
                // two boolean flags are passed as given.
                UrlExecutorFactory.instance.resolveExecutorFromString(view.getContext(), url, false, true).execute(view.getContext());
                return Unit.INSTANCE;
            }
        };
    }

    /** An item's click: its ATracking click and its UTS click. */
    private final class ItemClick implements Function1<Object, Unit> {
        @Override
        public Unit invoke(Object obj) {
            // The carousel hands each tile's tracking over as Object. A null tracking still
            // triggers both click calls, each with null data.
            DataTracking tracking = (DataTracking) obj;
            ATrackingData aTracking = tracking != null ? tracking.getATrackingData() : null;
            sendATrackClick(itemView.getContext(), aTracking != null ? aTracking.getClick() : null);
            UtsData uts = tracking != null ? tracking.getUtsData() : null;
            // Sends the tile's own click UTS, whereas the title links send title.getUts() through
            // trackClick.
            ClickTracker.sendClick(itemView, uts != null ? uts.getClickUts() : null, null, null, null, null, 60);
            return Unit.INSTANCE;
        }
    }

    /** An item shown: its exposure keyed by the section and its UTS impression. */
    private final class ItemImpression implements Function1<Object, Unit> {
        /**
         * The bound section item, captured at bind time so every impression from this carousel is
         * reported against this section.
         */
        private final ThemeDealGridViewData item;

        ItemImpression(ThemeDealGridViewData item) {
            this.item = item;
        }

        @Override
        public Unit invoke(Object obj) {
            DataTracking tracking = (DataTracking) obj;
            ATrackingData aTracking = tracking != null ? tracking.getATrackingData() : null;
            // A new ImpressionTracker is built over the holder's intentProcessor for each
            // impression. It receives the whole section item plus the tile's exposure.
            new ImpressionTracker(intentProcessor).trackImpressionDetail(itemView.getContext(), item,
                    aTracking != null ? aTracking.getExposure() : null);
            UtsData uts = tracking != null ? tracking.getUtsData() : null;
            // Then the tile's impression UTS is sent with the IMP_VI type. Both steps run even
            // when the tile's tracking is null.
            SendImpressionKt.sendImpression(itemView, uts != null ? uts.getImpressionUts() : null,
                    MontelenaConstants.ImpressionType.IMP_VI);
            return Unit.INSTANCE;
        }
    }
}
