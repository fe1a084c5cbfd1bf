/*
 * Renders one similar-item card in Compose, the counterpart of SameItemCard, with a section-aware
 * key and SimilarItemClickAction for its clicks. content remembers a card-body action and a cart
 * action in two consecutive slots and passes both, with the item data and position, to
 * ItemCardGeneral. SimilarItemClickAction sends the UTS click, then opens the landing url or hands
 * an AddToCartIntent to the Initializer. Exposure data starts null and changes only through
 * setExposureKeyData.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.events.ExposureKeyHolder;
import app.compose.holder.ComposeItem;
import app.compose.holder.ItemKey;
import app.device2.AppUtils;
import app.messaging.MessagingHelper;
import composables.ListTextRowContent;
import kotlin.jvm.functions.Function0;
import plugin.Initializer;

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.mage.arch.data.ExposureKeyData;
import com.ebay.kr.mage.compose.arch.compose.ComposeConstants;
import com.ebay.kr.mage.compose.arch.compose.ComposeConstantsHolder;

public final class SimilarItemCard extends ComposeItem implements ExposureKeyHolder {
    public final int position;
    public ExposureKeyData exposureData;
    public final ItemCardGeneralViewModelData itemData;
    public final ItemKey itemKey;

    public SimilarItemCard(ItemCardGeneralViewModelData itemCardGeneralViewModelData, int sectionIndex, int position) {
        super();
        // The key joins section, position and item number: section 1, position 0 and item number
        // 555 give similar_1_0_555, so equal items in different sections stay distinct.
        this.itemKey = new ItemKey("similar_" + sectionIndex + "_" + position + "_" + itemCardGeneralViewModelData.getItemNo());
        this.itemData = itemCardGeneralViewModelData;
        this.position = position;
        this.exposureData = null;
    }

    @Override
    public final void content(ComposeItem item, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(861956352);
        // Dirty bits: 4/2 for the item argument, 32/16 for this card.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(this) ? 32 : 16;
        }
        boolean unchanged = false;
        // Skips the body only when (dirty & 19) equals 18, meaning the item and the card are both
        // known unchanged and no run is forced.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ComposeConstantsHolder.INSTANCE.getClass();
            String clickTag = (String) composerImpl.consume(ComposeConstants.secondaryTextStyle);
            Initializer initializer = (Initializer) composerImpl.consume(ComposeConstants.primaryTextStyle);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            int itemBits = dirty & 14;
            int selfBits = dirty & 112;
            // Every changed call runs because of the non-short-circuit |, which keeps slot reads
            // aligned across passes.
            boolean clickInvalid = selfBits == 32 | itemBits == 4 | composerImpl.changed(clickTag) | composerImpl.changedInstance(initializer) | composerImpl.changedInstance(context);
            Object clickAction = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (clickInvalid || clickAction == empty) {
                // Item-first constructor: the landing-page click.
                SimilarItemClickAction action = new SimilarItemClickAction(item, initializer, context, this, clickTag);
                composerImpl.updateRememberedValue(action);
                clickAction = action;
            }
            androidx.compose.ui.Modifier clickModifier = AppUtils.applyModifier(modifier, (Function0) clickAction);
            ItemCardGeneralViewModelData data = (ItemCardGeneralViewModelData) item.getData();
            boolean cartInvalid = selfBits == 32 | composerImpl.changed(clickTag) | composerImpl.changedInstance(initializer) | composerImpl.changedInstance(context) | (itemBits == 4 ? true : unchanged);
            // The cart action lives in the slot right after the click action, so both slots must
            // be read in this order on every pass.
            Object cartAction = composerImpl.rememberedValue();
            if (cartInvalid || cartAction == empty) {
                // Initializer-first constructor: the cart click.
                SimilarItemClickAction action = new SimilarItemClickAction(initializer, item, context, this, clickTag);
                composerImpl.updateRememberedValue(action);
                cartAction = action;
            }
            Function0 supplier = (Function0) cartAction;
            SearchImageResultBottomSheetKt.ItemCardGeneral(clickModifier, data, this.position, supplier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a re-run of this content with the same item and the original changed
            // flags.
            scope.updateScope(new ListTextRowContent(this, item, changed, 23));
        }
    }

    @Override
    public final ExposureKeyData getExposureKeyData() {
        return this.exposureData;
    }

    @Override
    public final Object getData() {
        return this.itemData;
    }

    @Override
    public final ItemKey getKey() {
        return this.itemKey;
    }

    @Override
    public final void setExposureKeyData(ExposureKeyData exposureKeyData) {
        this.exposureData = exposureKeyData;
    }

    public final void trackExposure(Context context, Initializer initializer) {
        // Hands MessagingHelper a RelatedItemsComposable built from the context, this card and 2,
        // rather than an ItemCardTrackingAction.
        MessagingHelper.runWithScope(initializer, new RelatedItemsComposable(context, this, 2));
    }
}

/**
 * The clicks of a {@link SimilarItemCard}, as {@link ItemCardClickAction} handles a SameItemCard's:
 * the item constructor (item first) opens the item's landing page, the cart constructor
 * (initializer first) adds the item to the cart. Both send the card's click tracking first, tagged
 * with the click tag the list provides.
 */
