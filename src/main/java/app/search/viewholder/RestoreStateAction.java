/*
 * Callback for NestedListHolder's adapter loading events. It puts a saved layout-manager state
 * back into one of the holder's two RecyclerViews and returns Unit. Mode 0 moves secondListState
 * into firstRecycler; any other mode moves firstListState into secondRecycler.
 */
package app.search.viewholder;

import android.os.Parcelable;

import app.ui.binding.DualRecyclerBinding;

import kotlin.jvm.functions.Function2;

public final class RestoreStateAction implements Function2 {
    public final int mode;
    public final NestedListHolder holder;

    public RestoreStateAction(NestedListHolder nestedListHolder, int mode) {
        this.mode = mode;
        this.holder = nestedListHolder;
    }

	@Override
	public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast and unboxed, so a non-Boolean fails at that step;
        // neither its value nor the event string is used.
        int mode = this.mode;
        ((Boolean) obj).booleanValue();
        String event = (String) obj2;
		switch (mode) {
            case 0: {
                NestedListHolder nestedListHolder = this.holder;
                Parcelable parcelable = nestedListHolder.secondListState;
                // Nothing happens when no state was saved or when the recycler has no layout
                // manager.
                if (parcelable != null) {
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = ((DualRecyclerBinding) nestedListHolder.binding).firstRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(parcelable);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                NestedListHolder nestedListHolder2 = this.holder;
                Parcelable parcelable2 = nestedListHolder2.firstListState;
                if (parcelable2 != null) {
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager2 = ((DualRecyclerBinding) nestedListHolder2.binding).secondRecycler.getLayoutManager();
                    if (layoutManager2 != null) {
                        layoutManager2.onRestoreInstanceState(parcelable2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
		}
	}
}
