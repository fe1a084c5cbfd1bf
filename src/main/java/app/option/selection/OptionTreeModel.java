package app.option.selection;


import com.ebay.kr.vip.presentation.option.data.OptionResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import vip.option.model.OptionSelectionItem;

/**
 * Read-only view of a response's additional options. Groups are entries of additionList, and
 * children are the option details inside each group.
 */
public final class OptionTreeModel implements OptionDataSource {

    public final OptionResponse option;

    public final List<OptionResponse.AdditionalOption> additionList;

    public final boolean isEmpty;

    /** The option groups ([additionList]), as the extra option list reads them. */
    public final List<OptionResponse.AdditionalOption> groups;

    /**
     * additionList is never null. A null response or a null list both become an empty list, and
     * isEmpty is then true.
     */
    public OptionTreeModel(OptionResponse detail) {
        this.option = detail;
        List<OptionResponse.AdditionalOption> additionalOptions;
        this.additionList = (detail == null || (additionalOptions = detail.getAdditionList()) == null) ? EmptyList.INSTANCE : additionalOptions;
        this.isEmpty = this.additionList.isEmpty();
        this.groups = this.additionList;
    }

    @Override
    public final String getChildDescription(int groupIndex, int childIndex) {
        List lChildren = getChildren(groupIndex);
        return ((OptionResponse.OptionDetail) lChildren.get(childIndex)).getItems();
    }

    /**
     * Returns the child's stock count.
     */
    @Override
    public final int getChildValue(int parentIndex, int childIndex) {
        return ((OptionResponse.OptionDetail) getChildren(parentIndex).get(childIndex)).getStockCount();
    }

