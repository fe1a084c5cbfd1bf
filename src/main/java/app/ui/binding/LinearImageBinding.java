/*
 * Holds a LinearLayout root with a left and a right ImageView, and returns that root from getRoot
 * as the view-binding contract requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearImageBinding implements ViewBinding {
    public final ImageView leftImage;
    public final LinearLayout root;
    public final ImageView rightImage;

    public LinearImageBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2) {
        this.root = linearLayout;
        this.leftImage = imageView;
        this.rightImage = imageView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
