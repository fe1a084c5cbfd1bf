package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;
import com.ralmelix.gds.component.Button;

/**
 * View binding of the home screen's error view (errorLayout in the home fragment's layout): the
 * view shown instead of the pager when the section list is empty, with its title, description and
 * retry button.
 */
public final class HomeErrorLayoutBinding implements ViewBinding {
    public final View container;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button retryButton;

    public HomeErrorLayoutBinding(View container, TextView titleText, TextView descriptionText, Button retryButton) {
        this.container = container;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.retryButton = retryButton;
    }

    /** Binds the error view whose root is [view]. */
    public static HomeErrorLayoutBinding bind(View view) {
        return new HomeErrorLayoutBinding(view, view.findViewById(R.id.titleText),
                view.findViewById(R.id.descriptionText), view.findViewById(R.id.retryButton));
    }

    @Override
    public View getRoot() {
        return container;
    }
}