    /**
     * Never returns null and never throws. A bad groupIndex, a null option type, a TEXT group
     * without text or a SELECTION group without selections all give an empty list. A TEXT group
     * has at most one child.
     */
    @Override
    public final List getChildren(int groupIndex) {
        Object child;
        try {
            OptionResponse.AdditionalOption optionGroupDetail = this.additionList.get(groupIndex);
            List listSingletonList = null;
            switch (optionGroupDetail.getOptionType()) {
                case TEXT:
                    OptionResponse.OptionDetail optionDetail = optionGroupDetail.getOptionText();
                    if (optionDetail != null)
                        listSingletonList = Collections.singletonList(optionDetail);
                    break;
                case SELECTION:
                    listSingletonList = optionGroupDetail.getOptionSelections();
                    break;
                default:
                    listSingletonList = EmptyList.INSTANCE;
                    break;
            }
            child = ResultJvm.constructor_impl(listSingletonList);
        } catch (Throwable th2) {
            child = kotlin.ResultKt.createFailure(th2);
        }
        if (ResultJvm.isFailure_impl(child))
            child = null;
        List list = (List) child;
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final String getChildTitle(int groupIndex, int childIndex) {
        List lChildren = getChildren(groupIndex);
        return ((OptionResponse.OptionDetail) lChildren.get(childIndex)).getOptionValue();
    }

    /**
     * Gives one entry per group, in the same order as additionList. Null names are kept as null.
     */
    @Override
    public final List getOptionNames() {
        OptionResponse data = this.option;

        if (data != null) {
            List list = data.getAdditionList();
            if (list != null) {
                Iterable iterable = (Iterable) list;
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String optionName = ((OptionResponse.AdditionalOption) it.next()).getOptionName();
                    collection.add(optionName);
                }

                return (List) collection;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * True when the child is flagged sold out.
     */
    @Override
    public final boolean isChildChecked(int groupIndex, int childIndex) {
        List lChildren = getChildren(groupIndex);
        return ((OptionResponse.OptionDetail) lChildren.get(childIndex)).isSoldOutFlag();
    }

    /*
     * The selection state the option sheet keeps on the tree: the child picked in each group and
     * the groups the option list shows open (ItemOptionViewModel reads and sets them).
     */

    /** The child picked in each group, by group index. */
    private final java.util.LinkedHashMap<Integer, Integer> pickedChildren = new java.util.LinkedHashMap<>();

    /** The groups the option list shows open. */
    private final java.util.HashSet<Integer> expandedGroups = new java.util.HashSet<>();

    /** The additional options ([additionList]). */
    public final List<OptionResponse.AdditionalOption> getExtraOptions() {
        return this.additionList;
    }

    /** The group titles ({@link #getOptionNames()}), a missing name as "". */
    public final List<String> getTitles() {
        List names = getOptionNames();
        ArrayList<String> titles = new ArrayList<>(names.size());
        for (Object name : names) {
            titles.add(name == null ? "" : (String) name);
        }
        return titles;
    }

    /** The values a group offers ({@link #getChildren(int)}). */
    public final List selectedValues(int groupIndex) {
        return getChildren(groupIndex);
    }

    /** The value picked in each group, in group order (null where none is), as the sold-out check walks the groups. */
    public final List getSelectedValues() {
        ArrayList values = new ArrayList(this.additionList.size());
        for (int i = 0; i < this.additionList.size(); i++) {
            values.add(selectedValue(i));
        }
        return values;
    }

    /** The value picked in a group, or null when none is. */
    public final Object selectedValue(int groupIndex) {
        Integer child = this.pickedChildren.get(groupIndex);
        if (child == null) {
            return null;
        }
        List children = getChildren(groupIndex);
        return child < children.size() ? children.get(child) : null;
    }

    /** The title of the value picked in a group, "" when none is. */
    public final String selectedText(int groupIndex) {
        Integer child = this.pickedChildren.get(groupIndex);
        if (child == null || child >= getChildren(groupIndex).size()) {
            return "";
        }
        String title = getChildTitle(groupIndex, child);
        return title == null ? "" : title;
    }

    /** Picks a value of a group; a negative child index clears the group's pick. */
    public final void selectValue(int groupIndex, int childIndex) {
        if (childIndex < 0) {
            this.pickedChildren.remove(groupIndex);
        } else {
            this.pickedChildren.put(groupIndex, childIndex);
        }
    }

    /** Whether the option list shows the group open. */
    public final boolean isSelected(int groupIndex) {
        return this.expandedGroups.contains(groupIndex);
    }

    /** Opens or closes a group in the option list. */
    public final void setExpanded(int groupIndex, boolean expanded) {
        if (expanded) {
            this.expandedGroups.add(groupIndex);
        } else {
            this.expandedGroups.remove(groupIndex);
        }
    }

    /** A group can be picked once every group before it is. */
    public final boolean isEnabled(int groupIndex) {
        for (int i = 0; i < groupIndex; i++) {
            if (!this.pickedChildren.containsKey(i)) {
                return false;
            }
        }
        return true;
    }

    /** A group still waiting for its pick shows the guide: it can be picked and has none yet. */
    public final boolean needsGuide(int groupIndex) {
        return isEnabled(groupIndex) && !this.pickedChildren.containsKey(groupIndex) && !getChildren(groupIndex).isEmpty();
    }

    /** Drops every pick and closes every group. */
    public final void clearSelection() {
        this.pickedChildren.clear();
        this.expandedGroups.clear();
    }

    /**
     * A null option type is passed on as SELECTION. childIndex must exist in getChildren, or the
     * list lookup throws.
     */
    public final OptionSelectionItem createItemViewModel(int groupIndex, int childIndex, String quantityText) {
        OptionResponse.AdditionalOption optionDetail = this.additionList.get(groupIndex);
        OptionResponse.OptionType optionType = optionDetail.getOptionType();
        if (optionType == null) {
            optionType = OptionResponse.OptionType.SELECTION;
        }
        List lChildren = getChildren(groupIndex);
        OptionResponse.OptionDetail optionDetail2 = (OptionResponse.OptionDetail) lChildren.get(childIndex);
        List optionNames = getOptionNames();
        String title = (String) optionNames.get(groupIndex);
        return new OptionSelectionItem(optionDetail2, quantityText, title, optionType, childIndex);
    }

    /** The pick of child [childIndex] of group [groupIndex] ([createItemViewModel]), as the option list's click looks it up. */
    public final OptionSelectionItem findEntry(int groupIndex, int childIndex, String quantityText) {
        return createItemViewModel(groupIndex, childIndex, quantityText);
    }
}
