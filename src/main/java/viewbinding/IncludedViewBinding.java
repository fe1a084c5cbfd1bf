package viewbinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included section header: the constraint root, the layout holding the texts and
 * the header's three text views, in the order the binding that includes it looks them up; kind is
 * the layout kind the caller passes (4 for the section header of SectionHeaderBinding2).
 */
public final class IncludedViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public final int kind;

    public IncludedViewBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout container,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, int kind) {
        this.rootView = rootView;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.kind = kind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
