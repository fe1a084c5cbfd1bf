/*
 * Holds the five views of a badge row: a badge image, a logo image, a label text, an extra view
 * and a bottom divider. The constructor sets them once, and subclasses such as FooterRowBinding
 * supply them from their mapped view array.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeRowBindingBase extends ViewDataBinding {

    public final AppCompatTextView labelText;

    public final View extraView;

    public final View bottomDivider;

    public final AppCompatImageView badgeView;

    public final ImageView logoView;

    /**
     * The parameter order here (badge, logo, label, extra, divider) differs from the field order,
     * so callers must match arguments by position.
     */
    public BadgeRowBindingBase(DataBindingComponent bindingComponent, View view, AppCompatImageView badgeView, ImageView logoView, AppCompatTextView labelText, View extraView, View bottomDivider) {
        super(0, view, bindingComponent);
        this.badgeView = badgeView;
        this.logoView = logoView;
        this.labelText = labelText;
        this.extraView = extraView;
        this.bottomDivider = bottomDivider;
    }
}
