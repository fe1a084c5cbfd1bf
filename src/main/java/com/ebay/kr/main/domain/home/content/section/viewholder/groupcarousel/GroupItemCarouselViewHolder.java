/*
 * Shows a group carousel's items inside a ComposeView rather than the binding's item list.
 * updateGuidelines uses the bound item's position to pick one component from the tab model and, if
 * that component has items, sets new Compose content that renders them with this holder. The
 * Compose view is also the container returned for guidelines.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import databinding.GroupItemCarouselBinding;

import app.home.model2.GroupItemCarouselBase;
import app.home.model2.GroupItemCarouselCItem;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2;
import com.ebay.kr.main.domain.home.content.section.data.GroupItemCarouselComponentModel;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import java.util.List;

public final class GroupItemCarouselViewHolder extends GroupItemCarouselBaseViewHolder {
    /**
     * Kept here as well as being passed to the base class, so getViewModel returns this exact
     * instance.
     */
    public final ContentViewModel viewModel;

    /**
     * The item list (this holder draws its items in the compose view) is hidden (View.GONE) when the holder is built, before any data is bound.
     */
    public GroupItemCarouselViewHolder(ViewGroup group, LifecycleOwner owner, ContentViewModel viewModel) {
        super(group, owner, viewModel);
        this.viewModel = viewModel;
        ((GroupItemCarouselBinding) binding).itemList.setVisibility(8);
    }

    @Override
    public final void updateGuidelines() {
        // The bound item must be a GroupItemCarouselCItem; any other type throws
        // ClassCastException here.
        GroupItemCarouselBase item = (GroupItemCarouselCItem) getItem();
        TabComponentModel model = item.getComponentModel();
        List list = null;
        if (model != null) {
            List components = model.getComponents();
            if (components != null) {
                // getOrNull gives null for a position outside the component list, so a bad index
                // leaves content unchanged rather than throwing.
                GroupItemCarouselComponentModel component = (GroupItemCarouselComponentModel) kotlin.collections.CollectionsKt.getOrNull(components,
                        item.position);
                if (component != null) {
                    List items = component.getItems();
                    if (items != null) {
                        list = items;
                    }
                }
            }
        }
        // When any link from model to items is missing, setContent is not called and the Compose
        // view keeps the content it already had.
        if (list != null) {
            ComposeView composeView = ((GroupItemCarouselBinding) binding).composeView;
            SwitchingFunction2 content = new SwitchingFunction2(list, 22, this);
            // Each call replaces the whole Compose content with a new lambda that captures the
            // current list and this holder.
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-273650828, true, content));
        }
    }

    @Override
    public final ViewGroup getGuidelineContainer() {
        return ((GroupItemCarouselBinding) binding).composeView;
    }

    @Override
    public final ContentViewModel getViewModel() {
        return viewModel;
    }
}
