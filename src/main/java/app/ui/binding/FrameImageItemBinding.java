/*
 * Wraps a constraint-layout screen that holds a frame layout and an image view; inflate builds the
 * layout and looks both children up by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameImageItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final ImageView imageView;

    public FrameImageItemBinding(ConstraintLayout rootLayout, FrameLayout frameLayout, ImageView imageView) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /** Inflates the live-shopping player screen (layout syrotro_player_activity), as view binding writes it. */
    public static FrameImageItemBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // parent; the cast below needs the layout's root to be a ConstraintLayout, and
        // findViewById gives null for an id the layout lacks.
        View root = inflater.inflate(com.ebay.kr.ralmelix.R.layout.syrotro_player_activity, null, false);
        return new FrameImageItemBinding((ConstraintLayout) root,
                (FrameLayout) root.findViewById(com.ebay.kr.ralmelix.R.id.frameLayout),
                (ImageView) root.findViewById(com.ebay.kr.ralmelix.R.id.imageView));
    }
}
