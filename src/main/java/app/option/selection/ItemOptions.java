package app.option.selection;

import app.detail.payment.ItemSection;

import java.util.LinkedHashMap;
import java.util.List;

import vip.option.model.OrderOptionItem;

/**
 * Selection, stock-limit and order queries layered on OptionDataSource, addressed by group and
 * child index.
 */
public interface ItemOptions extends OptionDataSource {
    boolean applyChildItems(List buyOptions, LinkedHashMap countMap);

    boolean isChildEnabled(int groupIndex, int childIndex);

    boolean isChildSelectable(int groupIndex, int childIndex);

    boolean isComplete();

    boolean isGroupSoldOut(int groupIndex);

    boolean isGroupVisible(int groupIndex);

    /**
     * The amount sits between the two indexes, unlike every other method here.
     */
    boolean isWithinLimit(int groupIndex, long amount, int childIndex);

    boolean hasSelectableOptions();

    void clearSelection();

    void setGroupSelected(int groupIndex, boolean selected);

    OrderOptionItem getOrderItem(int groupIndex);

    ItemSection getItemSection(int groupIndex);

    String getGroupTitle(int groupIndex);

    /** The options' title: the first group's title. */
    default String getTitle() {
        return getGroupTitle(0);
    }
}
