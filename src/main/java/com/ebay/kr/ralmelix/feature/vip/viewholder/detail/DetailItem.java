/*
 * Label-row model that carries only a title and a selection flag; DetailAdapter renders it with
 * the notice holder. The text, items, sub-items and image getters all return null. For diffing,
 * identity decides whether two rows are the same item, and contents never count as equal.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import app.model.ImageInfo;
import app.shop.viewdata.LabelDataModel;

import java.util.List;

public final class DetailItem implements LabelDataModel {
    public final String title;
    public boolean selected;

    public DetailItem(String title) {
        this.title = title;
    }

    @Override
    public final String getText() {
        return null;
    }

    @Override
    public final List getItems() {
        return null;
    }

    @Override
    public final List getSubItems() {
        return null;
    }

    @Override
    public final ImageInfo getImage() {
        return null;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final void select(boolean z) {
        if (z) {
            this.selected = true;
        } else {
            this.selected = false;
        }
    }

    @Override
    public final boolean isContentsSame(Object other) {
        // Any argument that is not a LabelDataModel throws ClassCastException.
        LabelDataModel labelDataModel = (LabelDataModel) other;
        // Returning false makes a diff treat every matched item as changed, so it is always
        // rebound.
        return false;
    }

    @Override
    public final boolean isItemsSame(Object other) {
        LabelDataModel labelDataModel = (LabelDataModel) other;
        // equals is not overridden, so this is Object identity: only the same instance counts as
        // the same item.
        return this.equals(labelDataModel);
    }
}
