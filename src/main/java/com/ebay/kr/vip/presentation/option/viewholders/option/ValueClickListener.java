/*
 * Handles clicks on an option row of an OptionCounterHolder. Action 0 hands off to
 * OptionCounterHolder.onRemoveClick. Any other action hides the keyboard and logs a click, then
 * pushes a new OptionListState into the view model when the option's group is known.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.shared.ClickTracker;

import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionListState;

import java.util.HashMap;
import java.util.LinkedHashMap;

import optiongroup.OptionGroupInfo;

import app.option.selection.OptionTreeModel;

import vip.option.model.OrderOptionItem;

import util.ViewUtils;

public final class ValueClickListener implements View.OnClickListener {

    public final int action;
    public final OptionCounterHolder owner;

    public ValueClickListener(OptionCounterHolder optionCounterHolder, int action) {
        this.action = action;
        this.owner = optionCounterHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OptionCounterHolder.onRemoveClick(this.owner, view);
                break;
            default:
                ViewUtils.hideKeyboard(view);
                ClickTracker.trackClick(view, null, "200004154", null, null, null, 58);
                OptionCounterHolder owner = this.owner;
                OrderOptionItem option = owner.getOption();
                ItemOptionViewModel viewModel = owner.viewModel;
                OptionTreeModel tree = (OptionTreeModel) viewModel.optionTreeData.getValue();
                // Nothing is posted when the option tree has not loaded or has no group under the
                // option's groupKey.
                if (tree != null) {
                    String groupKey = (String) option.groupKey;
                    OptionGroupInfo group = (OptionGroupInfo) tree.groups.get(groupKey);
                    if (group != null) {
                        MutableLiveData listState = viewModel.optionListState;
                        HashMap childItems = option.childItems;
                        // The child items are copied into a new map, so the posted state keeps its
                        // own entries and later additions or removals in the option's map do not
                        // change it.
                        LinkedHashMap copy = new LinkedHashMap<>(childItems);
                        com.taobao.analysis.v3.b_2.h(listState, new OptionListState(option, group, copy));
                    }
                }
                break;
        }
    }
}
