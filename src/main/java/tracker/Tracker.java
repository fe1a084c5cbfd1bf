package tracker;

import com.ebay.kr.mage.ui.common.DisplayText;

import java.util.ArrayList;
import java.util.List;

import app.display.image.ImageComponentData;
import kotlinx.collections.immutable.ImmutableList;

/**
 * The delivery-tags line of an item card: its texts, an image (such as a delivery badge) and the
 * texts after it. {@link #getTag()} is what a screen reader says for the line: the non-blank texts,
 * then the image's alternative text, then the suffix texts, separated by spaces.
 */
public interface Tracker {
    ImmutableList<Object> getText();

    ImageComponentData getImage();

    ImmutableList<Object> getSuffixText();

    /** The line's image ([getImage]), which heads the drawn line (ImUtils.renderItemList draws nothing without it). */
    default ImageComponentData header() {
        return getImage();
    }

    /** The line's texts ([getText]), which ImUtils.renderItemList draws before the image. */
    default List<Object> items() {
        return getText();
    }

    default String getTag() {
        List<String> parts = new ArrayList<>();
        addTexts(parts, getText());
        ImageComponentData image = getImage();
        if (image != null && image.getAltText() != null && !image.getAltText().trim().isEmpty()) {
            parts.add(image.getAltText());
        }
        addTexts(parts, getSuffixText());
        return String.join(" ", parts);
    }

    private static void addTexts(List<String> parts, List<Object> texts) {
        if (texts == null) {
            return;
        }
        for (Object text : texts) {
            String value = text instanceof DisplayText ? ((DisplayText) text).getText() : (text != null ? text.toString() : null);
            if (value != null && !value.trim().isEmpty()) {
                parts.add(value);
            }
        }
    }
}
