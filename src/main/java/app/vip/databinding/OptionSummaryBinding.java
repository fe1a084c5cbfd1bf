package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.vip.presentation.option.viewmodels.OptionStepperModel;
import com.ralmelix.gds.component.Thumbnail;

/**
 * Holds the views of one option summary row; subclasses bind stepperModel and the selected state
 * into them.
 */
public abstract class OptionSummaryBinding extends ViewDataBinding {
    public static final int NO_VIEW_IDS;
    /**
     * This is a boxed Boolean, so null is a possible value besides true and false.
     */
    public Boolean mSelected;
    public OptionStepperModel stepperModel;
    /**
     * The row's model as the option row's binding (OptionItemBinding2) reads it; its holder sets
     * {@link #stepperModel}, which requestRebind copies here.
     */
    public OptionStepperModel viewModel;
    /** Whether the row is selected, as the option row's binding stores it. */
    public Boolean selected;
    /**
     * Whether the option layer's sticky header is hidden while this summary row is the first one
     * shown (FragmentScrollListener case 3 reads it); a layout variable, so it stays null, which
     * shows the header, until set.
     */
    public Boolean hideStickyHeader;
    public final ConstraintLayout root;
    public final AppCompatImageView iconView;
    public final Thumbnail thumbnail;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView countText;
    public final AppCompatTextView extraText;

    static {
        NO_VIEW_IDS = 0;
    }

    public OptionSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout root,
            AppCompatImageView iconView, Thumbnail thumbnail, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView countText,
            AppCompatTextView extraText) {
        super(1, view, bindingComponent);
        this.root = root;
        this.iconView = iconView;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.extraText = extraText;
    }

    /**
     * Subclasses implement this; it is the only way to set the selected state declared here.
     */
    public abstract void setSelected(Boolean selected);

    @Override
    public void requestRebind() {
        if (stepperModel != null) {
            viewModel = stepperModel;
        }
        super.requestRebind();
    }
}
