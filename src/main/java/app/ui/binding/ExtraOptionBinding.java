/*
 * Wraps the extra option sheet's views after confirming that the inflated layout contains every
 * view the sheet requires. bind() walks the required ids one at a time, nesting each lookup inside
 * the previous success. It builds the binding only when all of them are found, and otherwise fails
 * straight away with the resource name of the missing view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item page's extra option sheet (layout extra_option): the benefit and inquiry
 * buttons, the sheet's container, the option list, the bottom bar and the value sheet's frame.
 * bind() looks the views up by the ids the sheet's view supplier checks, in the same order.
 */
public final class ExtraOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView btnBenefit;
    @NonNull
    public final AppCompatButton btnInquiry;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView optionListLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final View frameView;

    public ExtraOptionBinding(@NonNull ConstraintLayout root, @NonNull TextView btnBenefit,
            @NonNull AppCompatButton btnInquiry, @NonNull ConstraintLayout container,
            @NonNull RecyclerView optionListLayout, @NonNull RelativeLayout bottomLayout, @NonNull View frameView) {
        this.root = root;
        this.btnBenefit = btnBenefit;
        this.btnInquiry = btnInquiry;
        this.container = container;
        this.optionListLayout = optionListLayout;
        this.bottomLayout = bottomLayout;
        this.frameView = frameView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the sheet's view; throws naming the first required view that is missing. */
    @NonNull
    public static ExtraOptionBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so when a lookup fails and control
        // falls through to the throw, the message names that view. For example, if the inquiry
        // button is missing, id is still the second value, and the message reports that resource.
        int id = 2131362034;
        TextView benefit = view.findViewById(id);
        if (benefit != null) {
            id = 2131362076;
            AppCompatButton inquiry = view.findViewById(id);
            if (inquiry != null) {
                id = 2131362600;
                ConstraintLayout container = view.findViewById(id);
                if (container != null) {
                    id = 2131362603;
                    RecyclerView list = view.findViewById(id);
                    if (list != null) {
                        id = 2131363203;
                        if (view.<TextView>findViewById(id) != null) {
                            id = 2131363233;
                            RelativeLayout bottom = view.findViewById(id);
                            if (bottom != null) {
                                id = 2131363532;
                                if (view.<FrameLayout>findViewById(id) != null) {
                                    id = 2131363973;
                                    View frame = view.findViewById(id);
                                    if (frame != null) {
                                        // Reached only after all eight lookups succeed. The root
                                        // itself must be a ConstraintLayout, or the cast throws
                                        // ClassCastException.
                                        return new ExtraOptionBinding((ConstraintLayout) view, benefit, inquiry, container, list,
                                                bottom, frame);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check lands here, and the lookups after the failing one are never made.
        // Throwing instead of returning null means callers never receive a partly bound sheet.
        // getResourceName turns the numeric id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
