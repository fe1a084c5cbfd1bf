/*
 * Builds one selectable option row for each child of a single group in an OptionTreeModel, and
 * gives the group's name as its title. Each row carries the child's title, description and a stock
 * label. A row is marked selected when the selection map holds an entry for this group whose index
 * equals the child's index.
 */
package com.ebay.kr.vip.presentation.option.viewmodels;

import app.option.selection.OptionTreeModel;
import vip.option.model.OptionSelectionItem;

import java.util.ArrayList;
import java.util.Map;

public final class SelectionItemsProvider extends OptionItemsProvider2 {
    public final OptionTreeModel optionData;
    public final int groupIndex;
    public final Map selectionMap;

    public SelectionItemsProvider(OptionTreeModel optionData, int groupIndex, Map selectionMap) {
        this.optionData = optionData;
        this.groupIndex = groupIndex;
        this.selectionMap = selectionMap;
    }

    @Override
    public final ArrayList buildItems() {
        ArrayList list = new ArrayList();
        OptionTreeModel optionTreeModel = this.optionData;
        int size = optionTreeModel.getChildren(this.groupIndex).size();
        for (int i = 0; i < size; i++) {
            boolean isChildChecked = optionTreeModel.isChildChecked(this.groupIndex, i);
            String childTitle = optionTreeModel.getChildTitle(this.groupIndex, i);
            String childDescription = optionTreeModel.getChildDescription(this.groupIndex, i);
            int childValue = optionTreeModel.getChildValue(this.groupIndex, i);
            String stockText = "";
            // A checked child shows "품절". Otherwise a positive count shows PriceFormatter's output
            // followed by "개 남음", with no upper cap, and zero or less leaves the label empty.
            if (isChildChecked) {
                stockText = "품절";
            } else if (childValue > 0) {
                stockText = com.ebay.kr.mage.common.extension.PriceFormatter.format(Integer.valueOf(childValue)).concat("개 남음");
            }
            Map map = this.selectionMap;
            boolean isSelected = false;
            // A null map, or a map with no entry for this group, leaves every row unselected.
            if (map != null) {
                OptionSelectionItem optionSelectionItem = (OptionSelectionItem) map.get(this.groupIndex);
                if (optionSelectionItem != null && optionSelectionItem.index == i) {
                    isSelected = true;
                }
            }
            list.add(new OptionItem(this.groupIndex, childTitle, childDescription, stockText, isChildChecked, isSelected, i));
        }
        return list;
    }

    @Override
    public final String getTitle() {
        return (String) this.optionData.getOptionNames().get(this.groupIndex);
    }
}
