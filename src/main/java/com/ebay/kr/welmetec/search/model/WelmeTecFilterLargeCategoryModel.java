/*
 * Groups category entries into a list item that holds at most two of them. Callers ask isFull
 * before adding, then read the entries back by position.
 */
package com.ebay.kr.welmetec.search.model;

import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.welmetec.api.response.common.WelmeTecCategoryModel;

import java.util.ArrayList;
import java.util.Iterator;

public class WelmeTecFilterLargeCategoryModel extends ListItem {
    public static final int MAX_SIZE = 2;

    public ArrayList<WelmeTecCategoryModel> categoryDataList = new ArrayList<>();

    /**
     * Adds the entry with no limit check, so isFull has to be checked first to keep the two-item
     * cap.
     */
    public void addData(WelmeTecCategoryModel data) {
        this.categoryDataList.add(data);
    }

    public WelmeTecCategoryModel getFirstData() {
        // Throws IndexOutOfBoundsException on an empty list, so it needs at least one addData call
        // first.
        return this.categoryDataList.get(0);
    }

    public WelmeTecCategoryModel getSecondData() {
        if (this.categoryDataList.size() > 1) {
            return this.categoryDataList.get(1);
        } else {
            return null;
        }    }

    public boolean isFull() {
        // With MAX_SIZE 2, the item is full after two entries and has room while it holds zero or
        // one.
        return this.categoryDataList.size() >= MAX_SIZE;
    }

    public void unCheck(String code) {
        if (this.categoryDataList != null) {
            Iterator<WelmeTecCategoryModel> iterator = this.categoryDataList.iterator();
            while (iterator.hasNext()) {
                WelmeTecCategoryModel categoryModel = iterator.next();
                // Every entry whose code matches is cleared, duplicates included; an entry with a
                // null Code throws here.
                if (categoryModel.Code.equals(code)) {
                    categoryModel.IsSelected = false;
                }
            }
        }
    }
}
