package app.vip.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shop.viewdata.LinkItem;

import com.ebay.kr.ralmelix.feature.vip.customview.ScalableFrameLayout;

/**
 * Base for a collapsible frame with a toggle icon and toggle text. The concrete binding reads
 * vipItem to choose between the expanded and collapsed state.
 */
public abstract class ScalableItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ScalableFrameLayout scalableFrame;

    public final AppCompatImageView toggleIcon;

    public final AppCompatTextView toggleText;

    public final View expandedView;

    public final FrameLayout frameContainer;

    public LinkItem vipItem;

    public ScalableItemBindingBase(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, ScalableFrameLayout scalableFrame, AppCompatImageView toggleIcon, AppCompatTextView toggleText, View expandedView, FrameLayout frameContainer) {
        super(0, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.scalableFrame = scalableFrame;
        this.toggleIcon = toggleIcon;
        this.toggleText = toggleText;
        this.expandedView = expandedView;
        this.frameContainer = frameContainer;
    }

    /**
     * Implementations store the item, set its dirty bit and schedule a rebind.
     */
    public abstract void setVipItem(LinkItem item);

    /** Binds the row's item ({@link #setVipItem}), under the name the description fold's click uses. */
    public void setItem(LinkItem item) {
        setVipItem(item);
    }

    /** The scalable frame, as the description link holder names it. */
    public ScalableFrameLayout getScalableView() {
        return scalableFrame;
    }

    /** The frame the description web view goes in, as the description link holder names it. */
    public FrameLayout getFrameLayout() {
        return frameContainer;
    }
}
