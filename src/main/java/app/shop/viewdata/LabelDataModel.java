package app.shop.viewdata;

import app.diff2.DiffableItem;
import app.model.ImageInfo;

import java.util.List;

/**
 * One row of a label list (the VIP detail info list): a label text, title and subtitle span lists,
 * an optional icon and a selected state. LabelRowBinding reads it under its row names
 * (getLabelText, getTitleSpans, getSubtitleSpans, getIcon, hasDivider); the rows implement the
 * model names (getText, getItems, getSubItems, getImage), to which the row names lead.
 */
public interface LabelDataModel extends DiffableItem {
    String getText();

    List getItems();

    List getSubItems();

    ImageInfo getImage();

    boolean isSelected();

    void select(boolean selected);

    default String getLabelText() {
        return getText();
    }

    default List getTitleSpans() {
        return getItems();
    }

    default List getSubtitleSpans() {
        return getSubItems();
    }

    default ImageInfo getIcon() {
        return getImage();
    }

    /** A row draws its divider only when it says so; by default it has none. */
    default boolean hasDivider() {
        return false;
    }
}
