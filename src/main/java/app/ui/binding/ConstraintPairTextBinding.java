/*
 * Holds view binding references for a constraint layout root, a second constraint layout and a
 * text label, with getRoot returning the root. There is no bind method, so callers construct it
 * directly from views they have already found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintPairTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final AppCompatTextView label;

    /**
     * Stores the three views as given; nothing is looked up or checked here.
     */
    public ConstraintPairTextBinding(@NonNull ConstraintLayout container,
            @NonNull ConstraintLayout secondLayout, @NonNull AppCompatTextView label) {
        this.container = container;
        this.secondLayout = secondLayout;
        this.label = label;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return container;
    }
}
