package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of layout module_header_text_size_20, the module header the section bindings include
 * (ModuleHeaderBinding, ActionButtonBinding, BrandTabButtonBinding, RecyclerSectionBinding2): the
 * header views and texts of ItemCardInfoBinding2. ProductItemBinding is its implementation, which
 * the app's binder mapper builds for the layout.
 */
public abstract class ModuleHeaderTextSize20Binding extends ItemCardInfoBinding2 {

    public ModuleHeaderTextSize20Binding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView thumbnailImage, AppCompatImageView arrowImage, LinearLayout infoLayout, RelativeLayout badgeLayout, AppCompatImageView iconImage, TextView titleView, AppCompatTextView countText, TextView extraView) {
        super(bindingComponent, view, thumbnailImage, arrowImage, infoLayout, badgeLayout, iconImage, titleView, countText, extraView);
    }
}
