package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.main.domain.search.widget.MaxHeightRecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * View binding of layout/mini_filter_dialog, the search result's mini filter sheet: its root, the
 * close button and the option list (whose height the sheet caps).
 */
public final class MiniFilterBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AppCompatImageView closeImage;
    public final MaxHeightRecyclerView optionList;

    private MiniFilterBinding(ConstraintLayout rootView, AppCompatImageView closeImage, MaxHeightRecyclerView optionList) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.optionList = optionList;
    }

    /**
     * The sheet's container, whose height SectionClickListener kind 10 switches between the
     * default and the available height: the root layout.
     */
    public ConstraintLayout getSheetContainer() {
        return rootView;
    }

    /**
     * The sheet's container under the name the list handler (SwitchingFunction2 kind 27) sizes it
     * by: {@link #getSheetContainer()}.
     */
    public ConstraintLayout getContainer() {
        return getSheetContainer();
    }

    /** The option list under the name the list handler (SwitchingFunction2 kind 27) reads it by. */
    public MaxHeightRecyclerView getFilterList() {
        return optionList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MiniFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MiniFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mini_filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MiniFilterBinding bind(View view) {
        return new MiniFilterBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.close_image),
                view.findViewById(R.id.option_list));
    }
}
