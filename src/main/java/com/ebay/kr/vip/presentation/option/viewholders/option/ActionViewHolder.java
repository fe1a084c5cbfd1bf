/*
 * Binds a SimpleTextItem row with a title, a description and an optional action text. It wires
 * click listeners on the row container and on the action view, and relabels the row's
 * accessibility click action. The binding is created lazily but forced in the constructor, so the
 * three views used on every bind are looked up once and cached in fields.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import app.dispatch.ActionClickListener;

import app.ui.binding.ActionItemBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;
import com.ebay.kr.vip.presentation.option.viewmodels.SimpleTextItem;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import util.ViewUtils;

public final class ActionViewHolder extends GroupedViewHolder {

    public ActionViewHolder(ViewGroup parent, ItemOptionViewModel viewModel) {
        super(parent, 2131559114);
        this.viewModel = viewModel;

        this.bindingLazy = LazyKt.lazy(new SwitchSupplier(this, 6));
        this.container = ((ActionItemBinding) this.bindingLazy.getValue()).container;
        this.titleView = ((ActionItemBinding) this.bindingLazy.getValue()).titleText;
        this.actionView = ((ActionItemBinding) this.bindingLazy.getValue()).actionText;
    }

    @Override
    public final void bindData(DiffableItem item) {
        SimpleTextItem sti = (SimpleTextItem) item;
        ((ActionItemBinding) this.bindingLazy.getValue()).descriptionText.setText(sti.description);
        View container = this.container;
        container.setEnabled(true);
        container.setSelected(true);
        container.setOnClickListener(new CPPCategoryClickListener(this, 9));
        TextView titleView = this.titleView;
        String cs = sti.title;
        titleView.setText(cs);
        titleView.setContentDescription(cs);
        // 8 and 0 are View.GONE and View.VISIBLE, so the action view takes no space when
        // showAction is false.
        int visibility = !sti.showAction ? 8 : 0;
        View actionView = this.actionView;
        actionView.setVisibility(visibility);
        // The listener is rebuilt on each bind with the current item, so a recycled holder acts on
        // the item it now shows.
        actionView.setOnClickListener(new ActionClickListener(sti, 21, actionView, this));
        // Gives the item's accessibility click action a spoken label taken from a string resource.
        androidx.core.view.ViewCompat.replaceAccessibilityAction(this.itemView, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, this.itemView.getContext().getString(2131887590), null);
        // Focus is requested on every bind, not only the first time the row is shown.
        ViewUtils.requestAccessibilityFocus(this.itemView, 300L, 1);
    }

    public final ItemOptionViewModel viewModel;

    public final Lazy bindingLazy;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView actionView;
}
