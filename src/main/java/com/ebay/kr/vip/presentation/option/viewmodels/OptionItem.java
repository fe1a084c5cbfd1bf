package com.ebay.kr.vip.presentation.option.viewmodels;

public final class OptionItem extends OptionValueItem {
    public final String label;
    public final String subLabel;
    public final boolean isSoldOut;
    public final boolean isSelected;

    public OptionItem(int groupIndex, String title, String label, String subLabel, boolean isSoldOut, boolean isSelected, int index) {
        // The title goes to the base class with the group index and position; label and subLabel
        // stay here.
        super(groupIndex, index, title);
        this.label = label;
        this.subLabel = subLabel;
        this.isSoldOut = isSoldOut;
        this.isSelected = isSelected;
    }

    /** The option's place in its group ([getChildId]), as the option list's click reads it. */
    public final int getIndex() {
        return getChildId();
    }

    /** Whether the option is sold out ([isSoldOut]). */
    public final boolean getSoldOut() {
        return this.isSoldOut;
    }

    /** The key the option's pick is kept under in the list state: its group ([getGroupId]). */
    public final int getId() {
        return getGroupId();
    }
}
