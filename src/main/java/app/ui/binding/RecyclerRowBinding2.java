/*
 * View binding for a RelativeLayout row holding one RecyclerView; it only keeps the two references
 * and returns the RelativeLayout from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerRowBinding2 implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public RecyclerRowBinding2(RelativeLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() { return root; }
}
