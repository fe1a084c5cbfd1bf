package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import com.ralmelix.gds.component.GDSSkeletonView;

/**
 * View binding of the group item detail page (GroupDetailFragment's layout): the pager of the
 * group's items with its previous/next arrows, the thumbnail strip, the title bar and the
 * scroll-to-top button. The fragment looks the views up itself and hands them in.
 */
public final class GroupDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton scrollTopButton;
    public final ConstraintLayout root;
    public final ConstraintLayout titleLayout;
    public final AppCompatImageView closeButton;
    public final ImageView nextArrow;
    public final AppCompatImageView headerIcon;
    public final ImageView prevArrow;
    public final RecyclerView thumbnailList;
    public final GDSSkeletonView skeletonView;
    public final View dividerView;
    public final ViewPagerEx viewPager;

    /** The thumbnail strip ({@link #thumbnailList}), under the name the group response callback sets its adapter by. */
    public final RecyclerView recyclerView;

    /** The page's content layout ({@link #root}), whose views are hidden from accessibility while the group list is over it. */
    public final ConstraintLayout contentLayout;

    public GroupDetailBinding(ConstraintLayout rootView, AppCompatButton scrollTopButton, ConstraintLayout root,
            ConstraintLayout titleLayout, AppCompatImageView closeButton, ImageView nextArrow,
            AppCompatImageView headerIcon, ImageView prevArrow, RecyclerView thumbnailList,
            GDSSkeletonView skeletonView, View dividerView, ViewPagerEx viewPager) {
        this.rootView = rootView;
        this.scrollTopButton = scrollTopButton;
        this.root = root;
        this.titleLayout = titleLayout;
        this.closeButton = closeButton;
        this.nextArrow = nextArrow;
        this.headerIcon = headerIcon;
        this.prevArrow = prevArrow;
        this.thumbnailList = thumbnailList;
        this.skeletonView = skeletonView;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
        this.recyclerView = thumbnailList;
        this.contentLayout = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The button shown once the group's pages are loaded: the scroll-to-top button. */
    public AppCompatButton getButton() {
        return scrollTopButton;
    }

    /** The header's icon, which shows and toggles the item's wish state. */
    public AppCompatImageView getImageView() {
        return headerIcon;
    }
}
