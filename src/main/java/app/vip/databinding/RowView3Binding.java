/*
 * Holds two image views of a row as a view binding. The left icon doubles as the binding's root
 * view.
 */
package app.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class RowView3Binding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    public RowView3Binding(@NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2) {
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
    }

    /**
     * The root is leftIcon itself. AppCompatImageView is not a ViewGroup, so rightIcon cannot sit
     * beneath it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.leftIcon;
    }
}
