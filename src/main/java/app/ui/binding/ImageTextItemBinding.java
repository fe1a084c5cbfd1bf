/*
 * View binding for a row with an image and a text inside a ConstraintLayout root. inflate builds
 * the tree without a parent, looks up both children by id, and fails fast with the missing view's
 * resource name if either one is absent. The constructor stores each view under two field names so
 * callers can use either, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout root;
    public final AppCompatTextView textView;
    /** The label ({@link #textView}) and the whole row as the click area ({@link #root}), as the group row's footer names them. */
    public final AppCompatTextView labelText;
    public final ConstraintLayout clickArea;

    public ImageTextItemBinding(final ConstraintLayout root, final AppCompatImageView imageView, final AppCompatTextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.labelText = textView;
        this.clickArea = root;
    }

    public static ImageTextItemBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the caller must add getRoot() to a container,
        // and the root's XML layout params are not applied at this point.
        final View inflate = layoutInflater.inflate(2131559036, null, false);
        // Id of the view being looked up, reported if it is missing.
        int n = 2131363130;
        final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131363130);
        if (imageView != null) {
            // n is updated before each lookup so that the exception at the end names the id that
            // was not found.
            n = 2131364434;
            final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364434);
            if (appCompatTextView != null) {
                // The inflated root is cast to ConstraintLayout; a root of a different type throws
                // ClassCastException here.
                return new ImageTextItemBinding((ConstraintLayout) inflate, imageView, appCompatTextView);
            }
        }
        // This is reached when either lookup returns null. For example, if the image is found but
        // the text is not, n still holds the second id, and that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
