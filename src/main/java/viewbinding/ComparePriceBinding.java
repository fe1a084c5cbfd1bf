package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ToggleLayoutBinding;

import com.ralmelix.gds.component.GDSSkeletonView;

/**
 * View binding of the same-item layer's compare-price sheet, as SameItemLayerDialogFragment builds
 * it from its card root: the empty view, the content layout, the selected-shipping toggle (an
 * included data binding), the loading skeleton, the title and subtitle, and the bottom layout with
 * its line; kind is the layout kind the caller passes (2 for the sheet).
 */
public final class ComparePriceBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ToggleLayoutBinding layoutSelectedShipping;

    @NonNull
    public final GDSSkeletonView skeleton;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subTitleView;

    @NonNull
    public final View bottomLayout;

    @NonNull
    public final View bottomLine;

    public final int kind;

    /** The subtitle view, which shows the count of same items (the list observer's name for it). */
    @NonNull
    public final AppCompatTextView countView;

    /** The selected-shipping toggle, under the name the list observer gives it. */
    @NonNull
    public final ToggleLayoutBinding toggleBinding;

    public ComparePriceBinding(@NonNull CardView rootView, @NonNull ConstraintLayout emptyView,
            @NonNull ConstraintLayout contentLayout, @NonNull ToggleLayoutBinding layoutSelectedShipping,
            @NonNull GDSSkeletonView skeleton, @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView subTitleView, @NonNull View bottomLayout, @NonNull View bottomLine, int kind) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.layoutSelectedShipping = layoutSelectedShipping;
        this.skeleton = skeleton;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
        this.bottomLayout = bottomLayout;
        this.bottomLine = bottomLine;
        this.kind = kind;
        this.countView = subTitleView;
        this.toggleBinding = layoutSelectedShipping;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
