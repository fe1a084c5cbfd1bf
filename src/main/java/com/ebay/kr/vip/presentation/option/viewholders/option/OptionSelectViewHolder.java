/*
 * Shows a stock quantity stepper with a confirm button and keeps the quantity the stepper last
 * reported. The constructor forces the lazy binding so it can pass its quantity layout to
 * StockQuantityStepper.t_2, with this holder as the change listener. onQuantityChanged stores
 * every value it receives in selectedIndex.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import app.ui.binding.NotificationItemBinding;

import android.view.ViewGroup;

import androidx.compose.ui.input.pointer.t_2;
import androidx.compose.ui.input.pointer.StockQuantityStepper;

import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;
import com.ebay.kr.vip.presentation.option.viewmodels.EmptyItemDiff;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.ebay.kr.vip.presentation.option.view.stock.StockQuantityChangeListener;

public final class OptionSelectViewHolder extends GroupedViewHolder implements StockQuantityChangeListener {

    public OptionSelectViewHolder(ViewGroup parent, ItemOptionViewModel viewModel) {
        super(parent, 2131559107);
        this.viewModel = viewModel;

        this.bindingLazy = LazyKt.lazy(new SwitchSupplier(this, 5));
        this.pointerHandler = StockQuantityStepper.t_2(((NotificationItemBinding) this.bindingLazy.getValue()).stockQuantityLayout, this, false);
        // Starts at 1 until the stepper reports a change.
        this.selectedIndex = 1;
    }

    @Override
    public final void bindData(DiffableItem item) {
        EmptyItemDiff et = (EmptyItemDiff) item;
        NotificationItemBinding binding = (NotificationItemBinding) this.bindingLazy.getValue();
        binding.confirmButton.setOnClickListener(new CPPCategoryClickListener(this, 8));
        // The content description is a fixed Korean label and does not depend on the bound item.
        binding.confirmButton.setContentDescription("옵션 선택완료");
    }

    @Override
    public final void onQuantityChanged(int quantity) {
        this.selectedIndex = quantity;
    }

    public final ItemOptionViewModel viewModel;

    public final Lazy bindingLazy;
    public final t_2 pointerHandler;
    /**
     * Holds a quantity from onQuantityChanged, not a position.
     */
    public int selectedIndex;
}
