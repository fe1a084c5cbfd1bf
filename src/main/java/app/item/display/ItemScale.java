package app.item.display;

import com.ralmelix.gds.component.common.ItemScaleType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Fixed size values per ItemScaleType. The SMALL, MEDIUM and LARGE instances are built once when
 * the class loads.
 */
public final class ItemScale {
    public static final ItemScale SMALL = new ItemScale(ItemScaleType.SMALL);
    public static final ItemScale MEDIUM = new ItemScale(ItemScaleType.MEDIUM);
    public static final ItemScale LARGE = new ItemScale(ItemScaleType.LARGE);
    public final int titleFontSize;
    public final int captionFontSize;
    public final int subtitleFontSize;
    public final int priceFontSize;
    public final Pair iconSize;
    public final int spacing;
    public final int badgeFontSize;
    public final int tagFontSize;
    public final int bodyFontSize;
    /*
     * The names the deal cards (app.item.display.DealCardItemInfo: DealItemInfo,
     * RecommendSuperDealItemInfo) read besides cornerRadius below: the title size is the title font
     * size; the stroke width takes the tag font size (a guess: the code shows no other use).
     */
    public final int titleSize;
    public final int strokeWidth;

    // The price blocks' sizes (app.home.pricecoupon and the deal cards read them by these names).
    // Each is inferred from the sizes above, the way app.itemcard3.PriceConfig relates them: the
    // discount rate as large as the price, the unit, original price, period, prefix, footer and
    // purchase-condition texts at caption size, spacings and paddings at the scale's spacing.
    /** The price's digits and its unit text (first and second). */
    public final Pair<Integer, Integer> priceSizes;
    /** Same pair as priceSizes, under the name the PriceWithCoupon specs use. */
    public final Pair<Integer, Integer> priceTextSizes;
    public final Integer discountSize;
    public final int originalPriceSize;
    public final Integer periodSize;
    public final Integer prefixSize;
    public final Integer footerTextSize;
    public final Integer conditionTextSize;
    public final int textSpacing;
    public final int horizontalPadding;
    public final int verticalPadding;
    /** A card's corner radius (dp): 8 at every scale, as the item card thumbnails round theirs. */
    public final int cornerRadius;

    /**
     * Throws NoWhenBranchMatchedException for any type whose mapping entry is 0. Each field below
     * switches on the same mapping value.
     */
    public ItemScale(ItemScaleType type) {
        int[] mapping = ItemScaleMappingB.$EnumSwitchMapping$0;
        int titleSize;
        // SMALL and MEDIUM share 12. LARGE uses 14.
        switch (mapping[type.ordinal()]) {
            case 1:
            case 2:
                titleSize = 12;
                break;
            case 3:
                titleSize = 14;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        titleFontSize = titleSize;
        int scaleCase = mapping[type.ordinal()];
        // Default 10 is kept by SMALL and MEDIUM. Only LARGE overrides it to 12 further down.
        int tagSize = 10;
        int captionSize;
        // Captions: SMALL 10, MEDIUM and LARGE 11.
        switch (scaleCase) {
            case 1:
                captionSize = 10;
                break;
            case 2:
                captionSize = 11;
                break;
            case 3:
                captionSize = 11;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        captionFontSize = captionSize;
        int subtitleSize;
        switch (mapping[type.ordinal()]) {
            case 1:
            case 2:
                subtitleSize = 12;
                break;
            case 3:
                subtitleSize = 14;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        subtitleFontSize = subtitleSize;
        int priceSize;
        // Price sizes are 12, 13 and 15, the only field with three distinct values apart from
        // spacing.
        switch (mapping[type.ordinal()]) {
            case 1:
                priceSize = 12;
                break;
            case 2:
                priceSize = 13;
                break;
            case 3:
                priceSize = 15;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        priceFontSize = priceSize;
        Pair icon;
        // The pairs are (12,12), (14,12) and (16,14). The components differ for MEDIUM and LARGE.
        switch (mapping[type.ordinal()]) {
            case 1:
                icon = new Pair<>(12, 12);
                break;
            case 2:
                icon = new Pair<>(14, 12);
                break;
            case 3:
                icon = new Pair<>(16, 14);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        iconSize = icon;
        int space;
        // Spacing grows as 1, 2, 4.
        switch (mapping[type.ordinal()]) {
            case 1:
                space = 1;
                break;
            case 2:
                space = 2;
                break;
            case 3:
                space = 4;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        spacing = space;
        int badgeSize;
        switch (mapping[type.ordinal()]) {
            case 1:
            case 2:
                badgeSize = 10;
                break;
            case 3:
                badgeSize = 12;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        badgeFontSize = badgeSize;
        // No assignment here for SMALL and MEDIUM. They keep the initial tagSize of 10.
        switch (mapping[type.ordinal()]) {
            case 1:
            case 2:
                break;
            case 3:
                tagSize = 12;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        tagFontSize = tagSize;
        // The same value of 12 for every scale.
        this.bodyFontSize = 12;
        this.priceSizes = new Pair<>(priceFontSize, captionFontSize);
        this.priceTextSizes = this.priceSizes;
        this.discountSize = priceFontSize;
        this.originalPriceSize = captionFontSize;
        this.periodSize = captionFontSize;
        this.prefixSize = captionFontSize;
        this.footerTextSize = captionFontSize;
        this.conditionTextSize = captionFontSize;
        this.textSpacing = spacing;
        this.horizontalPadding = spacing;
        this.verticalPadding = spacing;
        this.cornerRadius = 8;
        this.titleSize = titleFontSize;
        this.strokeWidth = tagFontSize;
    }

    /** The scale's level as the item cards read it (app.device.CommonUtils.scaleLevel): its spacing. */
    public int getLevel() {
        return spacing;
    }

    /** The icon's width at this scale (the first of iconSize). */
    public int getWidth() {
        return (Integer) iconSize.getFirst();
    }

    /** The icon's height at this scale (the second of iconSize). */
    public int getHeight() {
        return (Integer) iconSize.getSecond();
    }
}