final class SimilarItemClickAction implements kotlin.jvm.functions.Function0 {
    /** 0 opens the landing page, 1 adds to the cart. */
    public final int kind;
    /**
     * The ComposeItem whose data feeds the landing url and the cart intent; the card's own
     * itemData feeds the cart tracking.
     */
    public final ComposeItem item;
    /**
     * May be null; the cart click is then tracked, but no intent is sent.
     */
    public final Initializer initializer;
    public final Context context;
    public final SimilarItemCard card;
    public final String clickTag;

    /** The card's click: opens the item's landing page. */
    SimilarItemClickAction(ComposeItem item, Initializer initializer, Context context, SimilarItemCard card, String clickTag) {
        this(0, item, initializer, context, card, clickTag);
    }

    /** The card's cart button: adds the item to the cart. */
    SimilarItemClickAction(Initializer initializer, ComposeItem item, Context context, SimilarItemCard card, String clickTag) {
        this(1, item, initializer, context, card, clickTag);
    }

    private SimilarItemClickAction(int kind, ComposeItem item, Initializer initializer, Context context, SimilarItemCard card, String clickTag) {
        this.kind = kind;
        this.item = item;
        this.initializer = initializer;
        this.context = context;
        this.card = card;
        this.clickTag = clickTag;
    }

    @Override
    public final Object invoke() {
        // The cast happens before the branch, so both kinds require the item's data to be an
        // ItemCardGeneralViewModelData.
        ItemCardGeneralViewModelData data = (ItemCardGeneralViewModelData) this.item.getData();
        if (this.kind == 0) {
            // Nothing is tracked or opened without a landing url.
            app.listing.CommonItemInfo commonItemInfo = data.getCommonItemInfo();
            app.listing.TrackedLinkData linkData = commonItemInfo != null ? commonItemInfo.getLinkData() : null;
            String landingUrl = linkData != null ? linkData.getLink() : null;
            if (landingUrl != null) {
                // Tracking reads the same link as the url, so both come from the item's data; only
                // the UTS click is sent, with no A-tracking step.
                sendClick(linkData, 11);
                app.navigation.UrlExecutorFactory.Companion.resolveExecutorFromString(this.context, landingUrl, false, true).execute(this.context);
            }
        } else {
            // The cart click is tracked even when the cart link or its tracking is missing, with a
            // null payload.
            sendClick(this.card.itemData.getCallAddCart(), 10);
            if (this.initializer != null) {
                this.initializer.initialize(new com.ebay.kr.main.domain.search.search.viewmodel.AddToCartIntent(data), this.context);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Sends the UTS click of [link] (null when it has none), described by the click tag. */
    private void sendClick(app.listing.TrackedLinkData link, int descriptionKind) {
        // A null anywhere in the link, tracking or UTS chain becomes a null click rather than
        // skipping the send; the final 1 matches ItemCardClickAction's calls.
        app.tracking5.DataTracking dataTracking = link != null ? link.getDataTracking() : null;
        tracking.UtsData utsData = dataTracking != null ? dataTracking.getUtsData() : null;
        app.shared.ClickTracker.sendClick(new app.shared.ClickTracker(), null, utsData != null ? utsData.getClick() : null,
                new com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction(this.clickTag, descriptionKind), 1);
    }
}
