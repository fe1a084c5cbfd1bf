package app.itemcard3;

import com.ebay.kr.mage.ui.common.DisplayText;

import java.util.List;

/**
 * The text and list getters may return null. getStyle must not return null when options are
 * hidden.
 */
public interface ItemCardData {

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
}
