package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The module header (layout module_header_text_size_20) under the name ModuleHeaderBinding2 and
 * SectionItemBinding2 hold it by: {@link ModuleHeaderTextSize20Binding}, whose implementation
 * ProductItemBinding (the one the app's binder mapper builds for the layout) extends this class.
 */
public abstract class ModuleHeaderText20Binding extends ModuleHeaderTextSize20Binding {

    public ModuleHeaderText20Binding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView thumbnailImage, AppCompatImageView arrowImage, LinearLayout infoLayout, RelativeLayout badgeLayout, AppCompatImageView iconImage, TextView titleView, AppCompatTextView countText, TextView extraView) {
        super(bindingComponent, view, thumbnailImage, arrowImage, infoLayout, badgeLayout, iconImage, titleView, countText, extraView);
    }
}
