/*
 * Provides the card content that RecommendSuperDealGalleryViewHolder uses when the shared
 * item-card code renders a gallery deal. The card is locked to MEDIUM scale with a single message
 * line, and every brand, seller, promotion, delivery, footer and badge getter returns null. Text
 * getters delegate to ItemTextUtils with this object as the source, so the Compose AnnotatedString
 * variants and the SpannableStringBuilder variants come from the same getters. The gallery holder
 * is kept only to obtain a Context for resolving the message string, so the object has no mutable
 * state and can be queried in any order.
 */
package com.ebay.kr.main.domain.search.result.viewholders.deal;

import android.text.SpannableStringBuilder;

import androidx.compose.runtime.Composer;

import app.item.display.ItemInfo;
import app.item.display.ItemScale;
import app.util.ItemTextUtils;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ralmelix.gds.component.common.ItemScaleType;

import java.util.Collections;
import java.util.List;

public final class RecommendSuperDealItemInfo implements app.item.display.DealCardItemInfo {
    /**
     * Gallery holder whose itemView context resolves the message string; nothing else on it is
     * read.
     */
    public final RecommendSuperDealGalleryViewHolder viewHolder;

    public RecommendSuperDealItemInfo(RecommendSuperDealGalleryViewHolder reArrangeDealViewHolder) {
        this.viewHolder = reArrangeDealViewHolder;
    }

    @Override // app.item.display.ItemInfo
    public final androidx.compose.ui.text.AnnotatedString getInfoText(Composer composer, int i) {
        // Only the composer is forwarded; the int argument required by the interface is unused
        // here and in every other Compose getter in this class.
        return ItemTextUtils.createInfoText(this, composer);
    }

    @Override // app.item.display.ItemInfo
    public final List getLeadingBadges() {
        // Null, not an empty list; callers of this getter and of the other null-returning getters
        // below must handle null.
        return null;
    }

    @Override // app.item.display.ItemInfo
    public final SpannableStringBuilder getSubtitleSpannable() {
        return ItemTextUtils.createSubtitleSpannable(this);
    }

    @Override // app.item.display.ItemInfo
    public final androidx.compose.ui.text.AnnotatedString getBadgeText(Composer composer, int i) {
        return ItemTextUtils.createBadgeText(this, composer);
    }

    @Override // app.item.display.ItemInfo
    public final String getBrandText() {
        return null;
    }

    @Override // app.item.display.ItemInfo
    public final SpannableStringBuilder getPriceSpannable() {
        return ItemTextUtils.createPriceSpannable(this);
    }

    /**
     * Helper outside the interface that asks ItemTextUtils for this card's scale style on each
     * call; getTitleSize and getStrokeWidth each read one field from the result.
     */
    public final ItemScale getItemScale() {
        return ItemTextUtils.getScaleStyle(this);
    }

    @Override // app.item.display.ItemInfo
    public final String getAccessibilityText() {
        return ItemTextUtils.buildAccessibilityText(this);
    }

    @Override // app.item.display.ItemInfo
    public final ItemScaleType getScaleType() {
        // Constant MEDIUM for every gallery card.
        return ItemScaleType.MEDIUM;
    }

    @Override // app.item.display.ItemInfo
    public final String getSellerText() {
        return null;
    }

    @Override // app.item.display.ItemInfo
    public final int getCornerRadius() {
        // Repeats the getItemScale lookup inline and returns the corner radius field of the
        // result.
        return ItemTextUtils.getScaleStyle(this).cornerRadius;
    }

    @Override // app.item.display.ItemInfo
    public final List getMessageTexts() {
        // Resolves a string resource through the gallery holder's context, so the message follows
        // the current locale and resources; the font, the colour #424242 and the other arguments
        // are constants.
        String string = this.viewHolder.itemView.getContext().getString(2131887504);
        DisplayText.FontType fontType = DisplayText.FontType.RalmelixSans;
        // Wrapped in an immutable single-element list, so the caller always receives exactly one
        // DisplayText.
        return Collections.singletonList(new DisplayText(string, 16, "#424242", Boolean.TRUE, fontType));
    }

    @Override // app.item.display.ItemInfo
    public final int getTitleSize() {
        return getItemScale().titleSize;
    }

    @Override // app.item.display.ItemInfo
    public final String getPromotionText() {
        return null;
    }

    @Override // app.item.display.ItemInfo
    public final String getDeliveryText() {
        return null;
    }

    @Override // app.item.display.ItemInfo
    public final int getStrokeWidth() {
        // A new scale lookup on each call, as in getTitleSize.
        return getItemScale().strokeWidth;
    }

    @Override // app.item.display.ItemInfo
    public final SpannableStringBuilder getLabelSpannable() {
        return ItemTextUtils.createLabelSpannable(this);
    }

    @Override // app.item.display.ItemInfo
    public final List getTitleBadges() {
        return null;
    }

    @Override // app.item.display.ItemInfo
    public final List getPriceBadges() {
        return null;
    }

    @Override // app.item.display.ItemInfo
    public final java.lang.CharSequence getBadgeSpannable() {
        // Returns CharSequence rather than SpannableStringBuilder, which the overridden
        // declaration allows; the value comes from ItemTextUtils.
        return ItemTextUtils.createBadgeSpannable(this);
    }

    @Override // app.item.display.ItemInfo
    public final androidx.compose.ui.text.AnnotatedString getSubtitleText(Composer composer, int i) {
        return ItemTextUtils.createSubtitleText(this, composer);
    }

    @Override // app.item.display.ItemInfo
    public final androidx.compose.ui.text.AnnotatedString getPriceText(Composer composer, int i) {
        return ItemTextUtils.createPriceText(this, composer);
    }

    @Override // app.item.display.ItemInfo
    public final List getBenefitBadges() {
        return null;
    }

    @Override // app.item.display.ItemInfo
    public final List getDeliveryBadges() {
        return null;
    }

    @Override // app.item.display.ItemInfo
    public final SpannableStringBuilder getNoteSpannable() {
        return ItemTextUtils.createNoteSpannable(this);
    }

    @Override // app.item.display.ItemInfo
    public final androidx.compose.ui.text.AnnotatedString getNoteText(Composer composer, int i) {
        return ItemTextUtils.createNoteText(this, composer);
    }

    @Override // app.item.display.ItemInfo
    public final androidx.compose.ui.text.AnnotatedString getLabelText(Composer composer, int i) {
        return ItemTextUtils.createLabelText(this, composer);
    }

    @Override // app.item.display.ItemInfo
    public final androidx.compose.ui.text.AnnotatedString getDetailText(Composer composer, int i) {
        return ItemTextUtils.createDetailText(this, composer);
    }

    @Override // app.item.display.ItemInfo
    public final SpannableStringBuilder getInfoSpannable() {
        return ItemTextUtils.createInfoSpannable(this);
    }

    @Override // app.item.display.ItemInfo
    public final String getFooterText() {
        return null;
    }

    @Override // app.item.display.ItemInfo
    public final SpannableStringBuilder getDetailSpannable() {
        return ItemTextUtils.createDetailSpannable(this);
    }

    @Override // app.item.display.ItemInfo
    public final List getTrailingBadges() {
        return null;
    }

    @Override // app.item.display.ItemInfo
    public final List getFooterBadges() {
        return null;
    }
}
