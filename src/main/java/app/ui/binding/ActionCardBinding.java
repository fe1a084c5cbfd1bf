package app.ui.binding;

import android.view.View;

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
