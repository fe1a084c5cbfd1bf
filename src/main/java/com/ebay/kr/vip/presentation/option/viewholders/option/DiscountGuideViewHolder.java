/*
 * Binds a SpacingItem into a data binding, then fills its discount texts from the item's
 * DiscountTextInfo in a coroutine. The holder keeps the last launched Job so each new bind can
 * cancel the one before it.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import app.ui.binding.OptionItemBinding4;

import app.util.ItemTextUtils;

import android.view.ViewGroup;

import com.ebay.kr.vip.presentation.option.viewmodels.DiscountTextInfo;
import com.ebay.kr.vip.presentation.option.viewmodels.SpacingItem;

import coroutine.config.AppCoroutines;


public final class DiscountGuideViewHolder extends GroupedViewHolder {

    public DiscountGuideViewHolder(ViewGroup parent) {
        this((OptionItemBinding4) ItemTextUtils.inflateBinding(parent, 2131559102, parent, false));
    }

    private DiscountGuideViewHolder(OptionItemBinding4 binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    @Override
    public final void bindData(DiffableItem useDiscountPriceGuideItem) {
        SpacingItem _sitem = (SpacingItem) useDiscountPriceGuideItem;
        OptionItemBinding4 binding = this.binding;
        // The steps run in this order: store the item, set the first dirty bit under the binding's
        // lock, notify property 57, then request a rebind. This way the pending rebind reads the
        // new item.
        binding.item = _sitem;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(57);
        binding.requestRebind();
        DiscountTextInfo data = _sitem.discountTextInfo;

        // The texts are set asynchronously, so they may appear after bindData has returned.
        // The previous bind's job is cancelled, so it cannot set its texts on this item.
        if (discountTextJob != null) {
            discountTextJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // Each bind makes a new CoroutineScope from AppCoroutines.config and launches at once with
        // the default start.
        discountTextJob =
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.config), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DiscountGuideViewHolder$setDiscountTexts$1(data, this, null));
    }

    public static final int viewType = 0;
    public final OptionItemBinding4 binding;
    /**
     * Null until the first bind, then holds the most recent text job.
     */
    private kotlinx.coroutines.Job discountTextJob;
}
