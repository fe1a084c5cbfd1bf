/*
 * Callback run with a tab's image view: it sets the content description from the header text,
 * picks the selected or normal image URL, and starts loading it in a coroutine. It then attaches
 * accessibility delegates tied to the tab layout. TabViewHolder creates one per bind and passes it
 * to ViewUtils.bindVisibility.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ImageLayoutTextBindingBase;

import app.home.model2.TabViewData;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;


import app.compose.layout.AppUtils;
import coroutine.config.AppCoroutines;

public final class TabLabelUpdater implements Function1 {
    public final TabViewData item;
    public final ImageLayoutTextBindingBase binding;

    public TabLabelUpdater(TabViewData item, ImageLayoutTextBindingBase binding) {
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object view) {
        AppCompatImageView imageView = (AppCompatImageView) view;
        TabViewData data = this.item;
        imageView.setContentDescription(data.getHeader().getText());
        // The tab counts as selected when its index equals the selected tab index; e.g. index 2
        // with selected index 2 takes getSelectedImageUrl, and index 1 takes getImageUrl.
        String imageUrl = data.getIndex() == data.getSelectedTabIndex() ? data.getHeader().getSelectedImageUrl() : data.getHeader().getImageUrl();
        kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.config),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new TabImageLoadTask(imageView, imageUrl, null)
        );
        AppUtils.setAccessibilityDelegates(imageView, binding.layout);
        return Unit.INSTANCE;
    }
}
