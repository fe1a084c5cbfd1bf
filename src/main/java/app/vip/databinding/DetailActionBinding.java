package app.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmelix.gds.component.Button;

/**
 * View binding of the item page's review section (layout 2131558866): the review button, two
 * compose views, the review list and the two texts (the average star point and the button's
 * caption). ReviewSectionViewHolder finds the views and builds it.
 */
public final class DetailActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final ComposeView firstComposeView;
    @NonNull
    public final ComposeView secondComposeView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;

    public DetailActionBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull ComposeView firstComposeView, @NonNull ComposeView secondComposeView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView) {
        this.rootView = rootView;
        this.button = button;
        this.firstComposeView = firstComposeView;
        this.secondComposeView = secondComposeView;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
