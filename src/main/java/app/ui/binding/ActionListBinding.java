package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.model2.ActionPresenter;
import app.home.model2.ItemTemplateModel;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.main.common.widget.ActionComponentButton;

/**
 * Abstract holder of an action list. headerLayout is itself a nested ItemCardInfoBinding2.
 */
public abstract class ActionListBinding extends ViewDataBinding {

    /**
     * Passes 1 as the first ViewDataBinding constructor argument, where the other classes here pass 0.
     * viewModel and item stay null until assigned.
     */
    public ActionListBinding(DataBindingComponent _bindingComponent, View _root, ActionComponentButton actionButton, ItemCardInfoBinding2 headerLayout, AppCompatImageView iconView, TouchAwareRecyclerView recyclerView) {
        super(1, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    public final ActionComponentButton actionButton;

    public final ItemCardInfoBinding2 headerLayout;

    public ActionPresenter viewModel;

    public final AppCompatImageView iconView;

    public ItemTemplateModel item;

    public abstract void setItem(ItemTemplateModel item);

    public final TouchAwareRecyclerView recyclerView;
}
