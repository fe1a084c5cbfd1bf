package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import title.TitleModel;

public abstract class TitleBinding2 extends ViewDataBinding {
    /**
     * Neither itemModel nor label is set by the constructor, so both stay null until assigned.
     */
    public TitleModel itemModel;
    public String label;

    public final AppCompatImageView startIcon;

    public final AppCompatImageView endIcon;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public abstract void setLabel(String label);
    
    public TitleBinding2(DataBindingComponent component, View view, AppCompatImageView startIcon, AppCompatImageView endIcon, ConstraintLayout rootLayout, TextView titleText) {
        super(0, view, component);

        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
