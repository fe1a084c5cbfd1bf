package common;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the group detail list that the skeleton layout includes (SkeletonLayoutBinding2
 * kind 1 holds it): its root view. Written by part app-ui in the package that binding names.
 */
public final class GroupDetailListBinding implements ViewBinding {
    private final View rootView;

    public GroupDetailListBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the included layout's root. */
    public static GroupDetailListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new GroupDetailListBinding(rootView);
    }
}
