package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder that exposes one RecyclerView to its subclasses.
 */
public abstract class RecyclerBinding7 extends s_2 {
    public static final int sNoTagId = 0;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding7(f_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
