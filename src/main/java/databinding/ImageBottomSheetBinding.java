package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.vip.utils.AdjustSwipeViewPager;

/**
 * View binding of the image viewer bottom sheet (ImageBottomSheetDialog's layout): the close
 * button, the sheet body, the total count and current page texts and the image pager. The dialog
 * looks the views up itself and hands them in.
 */
public final class ImageBottomSheetBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final ImageView closeButton;
    public final ConstraintLayout sheetLayout;
    public final TextView countText;
    public final TextView indexText;
    public final AdjustSwipeViewPager pager;

    public ImageBottomSheetBinding(CoordinatorLayout rootView, ImageView closeButton,
            ConstraintLayout sheetLayout, TextView countText, TextView indexText,
            AdjustSwipeViewPager pager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.sheetLayout = sheetLayout;
        this.countText = countText;
        this.indexText = indexText;
        this.pager = pager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
