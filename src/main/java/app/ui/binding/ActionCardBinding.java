package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.common.widget.ActionComponentButton;

/**
 * Only the views are set in the constructor. Every variable, including the boxed Boolean flags and
 * the Integer count, starts null, so readers must treat null as unset rather than as false or
 * zero.
 */
public abstract class ActionCardBinding extends ViewDataBinding {
    public final Group group;

    public final AppCompatImageView image;

    public final AppCompatImageView badgeImage;

    public final LottieAnimationViewEx animation;

    public final View divider;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subText;

    public final AppCompatTextView captionText;

    public ActionComponentButton button;

    public String title;

    public String subtitle;

    public String label;

    public String description;

    public Integer count;

    public Boolean isVisible;

    public Boolean isHighlighted;

    public Boolean isSelected;

    public Boolean isEnabled;

    public Boolean isLoading;

    public Boolean isChecked;

    public ActionComponentButton.ActionComponentButtonType buttonType;

    /**
     * These two setters have no backing field here, so the values they receive live only in a
     * subclass.
     */
    public abstract void setCaption(String caption);

    public abstract void setFlag(Boolean flag);

    /**
     * Marks the variables whose dirty bits are given for the next rebind (the bits are the
     * subclass's: 1 buttonType, 2 count, 4 isChecked, 8 subtitle, 16 isLoading, 32 isEnabled,
     * 64 button, 128 isSelected, 256 isHighlighted, 512 isVisible, 1024 title, 2048 description,
     * 4096 label).
     */
    protected abstract void markDirty(long flags);

    // ActionComponentButton sets the variables under its own property names; each pair below
    // stores into the variable the bindings read and marks it dirty.

    /** The button text, shown in subText. */
    public String getBtnText() {
        return label;
    }

    public void setBtnText(String btnText) {
        this.label = btnText;
        markDirty(4096L);
    }

    /** The second button text, shown in captionText (hidden when empty). */
    public String getBtnText2() {
        return description;
    }

    public void setBtnText2(String btnText2) {
        this.description = btnText2;
        markDirty(2048L);
    }

    /** The border colour string, drawn as the button's background outline. */
    public String getBorderColor() {
        return title;
    }

    public void setBorderColor(String borderColor) {
        this.title = borderColor;
        markDirty(1024L);
    }

    /** The number of coupons held, shown in titleText. */
    public Integer getAvailableCouponCount() {
        return count;
    }

    public void setAvailableCouponCount(Integer availableCouponCount) {
        this.count = availableCouponCount;
        markDirty(2L);
    }

    /** Whether the bottom padding is used (the larger bottom padding when true). */
    public Boolean getUseBottomPadding() {
        return isHighlighted;
    }

    public void setUseBottomPadding(Boolean useBottomPadding) {
        setFlag(useBottomPadding);
    }

    /** Whether a coupon request is running: the button is disabled and shows the loading icon. */
    public Boolean getLoading() {
        return isLoading;
    }

    public void setLoading(Boolean loading) {
        this.isLoading = loading;
        markDirty(16L);
    }

    /** Whether the coupon count is shown (with no smile animation, error or completion). */
    public Boolean getCouponCountExpose() {
        return isVisible;
    }

    public void setCouponCountExpose(Boolean couponCountExpose) {
        this.isVisible = couponCountExpose;
        markDirty(512L);
    }

    /** Whether the smile animation shows in place of the button text and coupon icon. */
    public Boolean getSmileButton() {
        return isSelected;
    }

    public void setSmileButton(Boolean smileButton) {
        this.isSelected = smileButton;
        markDirty(128L);
    }

    /** Whether the coupon was downloaded: the texts, icon and background take the completed colours. */
    public Boolean getDisable() {
        return isChecked;
    }

    public void setDisable(Boolean disable) {
        this.isChecked = disable;
        markDirty(4L);
    }

    /** Whether the last coupon request failed: the icon changes and the count is hidden. */
    public Boolean getError() {
        return isEnabled;
    }

    public void setError(Boolean error) {
        this.isEnabled = error;
        markDirty(32L);
    }

    /** URL landing or coupon: picks the button's width, badge, paddings and text colours. */
    public ActionComponentButton.ActionComponentButtonType getActionComponentButtonType() {
        return buttonType;
    }

    public void setActionComponentButtonType(ActionComponentButton.ActionComponentButtonType type) {
        this.buttonType = type;
        markDirty(1L);
    }

    /** The button whose clickButton() a click on the card calls. */
    public ActionComponentButton getComponent() {
        return button;
    }

    public void setComponent(ActionComponentButton component) {
        this.button = component;
        markDirty(64L);
    }

    /** Inflates action_component_button (the card's layout) and binds it. */
    public static ActionCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.ebay.kr.ralmelix.R.layout.action_component_button, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CouponItemBindingImpl(root);
    }

    /** The coupon animation view. */
    public LottieAnimationViewEx getAnimationView() {
        return animation;
    }


    /**
     * Arguments are positional and several share a type: three AppCompatTextView and two
     * AppCompatImageView. A swapped argument still compiles but binds the wrong view.
     */
    public ActionCardBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, Group group, AppCompatImageView image, AppCompatImageView badgeImage, LottieAnimationViewEx animation, AppCompatTextView titleText, AppCompatTextView subText, AppCompatTextView captionText, View divider) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.group = group;
        this.image = image;
        this.badgeImage = badgeImage;
        this.animation = animation;
        this.titleText = titleText;
        this.subText = subText;
        this.captionText = captionText;
        this.divider = divider;
    }
}
