package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model2.CouponTemplateModel;

import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.data.CouponItem;
import com.ebay.kr.main.domain.home.content.section.viewholder.coupon.CouponViewHolder2;

/**
 * Base for the coupon section binding. It holds the resolved views, while subclasses implement the
 * setters and bind the public fields.
 */
public abstract class CouponSectionBinding extends ViewDataBinding {
    public final ActionComponentButton button;
    public final BottomComponentButton bottomButton;
    public final AppCompatImageView imageView;
    public final ItemCardInfoBinding2 badgeView;

    /** The included module header ({@link #badgeView}) under the name the coupon bar binds it by. */
    public final ItemCardInfoBinding2 header;
    public final RecyclerView recyclerView;

    /**
     * These fields stay null until set, and they are not final so the setters can replace them.
     */
    public Boolean isEnabled;

    public Boolean isSelected;

    public CouponItem couponItem;

    public CouponTemplateModel viewModel;

    /** The coupon section holder the layout's clicks (tabs, more button) go to. */
    public CouponViewHolder2 listener;

    /** Whether the section's title row shows (either title line has text). */
    public Boolean titleVisible;

    /** Whether the section's tab row shows (at least one tab). */
    public Boolean tabVisible;

    public abstract void setEnabled(Boolean bool);

    public abstract void setSelected(Boolean bool);

    /**
     * Whether the section's header shows, under the name the coupon bar (ButtonBarBinding) binds it
     * by; a binding that has no own setter for it takes it as {@link #setEnabled}.
     */
    public void setVisible(Boolean visible) {
        setEnabled(visible);
    }

    public CouponSectionBinding(DataBindingComponent component, View view, ActionComponentButton actionComponentButton, BottomComponentButton bottomComponentButton, AppCompatImageView appCompatImageView, ItemCardInfoBinding2 itemCardInfoBinding, RecyclerView recyclerView) {
        // Passes 1 as the first argument, where CardItemBinding3 passes 0.
        super(1, view, component);
        this.button = actionComponentButton;
        this.bottomButton = bottomComponentButton;
        this.imageView = appCompatImageView;
        this.badgeView = itemCardInfoBinding;
        this.header = itemCardInfoBinding;
        this.recyclerView = recyclerView;
    }
}
