/*
 * Holds view binding references for a constraint layout root with a single button; bind builds it
 * from an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

public final class ConstraintButtonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Button button;

    public ConstraintButtonBinding(@NonNull ConstraintLayout container,
            @NonNull Button button) {
        this.container = container;
        this.button = button;
    }

    /** Binds layout option_button_item: the root layout and its button. */
    public static ConstraintButtonBinding bind(View view) {
        // The root view itself must be a ConstraintLayout or the cast fails; the button is looked
        // up under it by R.id.option_button.
        return new ConstraintButtonBinding((ConstraintLayout) view, (Button) view.findViewById(R.id.option_button));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return container;
    }
}
