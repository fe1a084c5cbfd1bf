package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.main.domain.home.content.section.viewholder.BannerSectionViewHolder;

/**
 * Abstract binding for a banner-style content section. The constructor only stores the views it is
 * given. contentTitle, viewHolder and contentType stay null until something assigns them.
 */
public abstract class ContentSectionBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final AppCompatButton button;
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    // The names the event banner's binding (EventBannerBinding) and its holder read these views by.
    /** The toggle button ({@link #button}). */
    public final AppCompatButton eventBannerToggleButton;
    /** The toggle's icon ({@link #icon}). */
    public final AppCompatImageView icToggle;
    /** The banner's layout ({@link #container}). */
    public final ConstraintLayout root;
    /** The sub title ({@link #subtitleView}). */
    public final TextView subtitleText;
    /** The banner pager ({@link #pager}), under the name the banner's auto-scroll reads it. */
    public final ViewPager2 viewPager;
    public String contentTitle;
    public BannerSectionViewHolder viewHolder;
    public ContentType contentType;

    /**
     * Subclasses decide how a new content type is stored and applied to the views.
     */
    public abstract void setContentType(ContentType type);

    public ContentSectionBinding(DataBindingComponent component, View root,
                                 ViewPager2 pager,
                                 AppCompatButton button,
                                 AppCompatImageView icon,
                                 ConstraintLayout container,
                                 TextView titleView,
                                 TextView subtitleView) {
        super(0, root, component);
        this.pager = pager;
        this.viewPager = pager;
        this.button = button;
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.eventBannerToggleButton = button;
        this.icToggle = icon;
        this.root = container;
        this.subtitleText = subtitleView;
    }
}
