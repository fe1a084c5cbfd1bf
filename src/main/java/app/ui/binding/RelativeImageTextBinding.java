/*
 * Holds view binding references for a relative layout root, an icon image and a text label, with
 * getRoot returning the root. There is no bind method; the constructor takes the three views as
 * given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RelativeImageTextBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public RelativeImageTextBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
            @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
