package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item page's option value sheet (layout fragment_option_value): the whole
 * sheet (its background, which closes it when tapped), the close button, the content panel, the
 * value list and the title. bind() looks the views up by the ids the sheet's supplier checks.
 */
public final class OptionValueLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout backgroundView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final TextView titleText;

    public OptionValueLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeButton,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView optionList, @NonNull TextView titleText) {
        this.backgroundView = root;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.optionList = optionList;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return backgroundView;
    }

    /** Binds the sheet's view; throws naming the first required view that is missing. */
    @NonNull
    public static OptionValueLayoutBinding bind(@NonNull View view) {
        int id = 2131363147;
        ImageView close = view.findViewById(id);
        if (close != null) {
            id = 2131363325;
            LinearLayout content = view.findViewById(id);
            if (content != null) {
                id = 2131363524;
                RecyclerView list = view.findViewById(id);
                if (list != null) {
                    id = 2131363526;
                    TextView title = view.findViewById(id);
                    if (title != null) {
                        return new OptionValueLayoutBinding((ConstraintLayout) view, close, content, list, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
