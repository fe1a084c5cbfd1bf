/*
 * Holds the views of the item page's option container and builds that holder from an inflated
 * layout. inflate inflates the layout without attaching it, adds it to the parent only when asked,
 * and then hands the root to bind. bind looks up each required child in a fixed order and stops at
 * the first one it cannot find, so a returned binding always has every field set. The root must be
 * a FrameLayout, since bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.presentation.option.view.OptionSheetLayout;
import com.ralmelix.gds.component.Label;

/**
 * View binding of the item page's option container (layout item_option_container): the dimmed
 * root, the option sheet ({@code optionWrap}) with its title, the discount label, the bulk-select
 * bar with its text, and the two fragment containers the option screens are added to.
 */
public final class ItemOptionContainerBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final FrameLayout rootView;
    public final OptionSheetLayout optionWrap;
    public final TextView optionTitle;
    public final Label discountLabel;
    public final ConstraintLayout bulkSelectLayout;
    public final TextView bulkSelectText;
    public final FrameLayout optionFragmentContainer;
    public final FrameLayout extraOptionContainer;

    /**
     * Takes views that have already been found and does no checks of its own, so code that calls
     * it directly must pass non-null views.
     */
    public ItemOptionContainerBinding(FrameLayout rootView, OptionSheetLayout optionWrap, TextView optionTitle,
            Label discountLabel, ConstraintLayout bulkSelectLayout, TextView bulkSelectText,
            FrameLayout optionFragmentContainer, FrameLayout extraOptionContainer) {
        this.rootView = rootView;
        this.optionWrap = optionWrap;
        this.optionTitle = optionTitle;
        this.discountLabel = discountLabel;
        this.bulkSelectLayout = bulkSelectLayout;
        this.bulkSelectText = bulkSelectText;
        this.optionFragmentContainer = optionFragmentContainer;
        this.extraOptionContainer = extraOptionContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemOptionContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent,
        // which bind needs so it can search the children under it and cast the root to
        // FrameLayout.
        View root = inflater.inflate(R.layout.item_option_container, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the container's views; a missing one throws with its resource name. */
    public static ItemOptionContainerBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception below names the first view that
        // was missing. For example, if optionWrap is found but option_title_text is not, the
        // message names option_title_text.
        int id = R.id.option_wrap;
        OptionSheetLayout optionWrap = ViewBindings.findChildViewById(rootView, id);
        if (optionWrap != null) {
            id = R.id.option_title_text;
            TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionTitle != null) {
                id = R.id.discount_label;
                Label discountLabel = ViewBindings.findChildViewById(rootView, id);
                if (discountLabel != null) {
                    id = R.id.bulk_select_layout;
                    ConstraintLayout bulkSelectLayout = ViewBindings.findChildViewById(rootView, id);
                    if (bulkSelectLayout != null) {
                        id = R.id.bulk_select_text;
                        TextView bulkSelectText = ViewBindings.findChildViewById(rootView, id);
                        if (bulkSelectText != null) {
                            id = R.id.option_fragment_container;
                            FrameLayout optionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
                            if (optionFragmentContainer != null) {
                                // This lookup fills extraOptionContainer, the last of the seven
                                // required views.
                                id = R.id.id_7f0a032a;
                                FrameLayout extraOptionContainer = ViewBindings.findChildViewById(rootView, id);
                                if (extraOptionContainer != null) {
                                    // Reached only when all seven lookups returned a view.
                                    return new ItemOptionContainerBinding((FrameLayout) rootView, optionWrap,
                                            optionTitle, discountLabel, bulkSelectLayout, bulkSelectText,
                                            optionFragmentContainer, extraOptionContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, and getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
