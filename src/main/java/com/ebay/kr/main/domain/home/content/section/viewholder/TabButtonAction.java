/*
 * Runs when a tab component's bottom button is pressed. When the model's itemListGridSealed.A() is
 * true, it advances the tab model's current index in place, re-tracks and refreshes the list, and
 * rebinds the button with tracking data and a start position. Otherwise it opens a landing URL
 * instead. The order matters: tracking data is captured from the tab shown before the index
 * advances, while the impression and start position use the index after it.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import kotlin.jvm.functions.Function0;

import display.FlexibleDisplayType;
import app.home.model2.ItemListGridListItem;
import app.home.model2.TitleButtonComponent;
import app.navigation.UrlExecutorFactory;
import app.ui.binding.ComponentBinding;

import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.List;

import kotlin.Unit;

public final class TabButtonAction implements Function0 {
    public final TabComponentViewHolder owner;
    public final TabComponentModel model;
    public final int position;
    public final BottomComponentButton button;
    public final TabComponentModel.BottomButtonComponentModel buttonComponent;
    public final ComponentBinding binding;
    public final TitleButtonComponent link;

    public TabButtonAction(TabComponentViewHolder tabComponentViewHolder, TabComponentModel tabComponentModel, int i2, BottomComponentButton bottomComponentButton, TabComponentModel.BottomButtonComponentModel bottomButtonComponentModel, ComponentBinding componentBinding, TitleButtonComponent titleButtonComponent) {
        this.owner = tabComponentViewHolder;
        this.model = tabComponentModel;
        this.position = i2;
        this.button = bottomComponentButton;
        this.buttonComponent = bottomButtonComponentModel;
        this.binding = componentBinding;
        this.link = titleButtonComponent;
    }

    @Override
    public final Object invoke() {
        TabComponentViewHolder owner = this.owner;
        // Read once and used to choose between advancing in place and navigating away.
        boolean supportsFallback = ((ItemListGridListItem) owner.getModel()).itemListGridSealed.A();
        BottomComponentButton button = this.button;
        TabComponentModel.BottomButtonComponentModel buttonComponent = this.buttonComponent;
        if (supportsFallback) {
            List tabs = ((ItemListGridListItem) owner.getModel()).data.getTabs();
            TabComponentModel model = this.model;
            TabComponentModel tabComponentModel;
            UTSTrackingDataV2 uTSTrackingDataV2;
            if (tabs != null
                    && (tabComponentModel = (TabComponentModel) kotlin.collections.CollectionsKt.getOrNull(tabs, model != null ? model.getCurrentIndex() : 0)) != null) {
                uTSTrackingDataV2 = tabComponentModel.getUts();
            } else {
                uTSTrackingDataV2 = null;
            }
            if (model != null) {
                // Advances the current index by the stored position. The later calls read the
                // updated index.
                model.advanceIndex(this.position);
            }
            owner.trackUtsData();
            owner.updateItemList(true);
            if (model != null) {
                // The impression is sent for the new index only when a model exists.
                owner.sendAtsImpression(model.getCurrentIndex());
            }
            if (buttonComponent != null) {
                buttonComponent.setUts(uTSTrackingDataV2);
                // Start position is one past the new current index. For example, index 2 gives 3.
                buttonComponent.setStartPosition(model.getCurrentIndex() + 1);
            } else {
                // With no button component, null is passed on, clearing the button's component.
                buttonComponent = null;
            }
            button.setBottomButtonComponent(buttonComponent);
            // Only the flexible display type scrolls its list back to the first item.
            if (((ItemListGridListItem) owner.getModel()).itemListGridSealed instanceof FlexibleDisplayType) {
                this.binding.listView.smoothScrollToPosition(0);
            }
        } else {
            UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
            String endUrl;
            // The button's own landing URL wins. The link's value is used only when the button has
            // no component or no URL, and nothing opens if both are missing.
            if (buttonComponent != null && (endUrl = buttonComponent.getLandingUrl()) != null) {
                urlExecutorFactory.resolveExecutorFromString(button.getContext(), endUrl, false, true).execute(button.getContext());
            } else {
                TitleButtonComponent link = this.link;
                if (link != null) {
                    String linkUrl = link.getValue();
                    if (linkUrl != null) {
                        urlExecutorFactory.resolveExecutorFromString(button.getContext(), linkUrl, false, true).execute(button.getContext());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
