/*
 * Holds the banner curation header's views, found under one root by bind and kept in final fields.
 * bind looks up seven child views in a fixed order, stops at the first one it cannot find, and
 * builds the binding only when every lookup succeeds. The private constructor just stores what
 * bind found, and getRoot hands back the root that bind was given.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.ralmelix.R;

/**
 * The banner curation section's header (layout section_banner_curation_include, a view binding):
 * title image and text, subtitle, appeal text, the link area, and the banner card with its image.
 */
public final class CurationHeaderBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; a root of any other type makes bind throw
     * ClassCastException, but only after all seven lookups have succeeded.
     */
    public final ConstraintLayout rootView;
    public final RelativeLayout actionLayout;
    public final TextView appealText;
    public final AppCompatImageView bannerImage;
    public final CardView cardView;
    public final TextView subtitleText;
    public final AppCompatImageView titleImage;
    public final TextView titleText;

    /**
     * Private, so bind is the only way to get an instance; the arguments are stored without any
     * check.
     */
    private CurationHeaderBinding(ConstraintLayout rootView, RelativeLayout actionLayout, TextView appealText, AppCompatImageView bannerImage,
                                  CardView cardView, TextView subtitleText, AppCompatImageView titleImage, TextView titleText) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.appealText = appealText;
        this.bannerImage = bannerImage;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.titleImage = titleImage;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Finds the header's views under its root; a missing one throws, naming its id. */
    public static CurationHeaderBinding bind(View rootView) {
        // id is reassigned before each lookup so the final throw names the view that failed: if
        // curationCardView is missing, the first three lookups succeed, id holds curationCardView,
        // and the message gives that resource name.
        int id = R.id.curationActionLayout;
        RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
        if (actionLayout != null) {
            id = R.id.curationAppealText;
            TextView appealText = ViewBindings.findChildViewById(rootView, id);
            if (appealText != null) {
                id = R.id.curationBannerImage;
                AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
                if (bannerImage != null) {
                    id = R.id.curationCardView;
                    CardView cardView = ViewBindings.findChildViewById(rootView, id);
                    if (cardView != null) {
                        id = R.id.curationSubtitleText;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = R.id.curationTitleImage;
                            AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
                            if (titleImage != null) {
                                id = R.id.curationTitleText;
                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    // The only place the root is cast, so a wrong root type
                                    // surfaces here rather than at the first lookup.
                                    return new CurationHeaderBinding((ConstraintLayout) rootView, actionLayout, appealText, bannerImage,
                                            cardView, subtitleText, titleImage, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the views found before it are dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
