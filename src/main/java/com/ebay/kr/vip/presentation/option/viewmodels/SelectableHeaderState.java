/*
 * Header row state with a selectable flag; it passes group 0, the id as child id, and the header
 * text to OptionValueItem.
 */
package com.ebay.kr.vip.presentation.option.viewmodels;

public final class SelectableHeaderState extends OptionValueItem {
    public final boolean isSelectable;

    public SelectableHeaderState(String header, int id, boolean isSelectable) {
        super(0, id, header);
        this.isSelectable = isSelectable;
    }
}
