/*
 * Holds the views of a side bar item, a root RelativeLayout with an icon and a panel layout, and
 * hands the root back from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemSideBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RelativeLayout panelLayout;

    /**
     * Stores the three references as given, with no null checks.
     */
    public ItemSideBarBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iconView, @NonNull RelativeLayout panelLayout) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.panelLayout = panelLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
