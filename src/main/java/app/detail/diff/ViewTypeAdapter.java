package app.detail.diff;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.compose.content.BaseRecyclerAdapter;

/**
 * Every position reports view type 0, so all rows share one holder type.
 */
public final class ViewTypeAdapter extends BaseRecyclerAdapter {
    public final MutableLiveData owner;
    public int selectedIndex;

    public ViewTypeAdapter(Context context, MutableLiveData owner) {
        this.owner = owner;
        // Starts at -1, below any valid adapter position.
        selectedIndex = -1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }
}
