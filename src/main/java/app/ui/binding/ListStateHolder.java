package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * The header of a curation card section (section_item_curation's included header, which
 * TouchListBinding3 binds): the title area with its icon, title and subtitle, the more button,
 * and the representative banner card with its image and label, as ItemCardSectionViewHolder
 * reads them. bind() finds them by id under the header's root.
 */
public final class ListStateHolder implements ViewBinding {
    public final View root;
    public final AppCompatImageView headerIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout titleContainer;
    public final TextView bannerLabel;
    public final RelativeLayout moreButton;
    public final CardView bannerCard;
    public final AppCompatImageView bannerImage;

    private ListStateHolder(View root) {
        this.root = root;
        this.headerIcon = root.findViewById(R.id.header_icon);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.titleContainer = root.findViewById(R.id.title_container);
        this.bannerLabel = root.findViewById(R.id.banner_label);
        this.moreButton = root.findViewById(R.id.more_button);
        this.bannerCard = root.findViewById(R.id.banner_card);
        this.bannerImage = root.findViewById(R.id.banner_image);
    }

    /** Binds the header views under [view]; a view without them leaves those fields null. */
    public static ListStateHolder bind(View view) {
        return new ListStateHolder(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
