package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.holder.ProductClickListener;
import app.home.holder.ProductViewData;

import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout;

/**
 * Abstract holder of the views in a home shopping progress layout. Subclasses supply setModel. The
 * constructor passes 0 as the first argument to the ViewDataBinding constructor.
 */
public abstract class SyroTroProgressBinding extends ViewDataBinding {

    /**
     * Set once in the static block to 0 and never changed.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores each view in its same-named final field. handler (a ProductViewData) and viewModel (a
     * ProductClickListener) are not set here, so both stay null until assigned.
     */
    public SyroTroProgressBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, SyroTroProgressLayout progressLayout, AppCompatImageView iconView, AppCompatImageView actionIconView, AppCompatImageView closeIconView, AppCompatImageView shareIconView, TextView titleView, TextView subtitleView, TextView firstLabel, TextView secondLabel) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.iconView = iconView;
        this.actionIconView = actionIconView;
        this.closeIconView = closeIconView;
        this.shareIconView = shareIconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconView;

    public final AppCompatImageView actionIconView;

    public final AppCompatImageView closeIconView;

    public final AppCompatImageView shareIconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public ProductViewData handler;

    public ProductClickListener viewModel;

    public abstract void setModel(ProductViewData model);

    public final SyroTroProgressLayout progressLayout;

    public final ConstraintLayout rootLayout;
}
