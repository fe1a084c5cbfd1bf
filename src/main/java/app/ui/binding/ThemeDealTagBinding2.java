/*
 * Abstract data-binding base for a theme deal tag. It keeps an icon, a container, a label and
 * three rolling text views for discount, price and count, plus a ThemeDealTag variable that
 * subclasses bind. The constructor stores only the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.RollingTextView;
import com.ebay.kr.main.domain.search.result.data.ThemeDealTag;

public abstract class ThemeDealTagBinding2 extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final LinearLayoutCompat container;
    public final AppCompatTextView label;
    public final RollingTextView discountText;
    public final RollingTextView priceText;
    public final RollingTextView countText;
    /**
     * Not assigned by the constructor, so it stays null until a subclass or caller sets it.
     */
    public ThemeDealTag dealTag;

    public ThemeDealTagBinding2(DataBindingComponent component, View view, AppCompatImageView icon,
            LinearLayoutCompat container, AppCompatTextView label, RollingTextView discountText,
            RollingTextView priceText, RollingTextView countText) {
        super(0, view, component);
        this.icon = icon;
        this.container = container;
        this.label = label;
        this.discountText = discountText;
        this.priceText = priceText;
        this.countText = countText;
    }
}
