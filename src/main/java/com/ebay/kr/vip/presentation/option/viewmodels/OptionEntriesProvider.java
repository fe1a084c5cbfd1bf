/*
 * Builds one stepper row model for each child of a single option group in ItemOptions, and gives
 * the group's name as its title. For each child index it reads the title, description, stock
 * count, enabled flag, price text and image, and turns the stock into a Korean label. It attaches
 * the child's display options when the child is an OptionResponse.OptionDetail, and it marks the
 * final child as last.
 */
package com.ebay.kr.vip.presentation.option.viewmodels;

import com.ebay.kr.vip.presentation.option.data.OptionResponse;

import app.option.selection.ItemOptions;

import java.util.ArrayList;

public final class OptionEntriesProvider extends OptionItemsProvider2 {
    public final ItemOptions optionData;
    public final int groupIndex;

    public OptionEntriesProvider(ItemOptions optionData, int groupIndex) {
        this.optionData = optionData;
        this.groupIndex = groupIndex;
    }

    @Override
    public final ArrayList buildItems() {
        ArrayList list = new ArrayList();
        ItemOptions itemOptions = this.optionData;
        int size = itemOptions.getChildren(this.groupIndex).size();
        for (int i = 0; i < size; i++) {
            // A checked child counts as sold out here, and that decides the stock label below.
            boolean isSoldOut = itemOptions.isChildChecked(this.groupIndex, i);
            String title = itemOptions.getChildTitle(this.groupIndex, i);
            if (title == null) {
                title = "";
            }
            String description = itemOptions.getChildDescription(this.groupIndex, i);
            int stock = itemOptions.getChildValue(this.groupIndex, i);
            String stockText = "";
            // A sold-out child shows "품절". Otherwise stock over 999 shows "999+개 남음", 1 to 999
            // shows PriceFormatter's output followed by "개 남음", and 0 or less leaves the label
            // empty; for example, 1500 gives "999+개 남음".
            if (!isSoldOut) {
                if (stock > 999) {
                    stockText = "999+개 남음";
                } else if (stock > 0) {
                    stockText = com.ebay.kr.mage.common.extension.PriceFormatter.format(Integer.valueOf(stock)).concat("개 남음");
                }
            } else {
                stockText = "품절";
            }
            boolean isEnabled = itemOptions.isChildEnabled(this.groupIndex, i);
            String priceText = itemOptions.getChildPriceText(this.groupIndex, i);
            itemOptions.getChildQuantity(this.groupIndex, i);
            String imageUrl = itemOptions.getChildImageUrl(this.groupIndex, i);
            OptionStepperModel optionStepperModel = new OptionStepperModel(this.groupIndex, i, title, description, stockText, isSoldOut, isEnabled, priceText, imageUrl);
            // getOrNull returns null for an index out of range, so only children that are
            // OptionDetail get liveData set.
            Object item = kotlin.collections.CollectionsKt.getOrNull(itemOptions.getChildren(this.groupIndex), i);
            OptionResponse.OptionDetail optionEntry = item instanceof OptionResponse.OptionDetail ? (OptionResponse.OptionDetail) item : null;
            if (optionEntry != null) {
                optionStepperModel.liveData = optionEntry.displayOptions;
            }
            optionStepperModel.isLast = i == itemOptions.getChildren(this.groupIndex).size() - 1;
            list.add(optionStepperModel);
        }
        return list;
    }

    @Override
    public final String getTitle() {
        return (String) this.optionData.getOptionNames().get(this.groupIndex);
    }
}
