package app.itemcard3;

import com.ebay.kr.mage.ui.common.DisplayText;

import java.util.List;

/**
 * The text and list getters may return null. getStyle must not return null when options are
 * hidden.
 */
public interface ItemCardData extends slot.SlotInfo {

    int getRank();

    int getBadgeType();

    DisplayText getBadgeText();

    String getDescription();

    List<DisplayText> getImages();

    int getDiscountRate();

    DisplayText getDiscountText();

    DisplayText getPriceText();

    DisplayText getOriginalPriceText();

    DisplayText getSalePriceText();

    String getLabel();

    int getLineCount();

    int getCount();

    int getStatus();

    List<DisplayText> getOptions();

    String getBrand();

    PriceConfig getStyle();

    String getLink();

    /**
     * What a screen reader says for a price block when its data has no description of its own: the
     * badge text, the original-price slot, the option texts, then the discount, price and sale
     * price texts, each non-blank text once, separated by spaces.
     */
    static String describe(ItemCardData data) {
        List<DisplayText> texts = new java.util.ArrayList<>();
        texts.add(data.getBadgeText());
        texts.add(data.getOriginalPriceText());
        List<DisplayText> options = data.getOptions();
        if (options != null) {
            texts.addAll(options);
        }
        texts.add(data.getDiscountText());
        texts.add(data.getPriceText());
        texts.add(data.getSalePriceText());
        StringBuilder description = new StringBuilder();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (DisplayText text : texts) {
            String value = text != null ? text.getText() : null;
            if (value != null && !value.trim().isEmpty() && seen.add(value)) {
                if (description.length() > 0) {
                    description.append(' ');
                }
                description.append(value);
            }
        }
        return description.toString();
    }
}
