/*
 * Turns an item card into the texts of its price area: a discount-rate label, a primary price line
 * and a secondary price with its unit. Both price methods map the card's ItemPriceType through
 * ItemPriceTypeMapping to a case number. They then read the join, cellphone, rental, consulting or
 * default goods fields that type carries, and fall back to the card's own price fields for
 * unmapped types. Styled text comes from buildDisplayText$default, which builds a price-plus-unit
 * pair, or from buildSystemText$default, which builds a single system-font line; TextSpanUtils
 * renders both against the application instance. A null card yields null from every instance
 * method.
 */
package com.ebay.kr.main.domain.home.content.section.ui;

import app.home.model2.CellphoneGoods;
import app.home.model2.ConsultingGoods;
import app.home.model2.DefaultGoods;
import app.home.model2.JoinGoods;
import app.home.model2.RentalGoods;

import android.text.SpannableStringBuilder;

import util.AppUtils;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ItemPriceFormatter {
    public final ItemCard itemCard;

    public ItemPriceFormatter(ItemCard itemCard2) {
        this.itemCard = itemCard2;
    }

    public static String colorHex(RalmelixApplication ralmelixApplication) {
        // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six uppercase digits, so
        // 0xFF1A2B3C formats as #1A2B3C and 0xFF00000F as #00000F.
        return String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ralmelixApplication.getColor(2131099855) & 16777215)}, 1));
    }

    // Bits of mask mark arguments left at their defaults.
    public static SpannableStringBuilder buildDisplayText$default(ItemPriceFormatter itemPriceFormatter, String price, int priceSize, int unitSize, String textColor, String unit, int mask) {
        // Bit 4 drops textColor, bit 8 turns highlighting on, bit 16 replaces unit with a string
        // resource, and bit 32 clears lastFlag. For example, 52 (32+16+4) gives no color, no
        // highlight, the resource unit and lastFlag false. 40 (32+8) keeps the color and unit,
        // turns highlighting on, and sets lastFlag false.
        String color = (mask & 4) != 0 ? null : textColor;
        boolean highlighted;
        if ((mask & 8) != 0) {
            highlighted = true;
        } else {
            highlighted = false;
        }
        if ((mask & 16) != 0) {
            unit = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887682);
        }
        boolean lastFlag = (mask & 32) == 0;
        // The price uses the RalmelixSans font and the unit the system font; both share the color
        // and highlight, and their sizes come from priceSize and unitSize.
        List list = kotlin.collections.CollectionsKt.listOf(new DisplayText[]{new DisplayText(price, Integer.valueOf(priceSize), color, Boolean.valueOf(highlighted), DisplayText.FontType.RalmelixSans), new DisplayText(unit, Integer.valueOf(unitSize), color, Boolean.valueOf(highlighted), DisplayText.FontType.System)});
        return TextSpanUtils.toSpannableListDefault(list, com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance(), false, lastFlag, 10);
    }

    /** {@link #buildDisplayText$default} under the name the card holders call it by. */
    public static SpannableStringBuilder buildDisplayText(ItemPriceFormatter itemPriceFormatter, String price, int priceSize, int unitSize, String textColor, String unit, int mask) {
        return buildDisplayText$default(itemPriceFormatter, price, priceSize, unitSize, textColor, unit, mask);
    }

    public static SpannableStringBuilder buildSystemText$default(String text) {
        DisplayText.FontType type = DisplayText.FontType.System;
        // Fixed size 11, no color, no highlight, system font.
        List singletonList = Collections.singletonList(new DisplayText(text, Integer.valueOf(11), null, Boolean.FALSE, type));
        return TextSpanUtils.toSpannableListDefault(singletonList, com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance(), false, false, 14);
    }

    public final String discountRateText() {
        String str = null;
        ItemCard itemCard2 = this.itemCard;
        if (itemCard2 != null) {
            long rate = itemCard2.getDiscountRate();
            // A zero rate gives null; 15 yields "15%", and a negative rate keeps its sign, as in
            // "-5%".
            if (rate != 0L) {
                str = rate + "%";
            }
        }
        return str;
    }

    public final CharSequence primaryPriceText() {
        SpannableStringBuilder builder = null;
        ItemCard itemCard2 = this.itemCard;
        ItemPriceType itemPriceType = null;
        if (itemCard2 != null) {
            itemPriceType = itemCard2.getItemPriceType();
        }
        // A null card or type maps to -1, and an ordinal missing from the table reads 0, so both
        // take the default branch. Cases 1 to 8 are only reached with a non-null card.
        switch (itemPriceType == null ? -1 : ItemPriceTypeMapping.$EnumSwitchMapping$0[itemPriceType.ordinal()]) {
            case 1:
                // Join types return null here.
                break;
            case 2: {
                CellphoneGoods cellphoneGoods = itemCard2.getCellphoneGoods();
                if (cellphoneGoods != null) {
                    String priceText = cellphoneGoods.getPriceText();
                    if (priceText != null) {
                        // Unlike the other cases, this one breaks out and returns builder, which
                        // stays null if the cellphone goods or its text is missing.
                        builder = buildSystemText$default(priceText);
                    }
                }
                break;
            }
            case 3: {
                RentalGoods rentalGoods = itemCard2.getRentalGoods();
                if (rentalGoods != null) {
                    String priceText = rentalGoods.getPriceText();
                    if (priceText != null) {
                        return buildSystemText$default(priceText);
                    }
                }
                break;
            }
            case 4:
            case 5:
            case 6:
            case 7: {
                // All four consulting types show their purchase condition instead of a price.
                ConsultingGoods consultingGoods = itemCard2.getConsultingGoods();
                if (consultingGoods != null) {
                    String purchaseCondition = consultingGoods.getPurchaseCondition();
                    if (purchaseCondition != null) {
                        return buildSystemText$default(purchaseCondition);
                    }
                }
                break;
            }
            case 8: {
                DefaultGoods defaultGoods = itemCard2.getDefaultGoods();
                List displayPrices = defaultGoods != null ? defaultGoods.getDisplayPrices() : null;
                // A null display-price list is passed on as is; the spanned text is then handed to
                // a_2.E with the application.
                return androidx.compose.foundation.draganddrop.a_2.E(TextSpanUtils.toSpannableListDefault(displayPrices, com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance(), false, false, 14), com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance());
            }
            default:
                if (itemCard2 != null) {
                    String sellPriceIfNormal = itemCard2.getSellPriceIfNormal();
                    // Only a discounted card with a non-empty normal sell price gets this line;
                    // mask 52 renders it at size 11, without color and with the resource unit.
                    if (sellPriceIfNormal != null && AppUtils.isNotNullOrEmpty(sellPriceIfNormal) && itemCard2.isDiscountedPrice()) {
                        return buildDisplayText$default(this, itemCard2.getSellPriceIfNormal(), 11, 11, null, null, 52);
                    }
                }
                break;
        }
        return builder;
    }

    public final CharSequence secondaryPriceText() {
        ItemCard itemCard2 = this.itemCard;
        GoodsWithCouponData.NormalGoods normalGoods;
        String unit;
        // A normal goods display price, when present, is used as the unit for every type; the
        // switch below only runs when there is none.
        if (itemCard2 == null || (normalGoods = itemCard2.getNormalGoods()) == null || (unit = normalGoods.getDisplayPrice()) == null) {
            ItemPriceType itemPriceType = null;
            if (itemCard2 != null) {
                itemPriceType = itemCard2.getItemPriceType();
            }
            switch (itemPriceType == null ? -1 : ItemPriceTypeMapping.$EnumSwitchMapping$0[itemPriceType.ordinal()]) {
                case 1:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    // These types never get a unit, because the second switch ignores it for them
                    // or draws its own text.
                    unit = null;
                    break;
                case 2: {
                    CellphoneGoods cellphoneGoods = itemCard2.getCellphoneGoods();
                    if (cellphoneGoods != null) {
                        unit = cellphoneGoods.getPriceUnit();
                        if (unit != null) {
                            break;
                        }
                    }
                    // Falls back to the shared unit resource when the goods or its unit is
                    // missing; the rental and default cases do the same.
                    unit = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887682);
                    break;
                }
                case 3: {
                    RentalGoods rentalGoods = itemCard2.getRentalGoods();
                    if (rentalGoods != null) {
                        unit = rentalGoods.getPriceUnit();
                        if (unit != null) {
                            break;
                        }
                    }
                    unit = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887682);
                    break;
                }
                default: {
                    if (itemCard2 != null) {
                        unit = itemCard2.getItemPriceUnit();
                        if (unit != null) {
                            break;
                        }
                    }
                    unit = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131887682);
                    break;
                }
            }
        }
        ItemPriceType itemPriceType2 = null;
        if (itemCard2 != null) {
            itemPriceType2 = itemCard2.getItemPriceType();
        }
        // This second switch picks the main price for the same type. Cellphone, rental and default
        // prices all use size 16 over 14 with colorHex and mask 40, so they are highlighted and
        // keep the unit found above.
        switch (itemPriceType2 == null ? -1 : ItemPriceTypeMapping.$EnumSwitchMapping$0[itemPriceType2.ordinal()]) {
            case 1: {
                JoinGoods joinGoods = itemCard2.getJoinGoods();
                if (joinGoods != null) {
                    // Join returns its raw price text, which may itself be null.
                    return joinGoods.getPriceText();
                }
                break;
            }
            case 2: {
                CellphoneGoods cellphoneGoods = itemCard2.getCellphoneGoods();
                if (cellphoneGoods != null) {
                    String installmentPrincipal = cellphoneGoods.getInstallmentPrincipal();
                    if (installmentPrincipal != null) {
                        return buildDisplayText$default(this, installmentPrincipal, 16, 14, colorHex(com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance()), unit, 40);
                    }
                }
                break;
            }
            case 3: {
                RentalGoods rentalGoods = itemCard2.getRentalGoods();
                if (rentalGoods != null) {
                    String monthRentalPrice = rentalGoods.getMonthRentalPrice();
                    if (monthRentalPrice != null) {
                        return buildDisplayText$default(this, monthRentalPrice, 16, 14, colorHex(com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance()), unit, 40);
                    }
                }
                break;
            }
            case 4:
            case 5:
            case 6:
            case 7: {
                ConsultingGoods consultingGoods = itemCard2.getConsultingGoods();
                List displayPrices = consultingGoods != null ? consultingGoods.getDisplayPrices() : null;
                // Consulting types render their display-price list here, not the purchase
                // condition that primaryPriceText uses.
                return TextSpanUtils.toSpannableListDefault(displayPrices, com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance(), false, false, 14);
            }
            case 8: {
                DefaultGoods defaultGoods = itemCard2.getDefaultGoods();
                List displayPrices2 = defaultGoods != null ? defaultGoods.getDisplayPrices() : null;
                // Same rendering as the None case in primaryPriceText, so both lines carry the
                // default goods prices.
                return androidx.compose.foundation.draganddrop.a_2.E(TextSpanUtils.toSpannableListDefault(displayPrices2, com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance(), false, false, 14), com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance());
            }
            default:
                if (itemCard2 != null) {
                    String itemPrice = itemCard2.getItemPrice();
                    if (itemPrice != null) {
                        return buildDisplayText$default(this, itemPrice, 16, 14, colorHex(com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance()), unit, 40);
                    }
                }
                break;
        }
        // Reached when the type's source field is missing, for example a cellphone card with no
        // installment principal.
        return null;
    }
}
