/*
 * Holds the option selection state of one order item and builds the list of extra option rows from
 * it, once, in the constructor. The constructor walks every group of the OptionTreeModel by index
 * and reads any pick for that index from selectionMap. Selection groups become title rows showing
 * the picked value or else the group's name. Text groups with at least one child become text input
 * rows, and groups of other types add no row. The getters return the constructor's arguments
 * unchanged, and three of them return the same order item.
 */
package com.ebay.kr.vip.presentation.option.viewmodels;

import com.ebay.kr.vip.presentation.option.data.OptionResponse;

import util.AppUtils;
import app.option.selection.OptionTreeModel;
import vip.option.model.OptionSelectionItem;
import vip.option.model.OrderOptionItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class OptionListState {
    public final OrderOptionItem optionGroup;
    public final OptionTreeModel stockInfo;
    public final LinkedHashMap selectionMap;
    public final ArrayList items;

    /** The order item whose options the list shows ([optionGroup]), as the calculation input row reads it. */
    public final OrderOptionItem getOptions() {
        return this.optionGroup;
    }

    public OptionListState(OrderOptionItem optionGroup, OptionTreeModel stockInfo, LinkedHashMap selectionMap) {
        this.optionGroup = optionGroup;
        this.stockInfo = stockInfo;
        this.selectionMap = selectionMap;
        ArrayList list = new ArrayList();
        int size = stockInfo.getOptionNames().size();
        int i = 0;
        int textIndex = 0;
        while (i < size) {
            // The map is looked up by the boxed group index, so a pick is found only when its
            // entry is keyed by that Integer index.
            OptionSelectionItem optionSelectionItem = (OptionSelectionItem) selectionMap.get(i);
            String soldOutText = "";
            boolean hasSelection = false;
            String label = "";
            String customText = "";
            if (optionSelectionItem != null) {
                OptionResponse.OptionDetail optionDetail = optionSelectionItem.option;
                // The label is the value text, followed by "(…원)" wrapping getItems() when that is
                // non-empty; an empty result counts as no pick.
                label = (optionDetail.getItems().length() > 0 ? optionDetail.getOptionValueText() + "(" + optionDetail.getItems() + "원)" : optionDetail.getOptionValueText()).toString();
                if (label.length() > 0) {
                    hasSelection = true;
                }
                String selectedText = optionSelectionItem.customText;
                if (selectedText != null) {
                    customText = selectedText;
                }
            }
            OptionResponse.OptionType optionType = OptionResponse.OptionType.SELECTION;
            OptionResponse.OptionType optionType2 = ((OptionResponse.AdditionalOption) stockInfo.groups.get(i)).getOptionType();
            // A group with no type is handled as a selection group.
            if (optionType2 == null) {
                optionType2 = optionType;
            }
            if (optionType2 == optionType) {
                // Without a pick, the title row falls back to the group's name and its flag stays
                // false.
                if (!hasSelection) {
                    label = (String) stockInfo.getOptionNames().get(i);
                }
                list.add(new ExtraOptionTitle(i, label, hasSelection));
            } else {
                OptionResponse.OptionType optionType3 = OptionResponse.OptionType.SELECTION;
                OptionResponse.OptionType optionType4 = ((OptionResponse.AdditionalOption) stockInfo.groups.get(i)).getOptionType();
                if (optionType4 != null) {
                    optionType3 = optionType4;
                }
                // A text group uses only its first child's sold-out flag and price.
                if (optionType3 == OptionResponse.OptionType.TEXT && !((Collection) stockInfo.getChildren(i)).isEmpty()) {
                    boolean isSoldOutFlag = ((OptionResponse.OptionDetail) stockInfo.getChildren(i).get(0)).isSoldOutFlag();
                    long priceValue = ((OptionResponse.OptionDetail) stockInfo.getChildren(i).get(0)).getPriceValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append((String) stockInfo.getOptionNames().get(i));
                    sb.append(' ');
                    // A zero price adds nothing, but both spaces stay, so a free, available group
                    // named "A" gives "A  " with two trailing spaces.
                    sb.append(priceValue != 0 ? "(+" + AppUtils.formatNumberWithCommas(String.valueOf(priceValue)) + "원)" : "");
                    sb.append(' ');
                    if (isSoldOutFlag) {
                        soldOutText = "(품절)";
                    }
                    sb.append(soldOutText);
                    String text = sb.toString();
                    // textIndex counts text rows only and starts at 1, so the first text group
                    // gets 1 even when title groups come before it.
                    textIndex++;
                    list.add(new ExtraOptionText(i, textIndex, text, customText, isSoldOutFlag));
                }
            }
            i++;
        }
        this.items = list;
    }

    /** The values picked so far ([selectionMap]'s entries), as the option sheet checks them. */
    public final Collection getValues() {
        return this.selectionMap.values();
    }

    /** The selected item the extra options belong to ([optionGroup]). */
    public final OrderOptionItem getItem() {
        return this.optionGroup;
    }

    /** The selected item ([optionGroup]), as the option rows' clicks read it (its key and quantity). */
    public final OrderOptionItem getSelection() {
        return this.optionGroup;
    }

    /** The option tree the list is built from ([stockInfo]). */
    public final OptionTreeModel getGroup() {
        return this.stockInfo;
    }

    /** The values picked so far by group index ([selectionMap]). */
    public final LinkedHashMap getSelectedItems() {
        return this.selectionMap;
    }
}
