/*
 * Abstract data binding for a bottom button layout that holds a root ConstraintLayout, three image
 * views and four text views, plus public fields for the values a subclass binds to them. The
 * subclass implements each abstract setter and decides how the stored value reaches the views. The
 * static inflate helper is how callers get an instance from a LayoutInflater.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.main.common.widget.BottomComponentButton;

public abstract class BottomButtonBinding extends ViewDataBinding {

    /**
     * Stores each view in its same-named final field and passes 0 as the first ViewDataBinding
     * constructor argument. buttonView and the value fields from subtitle to colorResId are not
     * set here, so they stay null until assigned.
     */
    public BottomButtonBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView leftIconView, AppCompatImageView rightIconView, AppCompatImageView badgeIconView, AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView, AppCompatTextView tertiaryTextView, AppCompatTextView quaternaryTextView) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.badgeIconView = badgeIconView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
        this.quaternaryTextView = quaternaryTextView;
    }

    public final AppCompatImageView leftIconView;

    public final AppCompatImageView rightIconView;

    public abstract void setSubtitle(String label2);

    public final AppCompatImageView badgeIconView;

    public abstract void setDescription(CharSequence label3);

    public final AppCompatTextView secondaryTextView;

    public abstract void setTitle(String title);

    public final AppCompatTextView primaryTextView;

    public abstract void setLabel(String label);

    public BottomComponentButton buttonView;

    /**
     * Takes a boxed Boolean, so a caller can pass null; what null does is up to the implementing
     * subclass.
     */
    public abstract void setEnabled(Boolean actionButtonEnabled);

    public abstract void setVisible(Boolean visible);

    public final AppCompatTextView tertiaryTextView;

    public final AppCompatTextView quaternaryTextView;

    public String subtitle;

    public String label;

    public String title;

    public CharSequence description;

    public Boolean enabledFlag;

    public Boolean visibleFlag;

    public Integer iconResId;

    public abstract void setIconResId(Integer iconRes);

    /**
     * selectedFlag and colorResId have no setter declared in this class.
     */
    public Boolean selectedFlag;

    public Integer colorResId;

    public final ConstraintLayout rootLayout;

    /** Inflates the bottom button (layout section_bottom_btn_component, bound as ComponentButtonBinding). */
    public static BottomButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only if the binding DataBindingUtil creates for this layout is a
        // BottomButtonBinding subclass; otherwise it throws ClassCastException.
        return (BottomButtonBinding) DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.section_bottom_btn_component, parent, attachToParent);
    }
}
