/*
 * Builds the price-with-coupon UI model for an item card during composition, turning each optional
 * text of the item data into a styled AnnotatedString. When hideOptions is true, the brand, label
 * and every text slot except the item price come back null, and the item price slot shows a fixed
 * string resource styled with the item's text size. The style, rank, counts, status, discount rate
 * and link are copied whatever hideOptions is. Each text is built inside its own replace group,
 * and the groups open and close in a fixed order.
 */
package app.itemcard3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.AnnotatedString;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds only a static method; being abstract, the class itself cannot be instantiated.
 */
public abstract class ItemCardContentFactory {

    /**
     * Must run inside composition with the active composer, which is cast to ComposerImpl. Every
     * startReplaceGroup has a matching endReplaceGroup in the same branch, so adding or removing a
     * slot means adding or removing a balanced pair.
     */
    public static PriceWithCouponUiModel createContent(
            ItemCardData item,
            boolean hideOptions,
            Composer $composer,
            int $changed
    ) {
        // bit 0 set: hideOptions takes its default value
        if (($changed & 1) != 0) {
            // Example: with $changed = 1, a passed hideOptions of true is overwritten to false, so
            // every text slot is built from the item.
            hideOptions = false;
        }

        // Passed unchanged as the model's first field; its textSize also styles the fixed price
        // text used when options are hidden.
        PriceConfig replacement = item.getStyle();

        String brand = hideOptions
                ? null
                : item.getBrand();

        int rank = item.getRank();


        AnnotatedString badgeText;

        ComposerImpl viewgroutils1 = (ComposerImpl) $composer;

        // Both branches, including the ones that yield null, open a group with their own fixed
        // key, so the composer sees distinct groups when hideOptions or a text's presence changes
        // between recompositions.
        if (hideOptions) {
            viewgroutils1.startReplaceGroup(2137774987);

            badgeText = null;

            viewgroutils1.endReplaceGroup();
        } else {
            viewgroutils1.startReplaceGroup(2137808189);

            DisplayText badgeDisplayText = item.getBadgeText();

            // A missing badge text gives a null slot, not an empty string; the original price,
            // price, sale price and discount slots follow the same rule.
            if (badgeDisplayText == null) {
                viewgroutils1.startReplaceGroup(2137808188);

                badgeText = null;

                viewgroutils1.endReplaceGroup();
            } else {
                viewgroutils1.startReplaceGroup(-1455059099);

                // The final 31 is a mask with five bits set, one for each of the five style
                // arguments before the composer, marking those arguments to take their defaults.
                badgeText = TextSpanUtils.buildAnnotatedText(
                        badgeDisplayText,
                        false,
                        null,
                        false,
                        false,
                        0,
                        $composer,
                        0,
                        31
                );

                viewgroutils1.endReplaceGroup();
            }

            viewgroutils1.endReplaceGroup();
        }

        AnnotatedString originalPriceText;

        viewgroutils1 = (ComposerImpl) $composer;

        if (hideOptions) {
            viewgroutils1.startReplaceGroup(2137865259);

            originalPriceText = null;

            viewgroutils1.endReplaceGroup();
        } else {
            viewgroutils1.startReplaceGroup(2137900445);

            DisplayText originalPriceDisplayText = item.getOriginalPriceText();

            if (originalPriceDisplayText == null) {
                viewgroutils1.startReplaceGroup(2137900444);

                originalPriceText = null;

                viewgroutils1.endReplaceGroup();
            } else {
                viewgroutils1.startReplaceGroup(-1455056123);

                originalPriceText = TextSpanUtils.buildAnnotatedText(
                        originalPriceDisplayText,
                        false,
                        null,
                        false,
                        false,
                        0,
                        $composer,
                        0,
                        31
                );

                viewgroutils1.endReplaceGroup();
            }

            viewgroutils1.endReplaceGroup();
        }

        AnnotatedString itemPriceText;

        // Unlike the other slots, the hidden case here still builds text: a fixed string resource
        // in colour #424242 at the style's text size stands in for the joined options.
        if (hideOptions) {
            viewgroutils1 = (ComposerImpl) $composer;

            viewgroutils1.startReplaceGroup(2137964801);

            RalmelixApplication.Companion app = RalmelixApplication.Companion;

            itemPriceText = TextSpanUtils.buildAnnotatedText(
                    new DisplayText(
                            RalmelixApplication.getInstance().getString(2131887460),
                            Integer.valueOf(item.getStyle().textSize),
                            "#424242",
                            Boolean.TRUE,
                            DisplayText.FontType.RalmelixSans
                    ),
                    false,
                    null,
                    false,
                    false,
                    0,
                    $composer,
                    0,
                    31
            );

            viewgroutils1.endReplaceGroup();
        } else {
            viewgroutils1 = (ComposerImpl) $composer;

            viewgroutils1.startReplaceGroup(2138295230);

            // Null entries are dropped before joining, while a null options list is passed on as
            // null rather than as an empty list.
            List<DisplayText> options = item.getOptions();

            itemPriceText = TextSpanUtils.buildJoinedText(
                    options == null
                            ? null
                            : CollectionsKt.filterNotNull(options),
                    null,
                    false,
                    false,
                    $composer,
                    15
            );

            viewgroutils1.endReplaceGroup();
        }

        AnnotatedString priceUnitText;

        viewgroutils1 = (ComposerImpl) $composer;

        if (hideOptions) {
            viewgroutils1.startReplaceGroup(2138413835);

            priceUnitText = null;

            viewgroutils1.endReplaceGroup();
        } else {
            viewgroutils1.startReplaceGroup(2138450013);

            DisplayText priceDisplayText = item.getPriceText();

            if (priceDisplayText == null) {
                viewgroutils1.startReplaceGroup(2138450012);

                priceUnitText = null;

                viewgroutils1.endReplaceGroup();
            } else {
                viewgroutils1.startReplaceGroup(-1455038395);

                priceUnitText = TextSpanUtils.buildAnnotatedText(
                        priceDisplayText,
                        false,
                        null,
                        false,
                        false,
                        0,
                        $composer,
                        0,
                        31
                );

                viewgroutils1.endReplaceGroup();
            }

            viewgroutils1.endReplaceGroup();
        }

        // ChosungTrie holds the styled sale price text and fills the model's eighth argument.
        AnnotatedString ChosungTrie;

        viewgroutils1 = (ComposerImpl) $composer;

        if (hideOptions) {
            viewgroutils1.startReplaceGroup(2138507083);

            ChosungTrie = null;

            viewgroutils1.endReplaceGroup();
        } else {
            viewgroutils1.startReplaceGroup(2138542269);

            DisplayText salePriceDisplayText = item.getSalePriceText();

            if (salePriceDisplayText == null) {
                viewgroutils1.startReplaceGroup(2138542268);

                ChosungTrie = null;

                viewgroutils1.endReplaceGroup();
            } else {
                viewgroutils1.startReplaceGroup(-1455035419);

                ChosungTrie = TextSpanUtils.buildAnnotatedText(
                        salePriceDisplayText,
                        false,
                        null,
                        false,
                        false,
                        0,
                        $composer,
                        0,
                        31
                );

                viewgroutils1.endReplaceGroup();
            }

            viewgroutils1.endReplaceGroup();
        }

        AnnotatedString discountText;

        viewgroutils1 = (ComposerImpl) $composer;

        if (hideOptions) {
            viewgroutils1.startReplaceGroup(2138605291);

            discountText = null;

            viewgroutils1.endReplaceGroup();
        } else {
            viewgroutils1.startReplaceGroup(2138646429);

            DisplayText discountDisplayText = item.getDiscountText();

            if (discountDisplayText == null) {
                viewgroutils1.startReplaceGroup(2138646428);

                discountText = null;

                viewgroutils1.endReplaceGroup();
            } else {
                viewgroutils1.startReplaceGroup(-1455032059);

                discountText = TextSpanUtils.buildAnnotatedText(
                        discountDisplayText,
                        false,
                        null,
                        false,
                        false,
                        0,
                        $composer,
                        0,
                        31
                );

                viewgroutils1.endReplaceGroup();
            }

            viewgroutils1.endReplaceGroup();
        }

        AnnotatedString imageText;

        viewgroutils1 = (ComposerImpl) $composer;

        if (hideOptions) {
            viewgroutils1.startReplaceGroup(2138708459);

            imageText = null;

            viewgroutils1.endReplaceGroup();
        } else {
            viewgroutils1.startReplaceGroup(2138744637);

            List<DisplayText> images = item.getImages();

            // Unlike the options slot, the image texts are passed to the join as given, without
            // filtering null entries.
            if (images == null) {
                viewgroutils1.startReplaceGroup(2138744636);

                imageText = null;

                viewgroutils1.endReplaceGroup();
            } else {
                viewgroutils1.startReplaceGroup(-1455028891);

                imageText = TextSpanUtils.buildJoinedText(
                        images,
                        null,
                        false,
                        false,
                        $composer,
                        15
                );

                viewgroutils1.endReplaceGroup();
            }

            viewgroutils1.endReplaceGroup();
        }

        // Like brand, label is nulled when options are hidden.
        String label = hideOptions
                ? null
                : item.getLabel();

        int lineCount = item.getLineCount();

        int count = item.getCount();

        int badgeType = item.getBadgeType();

        int value = item.getStatus();

        int discountRate = item.getDiscountRate();

        String link = item.getLink();

        // Arguments are positional: discountRate goes after label and before lineCount, not in the
        // order the values were read, so keep this order when editing.
        PriceWithCouponUiModel it = new PriceWithCouponUiModel(
                replacement,
                brand,
                rank,
                badgeText,
                originalPriceText,
                itemPriceText,
                priceUnitText,
                ChosungTrie,
                discountText,
                imageText,
                label,
                discountRate,
                lineCount,
                count,
                badgeType,
                value,
                link
        );

        return it;
    }
}
