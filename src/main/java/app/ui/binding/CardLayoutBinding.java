/*
 * View binding that holds a card's root ConstraintLayout plus two images, an icon and two text
 * labels. All are assigned once in the constructor and exposed as final fields, and getRoot
 * returns the root layout. Nothing here sets text or images; callers fill the views through these
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image1;
    public final AppCompatImageView image2;
    public final ImageView icon;
    public final TextView label1;
    public final TextView label2;

    public CardLayoutBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.image1 = appCompatImageView;
        this.image2 = appCompatImageView2;
        this.icon = imageView;
        this.label1 = textView;
        this.label2 = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
