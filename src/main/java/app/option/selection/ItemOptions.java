package app.option.selection;

import app.detail.payment.ItemSection;
import app.detail.payment.OrderSection;

import java.util.ArrayList;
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

    /*
     * The same queries under the names the option screens' other layers use: the non-combination
     * presenter (OptionSelectionPresenter) overrides these, and the option sheet's callers read
     * them. Each is the interface's own query above.
     */

    /** Whether the group has a selection ([isGroupSoldOut]). */
    default boolean hasSelectionAt(int groupIndex) {
        return isGroupSoldOut(groupIndex);
    }

    /** The child's value text ([getChildTitle]). */
    default String getItemName(int groupIndex, int childIndex) {
        return getChildTitle(groupIndex, childIndex);
    }

    /** The child's thumbnail ([getChildSubtitle]). */
    default String getItemId(int groupIndex, int childIndex) {
        return getChildSubtitle(groupIndex, childIndex);
    }

    /** Enters a calculation option's amount ([isWithinLimit]). */
    default boolean selectItem(int groupIndex, long amount, int childIndex) {
        return isWithinLimit(groupIndex, amount, childIndex);
    }

    /** Whether the child is the group's confirmed pick ([isChildEnabled]). */
    default boolean isSelected(int groupIndex, int childIndex) {
        return isChildEnabled(groupIndex, childIndex);
    }

    /** Whether the child is sold out ([isChildChecked]). */
    default boolean isSoldOut(int groupIndex, int childIndex) {
        return isChildChecked(groupIndex, childIndex);
    }

    /** The group's full-screen image pager items ([getChildList]). */
    default ArrayList buildPagerItems(int groupIndex) {
        return getChildList(groupIndex);
    }

    /** The group's picked entry ([getItemSection]) when it is an order section, else null. */
    default OrderSection getSelectionAt(int groupIndex) {
        ItemSection section = getItemSection(groupIndex);
        return section instanceof OrderSection ? (OrderSection) section : null;
    }

    /** Whether another pick may be made ([hasSelectableOptions]). */
    default boolean canSelectNext() {
        return hasSelectableOptions();
    }

    /** Whether the sheet may still take a selection ([hasSelectableOptions]). */
    default boolean isAvailable() {
        return hasSelectableOptions();
    }

    /** Picks the child in its group ([isChildSelectable]); true when that completed the order item. */
    default boolean confirmSelection(int groupIndex, int childIndex) {
        return isChildSelectable(groupIndex, childIndex);
    }

    /** The option sheet's click: picks the child ([isChildSelectable]). */
    default boolean canAddQuantity(int groupIndex, int childIndex) {
        return isChildSelectable(groupIndex, childIndex);
    }

    /** The group titles ([getOptionNames]). */
    default List<String> getOptions() {
        return getOptionNames();
    }

    /** Drops the last pick ([clearSelection]). */
    default void removeLastSelection() {
        clearSelection();
    }

    /** The group's title text ([getGroupTitle]). */
    default String buildTitle(int groupIndex) {
        return getGroupTitle(groupIndex);
    }

    /** The child's price text ([getChildDescription]). */
    default String getItemDescription(int groupIndex, int childIndex) {
        return getChildDescription(groupIndex, childIndex);
    }

    /** The child's price text ([getChildDescription]), as the option sheet's rows read it. */
    default String getChildPriceText(int groupIndex, int childIndex) {
        return getChildDescription(groupIndex, childIndex);
    }

    /** The child's image ([getChildInfo]). */
    default String getItemImage(int groupIndex, int childIndex) {
        return getChildInfo(groupIndex, childIndex);
    }

    /** The child's image ([getChildInfo]), as the option sheet's rows read it. */
    default String getChildImageUrl(int groupIndex, int childIndex) {
        return getChildInfo(groupIndex, childIndex);
    }

    /** The group's entries ([getChildren]). */
    default List getGroupItems(int groupIndex) {
        return getChildren(groupIndex);
    }

    /** Whether the group is switched on ([isGroupEnabled]). */
    default boolean isFlagged(int groupIndex) {
        return isGroupEnabled(groupIndex);
    }

    /** Switches the group on or off ([setGroupSelected]). */
    default void setItemSelected(int groupIndex, boolean selected) {
        setGroupSelected(groupIndex, selected);
    }

    /** Switches the group on or off ([setGroupSelected]), as the option sheet's click calls it. */
    default void selectLevel(int groupIndex, boolean selected) {
        setGroupSelected(groupIndex, selected);
    }

    /** Enters the text options' texts ([applyChildItems]). */
    default boolean setTextInput(List<Object> texts, LinkedHashMap<String, String> values) {
        return applyChildItems(texts, values);
    }

    /** Enters the text options' texts ([applyChildItems]), as the text option row submits them. */
    default boolean applyTextOptions(List texts, LinkedHashMap values) {
        return applyChildItems(texts, values);
    }

    /** Whether the group can be reached ([isGroupVisible]). */
    default boolean isWithinSelection(int groupIndex) {
        return isGroupVisible(groupIndex);
    }

    /** The child's stock ([getChildValue]). */
    default int getItemPrice(int groupIndex, int childIndex) {
        return getChildValue(groupIndex, childIndex);
    }

    /** The child's stock ([getChildValue]), as the option sheet's rows read it. */
    default int getChildQuantity(int groupIndex, int childIndex) {
        return getChildValue(groupIndex, childIndex);
    }

    /** The child's image name ([getChildNote]). */
    default String getItemLabel(int groupIndex, int childIndex) {
        return getChildNote(groupIndex, childIndex);
    }

    /** The order item the picks make ([getOrderItem]). */
    default OrderOptionItem buildResult(int quantity) {
        return getOrderItem(quantity);
    }

    /** The order item the picks make ([getOrderItem]), as the cart calls it. */
    default OrderOptionItem createOrderItem(int quantity) {
        return getOrderItem(quantity);
    }

    /** The order item the picks make ([getOrderItem]), as the category screen calls it. */
    default OrderOptionItem getOption(int quantity) {
        return getOrderItem(quantity);
    }
}
