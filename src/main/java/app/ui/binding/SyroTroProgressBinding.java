package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.holder.LiveBoxSmallViewHolder;
import app.home.holder.LiveBoxSmallUiState;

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
     * Stores each view in its same-named final field. handler (a LiveBoxSmallUiState) and viewModel (a
     * LiveBoxSmallViewHolder) are not set here, so both stay null until assigned.
     */
    public SyroTroProgressBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, SyroTroProgressLayout progressLayout, AppCompatImageView iconView, AppCompatImageView actionIconView, AppCompatImageView closeIconView, AppCompatImageView shareIconView, TextView titleView, TextView subtitleView, TextView firstLabel, TextView secondLabel) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.iconView = iconView;
        this.imageView = iconView;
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
    /**
     * The play icon ({@link #iconView}, whose click runs the holder's onPlayClick), under the name
     * the small live box's accessibility action (SecondaryImageOrLayoutAction) reads it by.
     */
    public final AppCompatImageView imageView;

    public final AppCompatImageView actionIconView;

    public final AppCompatImageView closeIconView;

    public final AppCompatImageView shareIconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public LiveBoxSmallUiState handler;

    public LiveBoxSmallViewHolder viewModel;

    public abstract void setHandler(LiveBoxSmallUiState handler);

    /** The row's state ({@link #handler}), under the name the small live box holder binds it. */
    public LiveBoxSmallUiState getModel() {
        return handler;
    }

    public void setModel(LiveBoxSmallUiState model) {
        setHandler(model);
    }

    /** The holder the clicks reach ({@link #viewModel}), under the name the small live box holder sets it. */
    public LiveBoxSmallViewHolder getViewHolder() {
        return viewModel;
    }

    public void setViewHolder(LiveBoxSmallViewHolder holder) {
        this.viewModel = holder;
    }

    public final SyroTroProgressLayout progressLayout;

    public final ConstraintLayout rootLayout;
}
