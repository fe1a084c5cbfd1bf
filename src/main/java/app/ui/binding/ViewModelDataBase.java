/*
 * Abstract data-binding base that holds a section's nine views, its two UI states and its view
 * holder. SyroTroCornerBinding3 implements setItemState and writes these views; holder and
 * onAirTimeUiState have no setter here, so callers assign them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.holder.SyroTroSectionViewHolder;
import app.home.holder.OnAirTimeUiState;
import app.home.holder.TitleUiState;

public abstract class ViewModelDataBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout container;

    public final ConstraintLayout sectionLayout;

    public final AppCompatImageView iconView;

    public final LinearLayout footerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final View dividerTop;

    public final View dividerBottom;

    public OnAirTimeUiState onAirTimeUiState;

    public TitleUiState titleUiState;

    /**
     * SyroTroCornerBinding3's click handler reads this at click time and does nothing while it is
     * null.
     */
    public SyroTroSectionViewHolder holder;

    public ViewModelDataBase(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, View view2, View view3) {
        // Zero observed fields; the views are stored in the order they are passed.
        super(0, view, bindingComponent);
        this.container = constraintLayout;
        this.sectionLayout = constraintLayout2;
        this.iconView = appCompatImageView;
        this.footerLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.dividerTop = view2;
        this.dividerBottom = view3;
    }

    public abstract void setItemState(TitleUiState titleUiState);
}
