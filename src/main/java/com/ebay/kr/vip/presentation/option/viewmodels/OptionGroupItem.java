package com.ebay.kr.vip.presentation.option.viewmodels;

import java.util.List;

public final class OptionGroupItem extends OptionValueItem {
    public final boolean isExpanded;
    public final String description;
    public final List options;
    public final List extras;
    public final String footer;
    /** The group's title (the value it passes on), as the option title row reads it. */
    public final String title;
    /** The group's own index (its childId), as the option title row numbers it. */
    public final int index;
    /** Whether the group's row shows as chosen: an expanded group is the one being chosen from. */
    public final boolean selected;
    /** The group's name as its name/value cell shows it (its title). */
    public final String name;
    /** The group's thumbnail, set by whoever builds the row; null or empty hides the image. */
    public String imageUrl;
    /** The group's styled title (DisplayText list), set with the row; null leaves the title empty. */
    public List titleTexts;
    /** The group's styled badges (DisplayText list), set with the row; null shows none. */
    public List badgeTexts;

    public OptionGroupItem(int index, String title, boolean isExpanded, String description, List options, List extras, String footer) {
        // Passes 0 where OptionItem passes its group index; the group's own index goes second.
        super(0, index, title);
        this.isExpanded = isExpanded;
        this.description = description;
        this.options = options;
        this.extras = extras;
        this.footer = footer;
        this.title = title;
        this.index = index;
        this.selected = isExpanded;
        this.name = title;
    }
}
