/*
 * Keeps the promotion row's root and three child views as final fields, set once by the
 * constructor and never changed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the promotion row (PromoViewHolder, BindingFactory kind 13): image, shop name and name. */
public final class PromoBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final TextView shopNameText;
    public final TextView nameText;

    /**
     * The arguments are stored as given, so the image comes before the two texts, with the shop
     * name ahead of the name.
     */
    public PromoBinding(RelativeLayout rootView, ImageView imageView, TextView shopNameText, TextView nameText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.shopNameText = shopNameText;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
